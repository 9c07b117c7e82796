/*
 * Shows one image through the authenticated loader, cropped to the full width, with the caller's
 * onClick on the whole image.
 */
package nl.elridex.coreui.components.base

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import nl.elridex.coreui.compose.components.Image
import nl.elridex.coreui.compose.extensions.contentDescription
import nl.elridex.coreui.model.viewstate.component.list.ImageViewerComponentViewState
import nl.elridex.coreui.utils.ElriDexImageLoader

/**
 * A preview of an image that opens it in full on a tap.
 */
@Composable
fun ImageViewerComponent(
    image: ImageViewerComponentViewState,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    elriDexImageLoader: ElriDexImageLoader,
    contentPadding: PaddingValues,
) {
    // Caller padding comes first, then the passed modifier, then full width and the click, so the
    // padding lies outside the tap area; Crop covers the bounds and cuts off what overflows.
    elriDexImageLoader.ImageAuthenticated(image = image.image) { authState ->
        Image(
            modifier = Modifier
                .padding(contentPadding)
                .then(modifier)
                .fillMaxWidth()
                .clickable(onClick = onClick)
                .contentDescription(image.contentDescription),
            image = image.image,
            authState = authState,
            contentScale = ContentScale.Crop,
        )
    }
}
