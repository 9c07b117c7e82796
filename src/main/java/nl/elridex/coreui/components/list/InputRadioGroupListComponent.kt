/*
 * Shows a radio group inside a list-item surface and reports each selection as an input-change
 * action keyed by the view state's inputId. SurfaceDecoration hands in the top and bottom padding,
 * and the start and end padding come from the screen padding dimension.
 */
package nl.elridex.coreui.components.list

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.dimensionResource
import nl.elridex.coreui.R
import nl.elridex.coreui.components.base.InputRadioGroupComponent
import nl.elridex.coreui.compose.wrappers.SurfaceDecoration
import nl.elridex.coreui.layout.LayoutProperties
import nl.elridex.coreui.model.LocalAction
import nl.elridex.coreui.model.viewstate.component.list.InputRadioGroupComponentViewState
import nl.elridex.domain.model.AnyAction
import nl.elridex.domain.model.OnAppearItemConfig

@Composable
fun InputRadioGroupListComponent(
    viewState: InputRadioGroupComponentViewState,
    layoutProperties: LayoutProperties.ListItemLayoutProperties,
    actionHandler: (AnyAction) -> Unit,
    onAppearItemConfig: OnAppearItemConfig,
) {
    SurfaceDecoration(layoutProperties, actionHandler, onAppearItemConfig) { top, bottom ->
        InputRadioGroupComponent(
            viewState = viewState,
            onValueChanged =
                remember(actionHandler, viewState) {
                    { value ->
                        actionHandler(
                            LocalAction.InputChangeAction(viewState.inputId, value),
                        )
                    }
                },
            contentPadding =
                PaddingValues(
                    start = dimensionResource(R.dimen.screen_padding),
                    top = top,
                    end = dimensionResource(R.dimen.screen_padding),
                    bottom = bottom,
                ),
        )
    }
}
