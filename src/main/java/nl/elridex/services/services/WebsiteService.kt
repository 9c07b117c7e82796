package nl.elridex.services.services

import android.net.Uri
import nl.elridex.core.extensions.map
import nl.elridex.services.services.api.UserApiService
import nl.elridex.services.services.api.json.ElriDexWebLink
import nl.elridex.services.services.auth.AuthenticationService
import retrofit2.Response

/**
 * Resolves the website links of the app; a signed-in user's token goes along so the server can
 * answer with that user's link.
 */
class WebsiteService(
    private val authenticationService: AuthenticationService,
    private val userApiService: UserApiService,
) {
    suspend fun getWebsiteUrl(link: ElriDexWebLink): Response<Uri> =
        authenticationService.withOptionalAuthenticatedUser { token ->
            userApiService.resolveUrl(token, link).map { Uri.parse(it.url) }
        }
}
