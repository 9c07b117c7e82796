/*
 * Renders a date input as a list item and reports each edit to the action handler as an
 * input-change action for this input id. If the view state has a submit action, it goes along with
 * each new value as an auto-submit. SurfaceDecoration supplies vertical padding, and the screen
 * padding dimension sets horizontal padding.
 */
package nl.elridex.coreui.components.list

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.ui.res.dimensionResource
import nl.elridex.coreui.R
import nl.elridex.coreui.components.base.InputDateComponent
import nl.elridex.coreui.compose.wrappers.SurfaceDecoration
import nl.elridex.coreui.layout.LayoutProperties
import nl.elridex.coreui.model.LocalAction
import nl.elridex.coreui.model.viewstate.component.list.InputDateComponentViewState
import nl.elridex.domain.model.Action
import nl.elridex.domain.model.AnyAction
import nl.elridex.domain.model.OnAppearItemConfig

@Composable
public fun InputDateListComponent(
    viewState: InputDateComponentViewState,
    layoutProperties: LayoutProperties.ListItemLayoutProperties,
    actionHandler: (AnyAction) -> Unit,
    onAppearItemConfig: OnAppearItemConfig
) {
    // Keyed on inputId, submitAction and actionHandler, so this lambda is rebuilt whenever any of
    // them changes.
    val onInputChangeListener: (String) -> Unit = remember(
        viewState.inputId,
        viewState.submitAction,
        actionHandler
    ) {
        {
            // autoSubmit is null when submitAction is null. Otherwise submitAction goes to the
            // InputChangeAutoSubmit constructor, so every value change carries it.
            actionHandler(
                LocalAction.InputChangeAction(
                    inputId = viewState.inputId,
                    newValue = it,
                    autoSubmit = viewState.submitAction?.let(
                        LocalAction::InputChangeAutoSubmit
                    )
                )
            )
        }
    }

    SurfaceDecoration(
        layoutProperties = layoutProperties,
        actionHandler = actionHandler,
        onAppearItemConfig = onAppearItemConfig
    ) { topPadding, bottomPadding ->
        key(viewState.inputId) {
            // key(inputId) makes Compose treat the component as new when the input id changes, so
            // state remembered inside it is not reused for another input. onValueChange gets a
            // wrapper remembered on the listener, so it changes only when the listener does.
            InputDateComponent(
                contentPadding = PaddingValues(
                    start = dimensionResource(R.dimen.screen_padding),
                    top = topPadding,
                    end = dimensionResource(R.dimen.screen_padding),
                    bottom = bottomPadding
                ),
                viewState = viewState,
                onValueChange = remember(onInputChangeListener) { { onInputChangeListener(it) } }
            )
        }
    }
}
