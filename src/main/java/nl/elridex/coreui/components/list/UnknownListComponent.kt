/*
 * Shows an UnknownComponentViewState as a list item. SurfaceDecoration receives the list-item
 * layout properties and gives its content lambda top and bottom values, which UnknownComponent
 * receives as vertical padding.
 */
package nl.elridex.coreui.components.list

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable

import nl.elridex.coreui.compose.wrappers.SurfaceDecoration
import nl.elridex.coreui.layout.LayoutProperties
import nl.elridex.coreui.model.viewstate.component.list.UnknownComponentViewState

import unnamed.UnknownComponent

@Composable
fun UnknownListComponent(
    viewState: UnknownComponentViewState,
    layoutProperties: LayoutProperties.ListItemLayoutProperties,
) {
    // Only top and bottom are set, so PaddingValues leaves start and end at their 0.dp default.
    SurfaceDecoration(
        layoutProperties = layoutProperties,
    ) { top, bottom ->
        UnknownComponent(
            paddingValues = PaddingValues(top = top, bottom = bottom),
            viewState = viewState,
        )
    }
}
