/*
 * Renders a DescriptionComponent as a list row inside SurfaceDecoration, which supplies the top
 * and bottom padding to the content lambda. Start and end both use the list-item screen padding
 * dimension, so the row has equal side insets. Only the decoration receives actionHandler and
 * onAppearItemConfig; the description gets no click handler.
 */
package nl.elridex.coreui.components.list

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.dimensionResource

import nl.elridex.coreui.R
import nl.elridex.coreui.components.base.DescriptionComponent
import nl.elridex.coreui.compose.wrappers.SurfaceDecoration
import nl.elridex.coreui.layout.LayoutProperties
import nl.elridex.coreui.model.viewstate.component.list.DescriptionComponentViewState
import nl.elridex.domain.model.AnyAction
import nl.elridex.domain.model.OnAppearItemConfig

@Composable
public fun DescriptionListComponent(
    viewState: DescriptionComponentViewState,
    layoutProperties: LayoutProperties.ListItemLayoutProperties,
    actionHandler: (AnyAction) -> Unit,
    onAppearItemConfig: OnAppearItemConfig,
) {
    // PaddingValues is built anew on each recomposition of this lambda, not remembered.
    SurfaceDecoration(layoutProperties, actionHandler, onAppearItemConfig) { top, bottom ->
        DescriptionComponent(
            viewState = viewState,
            paddingValues = PaddingValues(
                top = top,
                start = dimensionResource(id = R.dimen.elridex_list_item_screen_padding),
                end = dimensionResource(id = R.dimen.elridex_list_item_screen_padding),
                bottom = bottom,
            ),
        )
    }
}
