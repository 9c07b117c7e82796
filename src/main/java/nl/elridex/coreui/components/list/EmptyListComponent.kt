/*
 * Renders an EmptyComponent as a list row inside SurfaceDecoration and passes the image loader
 * through to it. Top and bottom padding come from the decoration, and both sides use the list-item
 * screen padding dimension, the same insets DescriptionListComponent uses.
 */
package nl.elridex.coreui.components.list

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.dimensionResource

import nl.elridex.coreui.R
import nl.elridex.coreui.components.base.EmptyComponent
import nl.elridex.coreui.compose.wrappers.SurfaceDecoration
import nl.elridex.coreui.layout.LayoutProperties
import nl.elridex.coreui.model.viewstate.component.list.EmptyComponentViewState
import nl.elridex.coreui.utils.ElriDexImageLoader
import nl.elridex.domain.model.AnyAction
import nl.elridex.domain.model.OnAppearItemConfig

@Composable
public fun EmptyListComponent(
    viewState: EmptyComponentViewState,
    layoutProperties: LayoutProperties.ListItemLayoutProperties,
    elriDexImageLoader: ElriDexImageLoader,
    actionHandler: (AnyAction) -> Unit,
    onAppearItemConfig: OnAppearItemConfig,
) {
    // actionHandler and onAppearItemConfig go only to SurfaceDecoration; EmptyComponent receives
    // the view state, the image loader and padding, and no handler.
    SurfaceDecoration(layoutProperties, actionHandler, onAppearItemConfig) { top, bottom ->
        EmptyComponent(
            viewState = viewState,
            elriDexImageLoader = elriDexImageLoader,
            paddingValues = PaddingValues(
                top = top,
                start = dimensionResource(id = R.dimen.elridex_list_item_screen_padding),
                end = dimensionResource(id = R.dimen.elridex_list_item_screen_padding),
                bottom = bottom,
            ),
        )
    }
}
