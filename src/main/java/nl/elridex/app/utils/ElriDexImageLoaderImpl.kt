/*
 * Lets a composable render an image only after deciding whether its request needs a fresh access
 * token. Local images, and remote images that do not require login, are reported as Content at
 * once. For remote images that require login, a launched effect refreshes the token when the user
 * is signed in and then reports Content, or Error if anything throws. The imageContent lambda is
 * called with the current state on every composition.
 */
package nl.elridex.app.utils

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import nl.elridex.core.auth.AuthNetworkingUtils
import nl.elridex.core.extensions.TAG
import nl.elridex.core.logging.ElriDexLogger
import nl.elridex.coreui.model.DomainImage
import nl.elridex.coreui.utils.ImageAuthenticationState
import nl.elridex.coreui.utils.ElriDexImageLoader
import nl.elridex.domain.usecase.auth.GetIsUserAuthenticatedUseCase

class ElriDexImageLoaderImpl(private val authNetworkingUtils: AuthNetworkingUtils,
                            private val getIsUserAuthenticatedUseCase: GetIsUserAuthenticatedUseCase) : ElriDexImageLoader {

    private fun shouldLoadImageAuthenticated(image: DomainImage): Boolean =
        when (image) {
            is DomainImage.LocalImage -> false
            is DomainImage.RemoteImage -> image.isLoginRequired
        }

    @Composable
    override fun ImageAuthenticated(
        image: DomainImage,
        imageContent: @Composable (ImageAuthenticationState) -> Unit,
    ) {
        val imageAuthenticationState =
            remember { mutableStateOf<ImageAuthenticationState>(ImageAuthenticationState.Loading) }

        if (shouldLoadImageAuthenticated(image)) {
            // Keyed on the image hash, so an image with a different hash restarts the effect. The
            // remembered state is not reset to Loading.
            LaunchedEffect(image.hashCode()) {
                runCatching {
                    // A signed-out user skips the refresh and still gets Content.
                    if (getIsUserAuthenticatedUseCase()) {
                        // The empty block only makes withAccessToken obtain or refresh the token
                        // before the image is shown.
                        authNetworkingUtils.withAccessToken {
                            // noop, just trigger a refresh
                        }
                    }
                    imageAuthenticationState.value = ImageAuthenticationState.Content
                }.onFailure {
                    ElriDexLogger.error(TAG(), it) { "Unable to refresh access token" }
                    imageAuthenticationState.value = ImageAuthenticationState.Error
                }
            }
        } else {
            imageAuthenticationState.value = ImageAuthenticationState.Content
        }

        imageContent(imageAuthenticationState.value)
    }
}
