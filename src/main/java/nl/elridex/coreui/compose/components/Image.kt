/*
 * Chooses a renderer by image type. A local resource is painted at once, while a remote image is
 * loaded through Coil only when the authentication state allows it. Both branches apply the same
 * modifier, content description, content scale and colour filter.
 */
package nl.elridex.coreui.compose.components

import androidx.compose.foundation.Image as FoundationImage
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import coil.compose.SubcomposeAsyncImage
import coil.transform.Transformation
import nl.elridex.coreui.compose.extensions.imageLoader
import nl.elridex.coreui.compose.extensions.toImageRequest
import nl.elridex.coreui.model.DomainImage
import nl.elridex.coreui.utils.ImageAuthenticationState

/**
 * Shows a [DomainImage]: a local drawable directly, a remote one through the app's image loader,
 * with [loadingSize] while it loads and [errorContent] when it fails. [authState] tells whether
 * the image may be requested yet (an image behind a login waits while loading).
 */
@Composable
fun Image(
    modifier: Modifier = Modifier,
    image: DomainImage,
    loadingSize: @Composable () -> Unit = {},
    errorContent: @Composable () -> Unit = {},
    colorFilter: ColorFilter? = null,
    transformations: List<Transformation> = emptyList(),
    authState: ImageAuthenticationState = ImageAuthenticationState.Content,
    contentScale: ContentScale = ContentScale.Fit,
    useCrossfade: Boolean = false,
    clipToBounds: Boolean = true,
    onSizeChanged: (Size) -> Unit = {},
) {
    // Clipping is on by default, so a scaled image does not draw outside its bounds.
    val imageModifier = if (clipToBounds) modifier.clipToBounds() else modifier
    val contentDescription = image.imageAccessibility.contentDescription
    when (image) {
        is DomainImage.LocalImage -> FoundationImage(
            painter = painterResource(id = image.imageResource),
            contentDescription = contentDescription,
            modifier = imageModifier,
            contentScale = contentScale,
            colorFilter = colorFilter,
        )

        is DomainImage.RemoteImage -> when (authState) {
            // While authentication is loading or has failed, no request is made; the same slots
            // used for loading and failure are shown instead.
            ImageAuthenticationState.Loading -> loadingSize()
            ImageAuthenticationState.Error -> errorContent()
            ImageAuthenticationState.Content -> {
                // The context is used to build both the request and the loader.
                val context = LocalContext.current
                // Only a successful remote load reports the painter's intrinsic size through
                // onSizeChanged, so a local image never calls it. Transformations and crossfade
                // apply to remote images only.
                SubcomposeAsyncImage(
                    model = image.toImageRequest(
                        context = context,
                        transformations = transformations,
                        crossFade = useCrossfade,
                    ),
                    imageLoader = imageLoader(context),
                    contentDescription = contentDescription,
                    modifier = imageModifier,
                    loading = { loadingSize() },
                    error = { errorContent() },
                    onSuccess = { onSizeChanged(it.painter.intrinsicSize) },
                    contentScale = contentScale,
                    colorFilter = colorFilter,
                )
            }
        }
    }
}
