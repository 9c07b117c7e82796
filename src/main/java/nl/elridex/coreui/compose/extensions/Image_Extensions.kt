/*
 * Builds Coil ImageRequests for remote domain images and local URIs, and resolves the ImageLoader
 * to run them with. Both remote builders load from url, set crossfade and the memory cache policy,
 * and add a login-required header when the image asks for one, while the URI builder sets a size
 * only when one is given. imageLoader prefers the loader that the application supplies.
 */
package nl.elridex.coreui.compose.extensions

import android.content.Context
import android.net.Uri
import coil.ImageLoader
import coil.request.CachePolicy
import coil.request.ImageRequest
import coil.size.Size
import coil.transform.Transformation
import nl.elridex.core.logging.ElriDexLogger
import nl.elridex.coreui.config.ImageLoaderProvider
import nl.elridex.coreui.model.DomainImage

public fun DomainImage.RemoteImage.toImageRequest(
    context: Context,
    crossFade: Boolean = false,
    memoryCacheEnabled: Boolean = true,
): ImageRequest = ImageRequest.Builder(context)
    .data(url)
    .crossfade(crossFade)
    .allowConversionToBitmap(false)
    .memoryCachePolicy(if (memoryCacheEnabled) CachePolicy.ENABLED else CachePolicy.DISABLED)
    .apply {
        if (isLoginRequired) addHeader("ElriDexLoginRequired", "true")
    }
    .build()

/**
 * Unlike the overload above, this one applies the given transformations and allows conversion to a
 * bitmap.
 */
public fun DomainImage.RemoteImage.toImageRequest(
    context: Context,
    transformations: List<Transformation> = emptyList(),
    crossFade: Boolean = false,
    memoryCacheEnabled: Boolean = true,
): ImageRequest = ImageRequest.Builder(context)
    .data(url)
    .transformations(transformations)
    .crossfade(crossFade)
    .allowConversionToBitmap(true)
    .memoryCachePolicy(if (memoryCacheEnabled) CachePolicy.ENABLED else CachePolicy.DISABLED)
    .apply {
        if (isLoginRequired) addHeader("ElriDexLoginRequired", "true")
    }
    .build()

public fun Uri.toImageRequest(
    context: Context,
    crossFade: Boolean = false,
    size: Size? = null
): ImageRequest = ImageRequest.Builder(context)
    .data(this)
    .crossfade(crossFade)
    .allowConversionToBitmap(false)
    .apply {
        if (size != null) {
            size(size = size)
        }
    }
    .build()

/**
 * A ClassCastException when the application is not an ImageLoaderProvider, or any exception from
 * its getImageLoader, is caught and logged.
 */
public fun imageLoader(context: Context): ImageLoader = try {
    (context.applicationContext as ImageLoaderProvider).getImageLoader(context = context)
} catch (exception: Exception) {
    ElriDexLogger.error("imageLoader") {
        "Failed to get ImageLoader from ImageLoaderProvider, using default ImageLoader instead."
    }
    // An empty anonymous provider falls back to the interface's own getImageLoader.
    object : ImageLoaderProvider {}.getImageLoader(context = context)
}
