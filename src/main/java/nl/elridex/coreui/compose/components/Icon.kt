/*
 * Draws an icon in Compose, either by loading a URI through Coil or by painting a drawable
 * resource. The DomainIcon overload picks the source and passes the drawable case on to the
 * resource overload. Both build the color filter the same way: an explicit tint wins, else the
 * TintColor is resolved against the current Context. If useUri is false and drawableResource is
 * null, nothing is drawn.
 */
package nl.elridex.coreui.compose.components

import android.content.Context
import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImage
import coil.compose.SubcomposeAsyncImageContent
import nl.elridex.core.utils.noOp
import nl.elridex.coreui.R
import nl.elridex.coreui.compose.extensions.imageLoader
import nl.elridex.coreui.extensions.getColorByAttrRef
import nl.elridex.coreui.model.DomainIcon
import nl.elridex.coreui.model.TintColor

@Composable
fun Icon(
    icon: DomainIcon,
    modifier: Modifier = Modifier.size(dimensionResource(id = R.dimen.icon_size)),
    tint: Color? = null,
) {
    // When tint is non-null it overrides icon.tintColor in both the URI and drawable branches.
    val colorFilter = tint?.let { ColorFilter.tint(it) }
    val iconDrawable = icon.drawableResource
    // The URI path is taken whenever useUri is true, even if a drawable resource is also set.
    if (icon.useUri) {
        SubcomposeAsyncImage(
            model = icon.uri,
            contentDescription = null,
            imageLoader = imageLoader(LocalContext.current),
            colorFilter = colorFilter,
        ) {
            // Only the successfully loaded image is drawn; other states render nothing.
            when (painter.state) {
                is AsyncImagePainter.State.Empty -> noOp()
                is AsyncImagePainter.State.Loading -> noOp()


                is AsyncImagePainter.State.Success -> {
                    // The caller's modifier, including the default icon size, is applied only here
                    // on the success content, not to SubcomposeAsyncImage itself.
                    SubcomposeAsyncImageContent(
                        modifier = modifier,
                        contentDescription = null,
                        colorFilter = colorFilter ?: icon.tintColor.toColorFilter(LocalContext.current),
                    )
                }

                is AsyncImagePainter.State.Error -> noOp()
            }
        }
    } else if (iconDrawable != null) {
        // Named arguments select the resource overload below, which has the same tint precedence.
        Icon(
            resId = iconDrawable,
            tintColor = icon.tintColor,
            modifier = modifier,
            tint = tint,
        )
    }
}

@Composable
fun Icon(
    @DrawableRes resId: Int,
    tintColor: TintColor = TintColor.Inherited.DefaultTintColor(),
    modifier: Modifier = Modifier.size(dimensionResource(id = R.dimen.icon_size)),
    tint: Color? = null,
) {
    val colorFilter = tint?.let { ColorFilter.tint(it) }
    Image(
        painter = painterResource(id = resId),
        contentDescription = null,
        modifier = modifier,
        colorFilter = colorFilter ?: tintColor.toColorFilter(LocalContext.current),
    )
}

/**
 * Resource and attribute variants resolve to a color through the Context and become a tint filter.
 * OriginalIconColor maps to null, so no filter is applied and the drawable keeps its own colors.
 */
fun TintColor.toColorFilter(context: Context): ColorFilter? {
    return when (this) {
        is TintColor.ColorResource -> Color(context.getColor(value))
        is TintColor.AttrResource -> Color(context.getColorByAttrRef(value))
        is TintColor.Inherited.DefaultTintColor -> Color(context.getColorByAttrRef(value))
        TintColor.Inherited.OriginalIconColor -> null
    }?.let { ColorFilter.tint(it) }
}
