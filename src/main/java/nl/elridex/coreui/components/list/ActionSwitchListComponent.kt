/*
 * Shows a switch list item whose checked changes are turned into domain actions. SurfaceDecoration
 * wraps an InputSwitchComponent and receives layoutProperties as given, without stripping. The
 * remembered onClick lambda is the bridge between the switch and actionHandler. Vertical padding
 * comes from SurfaceDecoration, and horizontal padding from the list item screen padding
 * dimension.
 */
package nl.elridex.coreui.components.list

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.dimensionResource
import nl.elridex.coreui.R
import nl.elridex.coreui.components.base.InputSwitchComponent
import nl.elridex.coreui.compose.wrappers.SurfaceDecoration
import nl.elridex.coreui.layout.LayoutProperties
import nl.elridex.coreui.model.viewstate.component.list.SwitchComponentViewState
import nl.elridex.domain.model.AnyAction
import nl.elridex.domain.model.OnAppearItemConfig

@Composable
fun ActionSwitchListComponent(
    viewState: SwitchComponentViewState.ActionSwitchComponentViewState,
    layoutProperties: LayoutProperties.ListItemLayoutProperties,
    actionHandler: (AnyAction) -> Unit,
    onAppearItemConfig: OnAppearItemConfig
) {
    // Dispatches the on- or off-action depending on the new switch state, if one is set
    val onClick: (boolean: Boolean) -> Unit = remember(viewState) {
        { checked ->
            viewState.let {
                (if (checked) it.onAction else it.offAction)?.let(actionHandler)
            }
        }
    }

    SurfaceDecoration(
        layoutProperties = layoutProperties,
        actionHandler = actionHandler,
        onAppearItemConfig = onAppearItemConfig,
    ) { topPadding, bottomPadding ->
        val screenPadding = dimensionResource(R.dimen.elridex_list_item_screen_padding)
        // The PaddingValues object is rebuilt only when SurfaceDecoration hands over a different
        // top or bottom padding.
        val paddingValues = remember(topPadding, bottomPadding) {
            PaddingValues(
                start = screenPadding,
                top = topPadding,
                end = screenPadding,
                bottom = bottomPadding,
            )
        }
        // For example, switching off calls onClick(false). It dispatches offAction, or nothing if
        // offAction is null, and it never falls back to onAction.
        InputSwitchComponent(
            viewState = viewState,
            paddingValues = paddingValues,
            onCheckedChange = onClick,
        )
    }
}
