/*
 * Maps domain assets and image sizes onto the DomainAsset and DomainSize types used by the UI.
 */
package nl.elridex.coreui.model

import nl.elridex.domain.model.Asset

/**
 * Returns null for an unknown asset, so callers must handle a missing asset.
 */
fun Asset.toDomainAsset(): DomainAsset? {
    return when (this) {
        is Asset.IconAsset -> DomainAsset.IconAsset(icon.toDomainIcon())
        is Asset.ImageAsset -> DomainAsset.ImageAsset(image.toDomainImage(), size?.toDomainSize() ?: DomainSize.Large)
        is Asset.UnknownAsset -> null
    }
}

fun Asset.ImageAsset.Size.toDomainSize(): DomainSize {
    return when (this) {
        Asset.ImageAsset.Size.Small -> DomainSize.Small
        Asset.ImageAsset.Size.Medium -> DomainSize.Medium
        Asset.ImageAsset.Size.MediumLarge -> DomainSize.MediumLarge
        Asset.ImageAsset.Size.Large -> DomainSize.Large
    }
}
