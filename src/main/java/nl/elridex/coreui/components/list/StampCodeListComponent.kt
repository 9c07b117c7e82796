/*
 * Draws one list row from a StampCodeComponentViewState by placing StampCodeComponent inside
 * SurfaceDecoration. The top and bottom values that SurfaceDecoration hands to the content lambda
 * become the component's vertical padding.
 */
package nl.elridex.coreui.components.list

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import nl.elridex.coreui.components.base.StampCodeComponent
import nl.elridex.coreui.compose.wrappers.SurfaceDecoration
import nl.elridex.coreui.layout.LayoutProperties
import nl.elridex.coreui.model.viewstate.component.list.StampCodeComponentViewState
import nl.elridex.domain.model.AnyAction
import nl.elridex.domain.model.OnAppearItemConfig

@Composable
fun StampCodeListComponent(
    viewState: StampCodeComponentViewState,
    layoutProperties: LayoutProperties.ListItemLayoutProperties,
    actionHandler: (AnyAction) -> Unit,
    onAppearItemConfig: OnAppearItemConfig,
) {
    // No start or end is given, so PaddingValues sets both to zero and this row adds no horizontal
    // inset, unlike the signature and text rows.
    SurfaceDecoration(layoutProperties, actionHandler, onAppearItemConfig) { top, bottom ->
        StampCodeComponent(
            PaddingValues(
                top = top,
                bottom = bottom
            ),
            viewState
        )
    }
}
