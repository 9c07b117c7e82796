/*
 * Shows a push-notification switch as a list item. Toggling the switch picks either onAction or
 * offAction from the view state. That action is wrapped with the given notification channel in a
 * NotificationPermissibleAction and sent to actionHandler. SurfaceDecoration supplies the top and
 * bottom padding, and elridex_list_item_screen_padding sets the start and end sides.
 */
package nl.elridex.coreui.components.list

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.dimensionResource
import nl.elridex.core.notification.ElriDexNotificationChannel
import nl.elridex.coreui.R
import nl.elridex.coreui.components.base.InputSwitchComponent
import nl.elridex.coreui.compose.wrappers.SurfaceDecoration
import nl.elridex.coreui.layout.LayoutProperties
import nl.elridex.coreui.model.LocalAction
import nl.elridex.coreui.model.viewstate.component.list.SwitchComponentViewState
import nl.elridex.domain.model.AnyAction
import nl.elridex.domain.model.OnAppearItemConfig

@Composable
fun PushNotificationSwitchListComponent(
    viewState: SwitchComponentViewState.PushNotificationSwitchComponentViewState,
    channel: ElriDexNotificationChannel,
    layoutProperties: LayoutProperties.ListItemLayoutProperties,
    actionHandler: (AnyAction) -> Unit,
    onAppearItemConfig: OnAppearItemConfig,
) {
    // The lambda is remembered with viewState as its only key. It is rebuilt only when viewState
    // changes, and the channel and actionHandler it captured are kept until then.
    val onClick: (Boolean) -> Unit = remember(viewState) {
        { toggleState ->
            val action = if (toggleState) viewState.onAction else viewState.offAction
            // A null action for the chosen state means the toggle sends nothing. For example,
            // switching on while onAction is null produces no call.
            if (action != null) {
                // The handler receives the channel together with the action, not the bare action.
                actionHandler(
                    LocalAction.PermissibleAction.NotificationPermissibleAction(
                        channel = channel,
                        action = action,
                    ),
                )
            }
        }
    }
    SurfaceDecoration(
        layoutProperties = layoutProperties,
        actionHandler = actionHandler,
        onAppearItemConfig = onAppearItemConfig,
    ) { top, bottom ->
        val padding = dimensionResource(R.dimen.elridex_list_item_screen_padding)
        // The arguments are passed by position: the view state, then the padding, then the toggle
        // callback.
        InputSwitchComponent(
            viewState,
            remember(bottom, top) {
                // This PaddingValues is cached for each top and bottom pair. Recompositions that
                // leave the vertical padding unchanged reuse the same instance.
                PaddingValues(
                    start = padding,
                    top = top,
                    end = padding,
                    bottom = bottom,
                )
            },
            onClick,
        )
    }
}
