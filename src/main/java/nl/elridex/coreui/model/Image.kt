/*
 * Converts domain images to local or remote DomainImage, and derives accessibility info from the
 * description text.
 */
package nl.elridex.coreui.model

import androidx.annotation.DrawableRes
import nl.elridex.coreui.R
import nl.elridex.domain.model.Image
import nl.elridex.domain.model.ImageSize

/**
 * Only the "error-illustration" key is bundled locally, and every other url, null included, yields
 * null.
 */
@DrawableRes
private fun imageUrlToDrawableRes(url: String?) = when (url) {
    "error-illustration" -> R.drawable.illustration_shipment_sad
    else -> null
}

/**
 * Returns null when the image is marked unimportant, which is the case when its description is
 * blank.
 */
fun DomainImage.toContentDescription(): String? =
    when (imageAccessibility.importantForAccessibility) {
        ImportantForAccessibility.no -> null
        else -> imageAccessibility.contentDescription
    }

/**
 * The local drawable is tried first, and the remote image is built only when the url has no
 * bundled match.
 */
fun Image.toDomainImage(): DomainImage =
    imageUrlToDrawableRes(this.url)?.let {
        DomainImage.LocalImage(
            imageResource = it,
            imageAccessibility = this.description.toImageAccessibility(),
            size = this.size?.toDomainImageSize()
        )
    } ?: this.toDomainRemoteImage()

fun ImageSize.toDomainImageSize(): DomainImageSize =
    DomainImageSize(width = width, height = height)

fun Image.toDomainRemoteImage(): DomainImage.RemoteImage =
    DomainImage.RemoteImage(
        url = this.url,
        imageAccessibility = this.description.toImageAccessibility(),
        size = this.size?.toDomainImageSize(),
        isLoginRequired = this.loginRequired
    )

/**
 * A blank string sets importance to no but keeps the raw text. Example: "" gives no, and
 * toContentDescription then returns null.
 */
fun String.toImageAccessibility(): ImageAccessibility = ImageAccessibility(
    importantForAccessibility = if (isBlank()) ImportantForAccessibility.no else ImportantForAccessibility.auto,
    contentDescription = this
)
