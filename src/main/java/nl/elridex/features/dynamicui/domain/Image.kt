/*
 * Maps API images to domain images, putting a bundled illustration in place of a known placeholder
 * URL. The image's accessibility settings are derived from its description text.
 */
package nl.elridex.features.dynamicui.domain

import nl.elridex.services.services.dynamicui.model.ApiImage
import nl.tpp.mobile.android.features.R

/**
 * Only the exact value "error-illustration" maps to a drawable; every other URL returns null and
 * stays remote.
 */
fun getLocalIllustrationResourceFromUrl(url: String): Int? =
    when (url) {
        "error-illustration" -> R.drawable.ill_connection_error
        else -> null
    }

fun ApiImage.toDomainImage(): DomainImage {
    val localIllustration = getLocalIllustrationResourceFromUrl(url)
    return if (localIllustration != null) {
        DomainImage.LocalImage(localIllustration, description.toImageAccessibility())
    } else {
        DomainImage.RemoteImage(url, description.toImageAccessibility())
    }
}

/**
 * A blank or whitespace-only description marks the image as not important for accessibility, but
 * the text is still kept as contentDescription.
 */
fun String.toImageAccessibility(): ImageAccessibility = ImageAccessibility(
    importantForAccessibility = if (this.isBlank()) ImportantForAccessibility.no else ImportantForAccessibility.auto,
    contentDescription = this,
)
