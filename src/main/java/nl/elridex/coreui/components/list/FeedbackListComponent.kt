/*
 * Renders a feedback entry of a list with a positive and a negative button. SurfaceDecoration
 * wraps the content and passes its top and bottom padding into the lambda. There, two click
 * callbacks are built that forward each button's action to actionHandler. ComponentFeedback then
 * draws the view state with those callbacks and the padding.
 */
package nl.elridex.coreui.components.list

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.dimensionResource
import nl.elridex.coreui.R
import nl.elridex.coreui.components.customviews.ComponentFeedback
import nl.elridex.coreui.compose.wrappers.SurfaceDecoration
import nl.elridex.coreui.layout.LayoutProperties
import nl.elridex.coreui.model.viewstate.component.list.FeedbackComponentViewState
import nl.elridex.domain.model.AnyAction
import nl.elridex.domain.model.OnAppearItemConfig

@Composable
fun FeedbackListComponent(
    viewState: FeedbackComponentViewState,
    layoutProperties: LayoutProperties.ListItemLayoutProperties,
    actionHandler: (action: AnyAction) -> Unit,
    onAppearItemConfig: OnAppearItemConfig,
) {
    SurfaceDecoration(
        layoutProperties = layoutProperties,
        actionHandler = actionHandler,
        onAppearItemConfig = onAppearItemConfig,
    ) { topPadding, bottomPadding ->
        val onPositiveClick = remember(actionHandler, viewState) {
            { actionHandler(viewState.positiveButton.action) }
        }
        // Both callbacks are keyed on actionHandler and viewState, so each keeps the same lambda
        // instance across recompositions. A callback is rebuilt when either key changes, so it
        // does not forward an action from an earlier view state.
        val onNegativeClick = remember(actionHandler, viewState) {
            { actionHandler(viewState.negativeButton.action) }
        }

        ComponentFeedback(
            viewState = viewState,
            onPositiveClick = onPositiveClick,
            onNegativeClick = onNegativeClick,
            paddingValues = PaddingValues(
                start = dimensionResource(R.dimen.screen_padding),
                top = topPadding,
                end = dimensionResource(R.dimen.screen_padding),
                bottom = bottomPadding
            )
        )
    }
}
