package nl.elridex.coreui.components.base.legacy

import com.squareup.picasso.Picasso
import nl.elridex.coreui.databinding.EpoxyComponentErrorSectionBinding
import nl.elridex.coreui.model.DomainImage
import nl.elridex.coreui.model.viewstate.component.list.SectionErrorComponentViewState
import nl.elridex.coreui.utils.markdown.core.Markdown.setMarkdownText

/**
 * Sets the error section component data onto the view.
 *
 * @receiver The epoxy model binding.
 * @param viewState The view state of the component.
 */
public fun EpoxyComponentErrorSectionBinding.setData(viewState: SectionErrorComponentViewState) {
    val image = viewState.image
    // Any other image type leaves the view's previous image in place, which can show up on a
    // recycled view.
    if (image is DomainImage.LocalImage) {
        componentErrorSectionImage.setImageResource(image.imageResource)
    } else if (image is DomainImage.RemoteImage) {
        // The image is loaded asynchronously, so the view can briefly show the previous image
        // until the load completes.
        Picasso.get().load(image.url).into(componentErrorSectionImage)
    }

    componentErrorSectionDescription.setMarkdownText(viewState.description)
}
