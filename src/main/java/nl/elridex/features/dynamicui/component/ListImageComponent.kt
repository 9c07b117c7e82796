/*
 * Shows a list image from a local resource or from a remote URL loaded by Picasso, then applies
 * its accessibility settings.
 */
package nl.elridex.features.dynamicui.component

import com.squareup.picasso.Picasso
import nl.elridex.features.databinding.EpoxyComponentImageListItemBinding
import nl.elridex.features.dynamicui.domain.DomainImage
import nl.elridex.features.dynamicui.viewstate.ListImageViewState

fun EpoxyComponentImageListItemBinding.setData(
    viewState: ListImageViewState,
) {
    when (val image = viewState.image) {
        is DomainImage.LocalImage -> componentImage.setImageResource(image.imageResource)
        is DomainImage.RemoteImage -> Picasso.get()
            .load(image.url)
            .into(componentImage)
    }

    // value is the integer mode that the View property expects.
    componentImage.importantForAccessibility = viewState.importantForAccessibility.value
    componentImage.contentDescription = viewState.contentDescription
}
