/*
 * Renders a product row with a stepper inside a list-item surface and turns the row's interactions
 * into actions. SurfaceDecoration supplies the top and bottom padding, and the screen padding
 * dimension is used on both sides. Decrease and Increase go through onStepperChanged, which clamps
 * the new value and adds an auto-submit wrapper when the view state has a submit action. Delete
 * and body clicks forward the view state's button actions unchanged.
 */
package nl.elridex.coreui.components.list

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.dimensionResource
import nl.elridex.coreui.R
import nl.elridex.coreui.components.base.InputProductComponent
import nl.elridex.coreui.compose.components.StepperAction
import nl.elridex.coreui.compose.wrappers.SurfaceDecoration
import nl.elridex.coreui.layout.LayoutProperties
import nl.elridex.coreui.model.LocalAction
import nl.elridex.coreui.model.viewstate.component.list.InputProductComponentViewState
import nl.elridex.domain.model.AnyAction
import nl.elridex.domain.model.OnAppearItemConfig

@Composable
fun InputProductListComponent(
    viewState: InputProductComponentViewState,
    layoutProperties: LayoutProperties.ListItemLayoutProperties,
    actionHandler: (AnyAction) -> Unit,
    onAppearItemConfig: OnAppearItemConfig,
) {
    // Builds the change action from the state passed in. With maxValue 5, a requested 6 is sent as
    // 5 and a requested -1 as 0, so the handler only receives values in 0..maxValue.
    val onStepperChanged =
        remember(viewState) {
            { state: InputProductComponentViewState, value: Int ->
                actionHandler(
                    LocalAction.InputChangeAction(
                        state.inputId,
                        // Keep the stepper value within 0..maxValue
                        value.coerceIn(0, state.maxValue),
                        autoSubmit = state.submitAction?.let(LocalAction::InputChangeAutoSubmit),
                    ),
                )
            }
        }
    SurfaceDecoration(layoutProperties, actionHandler, onAppearItemConfig) { top, bottom ->
        InputProductComponent(
            onBodyClicked =
                remember(viewState) {
                    { viewState.accessoryButton?.action?.let { actionHandler(it) } }
                },
            onStepperAction =
                remember(viewState) {
                    { action ->
                        when (action) {
                            // Each press moves the current value by one. At value 0, a Decrease
                            // still fires an action, and that action carries 0 after clamping.
                            StepperAction.Decrease -> onStepperChanged(viewState, viewState.value - 1)
                            StepperAction.Increase -> onStepperChanged(viewState, viewState.value + 1)
                            // Does nothing when the view state has no delete button or that button
                            // has no action.
                            StepperAction.Delete -> viewState.deleteButton?.action?.let { actionHandler(it) }
                        }
                    }
                },
            viewState = viewState,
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
