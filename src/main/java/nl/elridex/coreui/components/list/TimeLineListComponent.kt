/*
 * Draws one timeline list row by placing TimeLineItemComponent inside SurfaceDecoration. It
 * forwards the layout properties, action handler and on-appear config to the wrapper.
 */
package nl.elridex.coreui.components.list

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import nl.elridex.coreui.components.base.TimeLineItemComponent
import nl.elridex.coreui.compose.wrappers.SurfaceDecoration
import nl.elridex.coreui.layout.LayoutProperties
import nl.elridex.coreui.model.viewstate.component.list.TimeLineComponentViewState
import nl.elridex.domain.model.AnyAction
import nl.elridex.domain.model.OnAppearItemConfig

@Composable
fun TimeLineListComponent(
    viewState: TimeLineComponentViewState,
    layoutProperties: LayoutProperties.ListItemLayoutProperties,
    actionHandler: (AnyAction) -> Unit,
    onAppearItemConfig: OnAppearItemConfig,
) {
    // Only top and bottom from SurfaceDecoration are applied. Start and end default to zero, so
    // any horizontal inset has to come from TimeLineItemComponent itself.
    SurfaceDecoration(layoutProperties, actionHandler, onAppearItemConfig) { top, bottom ->
        TimeLineItemComponent(
            PaddingValues(
                top = top,
                bottom = bottom
            ),
            viewState
        )
    }
}
