/*
 * Renders an image as a list item inside SurfaceDecoration, which hands vertical padding to its
 * content lambda. The image's style decides whether ImageComponent gets that padding or none.
 */
package nl.elridex.coreui.components.list

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import nl.elridex.coreui.components.base.ImageComponent
import nl.elridex.coreui.compose.wrappers.SurfaceDecoration
import nl.elridex.coreui.layout.LayoutProperties
import nl.elridex.coreui.model.viewstate.component.list.ImageComponentViewState
import nl.elridex.coreui.utils.ElriDexImageLoader
import nl.elridex.domain.model.AnyAction
import nl.elridex.domain.model.ImageComponentStyle
import nl.elridex.domain.model.OnAppearItemConfig

/**
 * The same actionHandler goes to both the decoration and the image component.
 */
@Composable
fun ImageListItem(
    viewState: ImageComponentViewState,
    layoutProperties: LayoutProperties.ListItemLayoutProperties,
    elriDexImageLoader: ElriDexImageLoader,
    actionHandler: (AnyAction) -> Unit,
    onAppearItemConfig: OnAppearItemConfig
) {
    SurfaceDecoration(
        layoutProperties = layoutProperties,
        actionHandler = actionHandler,
        onAppearItemConfig = onAppearItemConfig
    ) { topPadding, bottomPadding ->
        ImageComponent(
            contentPadding = when (viewState.style) {
                // Default passes on the top and bottom padding from SurfaceDecoration and sets no
                // start or end padding.
                ImageComponentStyle.Default -> PaddingValues(
                    top = topPadding,
                    bottom = bottomPadding
                )

                // FullWidth drops the decoration's padding and sets both vertical edges to 0.dp.
                // This when has no else branch, so a new ImageComponentStyle value needs a branch
                // here.
                ImageComponentStyle.FullWidth -> PaddingValues(
                    top = 0.dp,
                    bottom = 0.dp
                )
            },
            viewState = viewState,
            elriDexImageLoader = elriDexImageLoader,
            actionHandler = actionHandler
        )
    }
}
