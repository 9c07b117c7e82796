/*
 * Gives grid items backed by an UnknownComponentViewState a composable whose body is empty, so it
 * emits no UI for them.
 */
package nl.elridex.coreui.components.grid

import androidx.compose.runtime.Composable
import nl.elridex.coreui.layout.LayoutProperties
import nl.elridex.coreui.model.viewstate.component.list.UnknownComponentViewState

@Composable
fun UnknownGridComponent(viewState: UnknownComponentViewState, layoutProperties: LayoutProperties.GridItemLayoutProperties) {
    // Renders nothing for unknown grid items.
}
