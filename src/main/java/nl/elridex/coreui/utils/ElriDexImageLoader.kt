package nl.elridex.coreui.utils

import androidx.compose.runtime.Composable
import nl.elridex.coreui.model.DomainImage

/**
 * Loads images for the UI kit; an image that needs a signed-in user is shown only after the access
 * token is fresh. The app gives the implementation (ElriDexImageLoaderImpl).
 */
interface ElriDexImageLoader {

    /**
     * Calls [imageContent] with Loading, then Content or Error, as [image] becomes ready to load.
     */
    @Composable
    fun ImageAuthenticated(
        image: DomainImage,
        imageContent: @Composable (ImageAuthenticationState) -> Unit,
    )
}
