/*
 * Renders a text input as a list item inside SurfaceDecoration and turns every user interaction
 * into an action passed to actionHandler. Typing sends an InputChangeAction with the input id and
 * new text, plus an auto-submit wrapper only when viewState has a submitAction. IME key presses,
 * button clicks, focus completion and error display each send their own action. Every callback is
 * built inside the decoration's content and wrapped in remember, so the same lambda instance is
 * handed to InputTextComponent until its key changes.
 */
package nl.elridex.coreui.components.list

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.input.ImeAction
import kotlin.Unit
import nl.elridex.coreui.R
import nl.elridex.coreui.components.base.InputTextComponent
import nl.elridex.coreui.compose.wrappers.SurfaceDecoration
import nl.elridex.coreui.layout.LayoutProperties
import nl.elridex.coreui.model.LocalAction
import nl.elridex.coreui.model.viewstate.component.list.InputTextComponentViewState
import nl.elridex.domain.model.AnyAction
import nl.elridex.domain.model.OnAppearItemConfig

@Composable
fun InputTextListComponent(
    viewState: InputTextComponentViewState,
    layoutProperties: LayoutProperties.ListItemLayoutProperties,
    actionHandler: (action: AnyAction) -> Unit,
    onAppearItemConfig: OnAppearItemConfig,
) {
    // Keyed by input id so each input keeps its own composition state
    key(viewState.inputId) {
        // SurfaceDecoration supplies padding and lastItemPadding, which become the input's top and
        // bottom padding below.
        SurfaceDecoration(
            layoutProperties = layoutProperties,
            actionHandler = actionHandler,
            onAppearItemConfig = onAppearItemConfig,
        ) { padding, lastItemPadding ->
            val onValueChange: (String) -> Unit = remember(viewState) {
                { inputString ->
                    actionHandler(
                        LocalAction.InputChangeAction(
                            inputId = viewState.inputId,
                            newValue = inputString,
                            autoSubmit = viewState.submitAction?.let { LocalAction.InputChangeAutoSubmit(it) },
                        ),
                    )
                }
            }

            // Reports which IME action was pressed, for example Done or Search, tagged with the
            // input id; the handler decides what that key means.
            val onImeAction: (ImeAction) -> Unit = remember(viewState) {
                { imeAction ->
                    actionHandler(
                        LocalAction.InputIMEActionButtonPressed(
                            inputId = viewState.inputId,
                            imeAction = imeAction,
                        ),
                    )
                }
            }

            // Forwards the button's own action unchanged; when viewState.button is null the click
            // does nothing.
            val onButtonClick: () -> Unit = remember(viewState) { { viewState.button?.let { actionHandler.invoke(it.action) } } }
            // Has no remember key, so one lambda is kept for as long as this keyed block stays in
            // the composition.
            val onFocusCompleted: () -> Unit = remember { { actionHandler(LocalAction.FocusCompleted) } }
            // Passed to InputTextComponent as onErrorCleared and reports InputErrorDisplayed for
            // this input id.
            val onErrorDisplayed = remember(viewState) { { actionHandler(LocalAction.InputErrorDisplayed(viewState.inputId)) } }

            // Horizontal padding comes from the screen_padding dimension on both sides, and
            // vertical padding comes from the decoration.
            InputTextComponent(
                paddingValues = PaddingValues(
                    start = dimensionResource(id = R.dimen.screen_padding),
                    top = padding,
                    end = dimensionResource(id = R.dimen.screen_padding),
                    bottom = lastItemPadding,
                ),
                viewState = viewState,
                onValueChange = onValueChange,
                onImeAction = onImeAction,
                onClick = onButtonClick,
                onFocusCompleted = onFocusCompleted,
                onErrorCleared = onErrorDisplayed,
            )
        }
    }
}
