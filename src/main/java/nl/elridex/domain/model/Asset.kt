/*
 * Sealed, serializable asset kinds: an icon, a sized image, or an unknown fallback.
 */
package nl.elridex.domain.model

import java.io.Serializable

sealed class Asset : Serializable {
    data class IconAsset(val icon: Icon) : Asset()
    /**
     * Size defaults to Large when omitted, but an explicit null is still accepted.
     */
    data class ImageAsset(val image: Image, val size: Size? = Size.Large) : Asset() {
        enum class Size {
            Small, Medium, MediumLarge, Large
        }
    }

    object UnknownAsset : Asset()
}
