/*
 * Implements UserApiService by forwarding each call to the Retrofit UserHttpApiService and
 * returning its Response untouched. Only resolveUrl builds something itself: a request body.
 * Return types are inferred from the delegated calls, so they always match the HTTP interface.
 */
package nl.elridex.services.services.api

import nl.elridex.services.services.auth.model.AccessToken
import nl.elridex.services.services.api.json.ElriDexWebLink
import nl.elridex.services.services.api.json.ProfilePatchRequest
import nl.elridex.services.services.api.json.UrlResolveRequest

class UserApiServiceImpl(
    private val userHttpApiService: UserHttpApiService,
) : UserApiService {

    override suspend fun fetchProfile(accessToken: AccessToken) = userHttpApiService.getProfile(accessToken)
    override suspend fun logout(accessToken: AccessToken) = userHttpApiService.logout(accessToken)

    /**
     * The link type is wrapped as transferType in a UrlResolveRequest body. A null token is passed
     * on as is, and Retrofit leaves out a header whose value is null.
     */
    override suspend fun resolveUrl(
        accessToken: AccessToken?,
        type: ElriDexWebLink,
    ) = userHttpApiService.resolveUrl(
        accessToken = accessToken,
        loginRequest = UrlResolveRequest(
            transferType = type
        )
    )

    override suspend fun updateProfile(accessToken: AccessToken, request: ProfilePatchRequest) =
        userHttpApiService.updateProfile(accessToken, request)

    /**
     * The email is not sent in a body; the HTTP layer places it in the URL path.
     */
    override suspend fun addMatchingEmail(accessToken: AccessToken, email: String) = userHttpApiService.addMatchingEmail(accessToken, email)

    override suspend fun deleteMatchingEmail(accessToken: AccessToken, email: String) =
        userHttpApiService.deleteMatchingEmail(accessToken, email)
}
