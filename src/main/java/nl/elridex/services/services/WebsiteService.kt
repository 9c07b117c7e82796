/*
 * Turns website links into addresses through UserApiService and remembers which link each address
 * came from. An address handed out before sign-in can then be resolved again with a token. Both
 * public calls go through resolve, which records every parsed address.
 */
package nl.elridex.services.services

import android.net.Uri
import java.util.concurrent.ConcurrentHashMap
import nl.elridex.core.extensions.map
import nl.elridex.services.services.api.UserApiService
import nl.elridex.services.services.api.json.ElriDexWebLink
import nl.elridex.services.services.auth.AuthenticationService
import nl.elridex.services.services.auth.model.AccessToken
import retrofit2.Response

/**
 * Resolves the website's links through the profile API: with the user's token when logged in, so
 * the server can hand out a link that signs the user in, else without one.
 */
class WebsiteService(
    private val authenticationService: AuthenticationService,
    private val userApiService: UserApiService,
) {
    /** The link each resolved address was resolved for, so [toLoggedInUrl] can resolve it again. */
    private val resolvedLinks = ConcurrentHashMap<Uri, ElriDexWebLink>()

    /**
     * withOptionalAuthenticatedUser supplies the token, which may be null because resolve accepts
     * none.
     */
    suspend fun getWebsiteUrl(link: ElriDexWebLink): Response<Uri> =
        authenticationService.withOptionalAuthenticatedUser { token -> resolve(token, link) }

    /**
     * Resolves the link that [uri] was resolved for once more, now with the user's [token]; an
     * address this service did not resolve is taken as the account page.
     */
    suspend fun toLoggedInUrl(token: AccessToken, uri: Uri): Response<Uri> =
        resolve(token, resolvedLinks[uri] ?: ElriDexWebLink.Account)

    /**
     * The map is keyed by the parsed Uri, so toLoggedInUrl finds the link only for an address
     * equal to one returned here. A later result for the same address replaces the earlier link.
     */
    private suspend fun resolve(token: AccessToken?, link: ElriDexWebLink): Response<Uri> =
        userApiService.resolveUrl(token, link).map { Uri.parse(it.url).also { uri -> resolvedLinks[uri] = link } }
}
