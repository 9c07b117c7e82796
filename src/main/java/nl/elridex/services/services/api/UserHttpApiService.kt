/*
 * Retrofit endpoints for the signed-in user's profile under api/profile: read, patch, logout, link
 * resolution, and adding or removing matching emails. The token goes in the Authorization header,
 * turned into text by Retrofit's string conversion for the AccessToken type.
 */
package nl.elridex.services.services.api

import nl.elridex.services.services.auth.model.AccessToken
import nl.elridex.services.services.api.json.ProfileJson
import nl.elridex.services.services.api.json.ProfilePatchRequest
import nl.elridex.services.services.api.json.UrlResolveRequest
import nl.elridex.services.services.api.json.UrlResolveResponse

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path

interface UserHttpApiService {
    @GET("api/profile")
    suspend fun getProfile(@Header("Authorization") token: AccessToken): Response<ProfileJson>

    /**
     * Logging out deletes the device entry on the server and expects no response body.
     */
    @DELETE("api/profile/device")
    suspend fun logout(
        @Header("Authorization") accessToken: AccessToken
    ): Response<Unit>

    /**
     * A nullable header: when accessToken is null, Retrofit sends the request without
     * Authorization.
     */
    @POST("api/profile/_url-resolve")
    suspend fun resolveUrl(
        @Header("Authorization") accessToken: AccessToken?,
        @Body loginRequest: UrlResolveRequest,
    ): Response<UrlResolveResponse>

    @PATCH("api/profile")
    suspend fun updateProfile(
        @Header("Authorization") accessToken: AccessToken,
        @Body request: ProfilePatchRequest,
    ): Response<ProfileJson>

    /**
     * Adding and removing a matching email both return the full updated profile. The email is
     * encoded as a path segment in the URL.
     */
    @POST("api/profile/matchingemails/{email}")
    suspend fun addMatchingEmail(@Header("Authorization") accessToken: AccessToken, @Path("email") email: String): Response<ProfileJson>

    @DELETE("api/profile/matchingemails/{email}")
    suspend fun deleteMatchingEmail(@Header("Authorization") accessToken: AccessToken, @Path("email") email: String): Response<ProfileJson>
}
