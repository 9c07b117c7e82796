/*
 * Shows a switch inside a list-item surface and reports each toggle as an input-change action
 * carrying the new Boolean. Unlike the product and radio-group items, its side padding comes from
 * the list-item screen padding dimension. The padding object is remembered inside the decoration's
 * content.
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
import nl.elridex.coreui.model.LocalAction
import nl.elridex.coreui.model.viewstate.component.list.SwitchComponentViewState
import nl.elridex.domain.model.AnyAction
import nl.elridex.domain.model.OnAppearItemConfig

@Composable
fun InputSwitchListItem(
    viewState: SwitchComponentViewState.InputSwitchComponentViewState,
    layoutProperties: LayoutProperties.ListItemLayoutProperties,
    actionHandler: (AnyAction) -> Unit,
    onAppearItemConfig: OnAppearItemConfig,
) {
    // Rebuilt only when viewState changes. It passes the checked state straight through, with no
    // auto-submit wrapper.
    val onClick =
        remember(viewState) {
            { value: Boolean ->
                actionHandler(
                    LocalAction.InputChangeAction(
                        viewState.inputId,
                        value,
                    ),
                )
            }
        }

    SurfaceDecoration(layoutProperties, actionHandler, onAppearItemConfig) { top, bottom ->
        val resource = dimensionResource(R.dimen.elridex_list_item_screen_padding)
        InputSwitchComponent(
            viewState = viewState,
            paddingValues =
                remember(top, bottom) {
                    PaddingValues(
                        start = resource,
                        top = top,
                        end = resource,
                        bottom = bottom,
                    )
                },
            onCheckedChange = onClick,
        )
    }
}
