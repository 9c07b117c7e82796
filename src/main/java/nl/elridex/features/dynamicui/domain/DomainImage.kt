/*
 * Domain image that is either loaded from a remote URL or taken from a local drawable resource;
 * both variants carry the same accessibility settings.
 */
package nl.elridex.features.dynamicui.domain

import androidx.annotation.DrawableRes

sealed class DomainImage {

    abstract val imageAccessibility: ImageAccessibility

    data class RemoteImage(val url: String, override val imageAccessibility: ImageAccessibility) : DomainImage()
    data class LocalImage(
        @DrawableRes val imageResource: Int,
        override val imageAccessibility: ImageAccessibility,

    ) : DomainImage()
}
