/*
 * Binds an image-viewer list item: it sets the content description, shows the image through the
 * authenticated loader while the weak reference still holds one, and attaches the click listener
 * to the whole item.
 */
package nl.elridex.coreui.components.base.legacy

import android.view.View
import androidx.compose.ui.Modifier
import nl.elridex.coreui.compose.components.Image
import nl.elridex.coreui.compose.extensions.contentDescription
import nl.elridex.coreui.databinding.EpoxyComponentImageViewerListItemBinding
import nl.elridex.coreui.extensions.applyContentDescription
import nl.elridex.coreui.model.viewstate.component.list.ImageViewerComponentViewState
import nl.elridex.coreui.utils.ElriDexImageLoader
import java.lang.ref.WeakReference

internal fun EpoxyComponentImageViewerListItemBinding.setData(
    viewState: ImageViewerComponentViewState,
    clickListener: View.OnClickListener,
    weakRefElriDexImageLoader: WeakReference<ElriDexImageLoader>,
) {
    root.applyContentDescription(viewState.contentDescription)
    weakRefElriDexImageLoader.get()?.let { imageLoader ->
        componentImageViewerImage.setContent {
            // The painter from the authenticated request is drawn by Image, which also gets the
            // item's content description through its modifier.
            imageLoader.ImageAuthenticated(
                model = viewState.image,
                content = { imageContent ->
                    Image(
                        model = viewState.image,
                        modifier = Modifier.contentDescription(viewState.contentDescription),
                        painter = imageContent,
                    )
                },
            )
        }
    }
    // The listener is set even when no loader is available and the image is skipped.
    root.setOnClickListener(clickListener)
}
