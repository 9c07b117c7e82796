/*
 * Profile and account operations that callers use instead of the raw HTTP interface. Every method
 * suspends and hands back the Retrofit Response, so callers handle status codes themselves.
 */
package nl.elridex.services.services.api

import nl.elridex.services.services.auth.model.AccessToken
import nl.elridex.services.services.api.json.ElriDexWebLink
import nl.elridex.services.services.api.json.ProfileJson
import nl.elridex.services.services.api.json.ProfilePatchRequest
import nl.elridex.services.services.api.json.UrlResolveResponse

import retrofit2.Response

interface UserApiService {
    suspend fun fetchProfile(accessToken: AccessToken): Response<ProfileJson>
    suspend fun logout(accessToken: AccessToken): Response<Unit>
    /**
     * The token is nullable here, so a link can be resolved without being signed in.
     */
    suspend fun resolveUrl(accessToken: AccessToken?, type: ElriDexWebLink): Response<UrlResolveResponse>
    suspend fun updateProfile(accessToken: AccessToken, request: ProfilePatchRequest): Response<ProfileJson>
    suspend fun addMatchingEmail(accessToken: AccessToken, email: String): Response<ProfileJson>
    suspend fun deleteMatchingEmail(accessToken: AccessToken, email: String): Response<ProfileJson>
}
