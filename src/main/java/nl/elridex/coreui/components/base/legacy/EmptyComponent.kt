/*
 * Binds an empty-state list item by setting its content description, loading its image through the
 * authenticated image loader and rendering its description as Markdown. The image is only set
 * while the weakly held loader still exists.
 */
package nl.elridex.coreui.components.base.legacy

import androidx.compose.ui.Modifier
import nl.elridex.coreui.compose.components.Image
import nl.elridex.coreui.databinding.EpoxyComponentEmptyListItemBinding
import nl.elridex.coreui.extensions.applyContentDescription
import nl.elridex.coreui.model.viewstate.component.list.EmptyComponentViewState
import nl.elridex.coreui.utils.ElriDexImageLoader
import nl.elridex.coreui.utils.markdown.core.Markdown
import java.lang.ref.WeakReference

internal fun EpoxyComponentEmptyListItemBinding.setData(
    viewState: EmptyComponentViewState,
    weakRefElriDexImageLoader: WeakReference<ElriDexImageLoader>,
) {
    root.applyContentDescription(viewState.contentDescription)

    // If the loader has been collected, the Compose image content is not set on this bind.
    weakRefElriDexImageLoader.get()?.let { imageLoader ->
        componentEmptyListItemImage.setContent {
            with(imageLoader) {
                // The loader's authenticated request supplies the painter; the Image is drawn from
                // it with its placeholder turned off.
                ImageAuthenticated(
                    model = viewState.image,
                    content = { imageContent ->
                        Image(
                            model = viewState.image,
                            modifier = Modifier,
                            shouldLoadPlaceholder = false,
                            painter = imageContent,
                        )
                    },
                )
            }
        }
    }
    with(Markdown) {
        // The description text is set whether or not an image loader is available.
        componentEmptyListItemText.setMarkdownText(viewState.description)
    }
}
