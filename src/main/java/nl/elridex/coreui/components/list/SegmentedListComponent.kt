/*
 * Renders a segmented control as a list row. A tapped segment index picks the action at that
 * position in viewState.segmentActions, and that action goes to the shared action handler.
 * SegmentComponent sits inside SurfaceDecoration, which takes the layout properties, the handler
 * and the on-appear config. Its content lambda gets the top and bottom padding, and both sides use
 * the screen_padding dimension.
 */
package nl.elridex.coreui.components.list

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.dimensionResource
import nl.elridex.coreui.R
import nl.elridex.coreui.components.base.SegmentComponent
import nl.elridex.coreui.compose.wrappers.SurfaceDecoration
import nl.elridex.coreui.layout.LayoutProperties
import nl.elridex.coreui.model.viewstate.component.list.SegmentComponentViewState
import nl.elridex.domain.model.AnyAction
import nl.elridex.domain.model.OnAppearItemConfig

@Composable
internal fun SegmentListComponent(
    viewState: SegmentComponentViewState,
    layoutProperties: LayoutProperties.ListItemLayoutProperties,
    actionHandler: (action: AnyAction) -> Unit,
    onAppearItemConfig: OnAppearItemConfig,
) {
    // getOrNull makes out-of-range taps harmless: with two actions, index 1 dispatches the second,
    // while index 2 or -1 yields null and nothing is sent.
    val onSegmentClicked: (selectedIndex: Int) -> Unit = remember(viewState) {
        { index ->
            viewState.segmentActions.getOrNull(index)?.let {
                actionHandler(it)
            }
        }
    }

    // Horizontal padding here is R.dimen.screen_padding, whereas the section header row uses the
    // list item screen padding resource.
    SurfaceDecoration(layoutProperties, actionHandler, onAppearItemConfig) { paddingTop, paddingBottom ->
        SegmentComponent(
            viewState = viewState,
            onSegmentClicked = onSegmentClicked,
            paddingValues = PaddingValues(
                start = dimensionResource(R.dimen.screen_padding),
                top = paddingTop,
                end = dimensionResource(R.dimen.screen_padding),
                bottom = paddingBottom,
            ),
        )
    }
}
