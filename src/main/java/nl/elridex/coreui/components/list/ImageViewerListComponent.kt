/*
 * Shows a tappable image as a list row. A tap sends an open-gallery action with the view state's
 * image to the action handler. SurfaceDecoration wraps the row and supplies vertical padding.
 * ImageViewerComponent combines that padding with horizontal padding from a dimension resource and
 * a fixed height.
 */
package nl.elridex.coreui.components.list

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import nl.elridex.coreui.R
import nl.elridex.coreui.components.base.ImageViewerComponent
import nl.elridex.coreui.compose.wrappers.SurfaceDecoration
import nl.elridex.coreui.layout.LayoutProperties
import nl.elridex.coreui.model.LocalAction
import nl.elridex.coreui.model.viewstate.component.list.ImageViewerComponentViewState
import nl.elridex.coreui.utils.ElriDexImageLoader
import nl.elridex.domain.model.AnyAction
import nl.elridex.domain.model.OnAppearItemConfig

/**
 * The whole viewState is passed as the component's image, while the gallery action carries only
 * viewState.image.
 */
@Composable
public fun ImageViewerListComponent(
    viewState: ImageViewerComponentViewState,
    layoutProperties: LayoutProperties.ListItemLayoutProperties,
    elriDexImageLoader: ElriDexImageLoader,
    actionHandler: (AnyAction) -> Unit,
    onAppearItemConfig: OnAppearItemConfig
) {
    // Only viewState is a remember key, so the lambda keeps the same instance across
    // recompositions. It keeps calling the actionHandler it captured until viewState changes.
    val onClick: () -> Unit = remember(viewState) {
        { actionHandler(LocalAction.OpenGallery(image = viewState.image)) }
    }
    // Start and end use the list-item screen padding dimension, and top and bottom come from the
    // decoration. The component's height is set to 200.dp here, whatever padding it gets.
    SurfaceDecoration(
        layoutProperties = layoutProperties,
        actionHandler = actionHandler,
        onAppearItemConfig = onAppearItemConfig,
    ) { topPadding, bottomPadding ->
        ImageViewerComponent(
            image = viewState,
            onClick = onClick,
            modifier = Modifier
                .height(200.dp),
            elriDexImageLoader = elriDexImageLoader,
            contentPadding = PaddingValues(
                start = dimensionResource(R.dimen.elridex_list_item_screen_padding),
                top = topPadding,
                end = dimensionResource(R.dimen.elridex_list_item_screen_padding),
                bottom = bottomPadding
            )
        )
    }
}
