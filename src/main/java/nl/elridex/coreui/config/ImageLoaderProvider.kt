/*
 * Supplies a default Coil ImageLoader whose component registry adds the ImageDecoder-based
 * decoder; implementers inherit this unless they override getImageLoader.
 */
package nl.elridex.coreui.config

import android.content.Context
import coil.ComponentRegistry
import coil.ImageLoader
import coil.decode.ImageDecoderDecoder

public interface ImageLoaderProvider {
    public fun getImageLoader(context: Context): ImageLoader =
        ImageLoader
            .Builder(context)
            .components(
                ComponentRegistry
                    .Builder()
                    .add(ImageDecoderDecoder.Factory())
                    .build(),
            ).build()
}
