/*
 * Renders a DomainAsset either as a tinted Icon or as an Image whose size comes from a dimension
 * resource chosen by the asset's DomainSize.
 */
package nl.elridex.coreui.compose.components

import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.Dp

import nl.elridex.coreui.R
import nl.elridex.coreui.compose.theme.iconBrand
import nl.elridex.coreui.model.DomainAsset
import nl.elridex.coreui.model.DomainSize
import nl.elridex.coreui.model.TintColor

@Composable
fun Asset(
    asset: DomainAsset,
) {
    when (asset) {
        is DomainAsset.IconAsset -> {
            Icon(
                icon = asset.icon,
                tint = when (asset.icon.tintColor) {
                    // Only icons that ask for their original color get the theme's iconBrand tint;
                    // every other tint color passes null.
                    TintColor.Inherited.OriginalIconColor -> MaterialTheme.colors.iconBrand
                    else -> null
                }
            )
        }
        is DomainAsset.ImageAsset -> ImageAsset(asset = asset)
    }
}

@Composable
private fun ImageAsset(
    asset: DomainAsset.ImageAsset,
) {
    // Used as an expression without else, so this when must cover every DomainSize value.
    val imageSize: Dp =
        when (asset.size) {
            DomainSize.Small -> dimensionResource(id = R.dimen.image_asset_small)
            DomainSize.Medium -> dimensionResource(id = R.dimen.image_asset_medium)
            DomainSize.MediumLarge -> dimensionResource(id = R.dimen.image_asset_medium_large)
            DomainSize.Large -> dimensionResource(id = R.dimen.image_asset_large)
        }

    // Modifier.size sets both width and height, so the image is drawn in a square of that size.
    Image(
        image = asset.image,
        modifier = Modifier.size(size = imageSize),
    )
}
