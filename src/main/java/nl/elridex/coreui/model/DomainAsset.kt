/*
 * An asset is either an image with a size or an icon.
 */
package nl.elridex.coreui.model

sealed class DomainAsset {
    data class ImageAsset(
        val image: DomainImage,
        val size: DomainSize,
    ) : DomainAsset()

    data class IconAsset(
        val icon: DomainIcon,
    ) : DomainAsset()
}
