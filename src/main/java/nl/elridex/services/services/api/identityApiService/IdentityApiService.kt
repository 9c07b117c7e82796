/*
 * Retrofit declarations for OpenID Connect. Discovery is fetched by a path relative to the base
 * URL, while JWKS and token requests go to absolute URLs passed at call time. Every call returns a
 * Response, so callers check the HTTP status themselves. The two form-encoded token posts differ
 * by grant: one exchanges an authorization code with a PKCE code_verifier, the other a refresh
 * token, and each grant_type default supplies the matching value.
 */
package nl.elridex.services.services.api.identityApiService

import nl.elridex.services.services.api.json.auth.Jwks
import nl.elridex.services.services.api.json.auth.OpenIDConfiguration
import nl.elridex.services.services.api.json.auth.TokenResponseJson

import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Url

interface IdentityApiService {

    @GET(".well-known/openid-configuration")
    suspend fun getOpenIDConfiguration(): Response<OpenIDConfiguration>

    @GET
    suspend fun getJwks(@Url url: String): Response<Jwks>

    @FormUrlEncoded
    @POST
    suspend fun getToken(
        @Url url: String,
        @Field("code") code: String,
        @Field("redirect_uri") redirectUri: String,
        @Field("code_verifier") codeVerifier: String,
        @Field("client_id") clientId: String,
        @Field("grant_type") grantType: String = "authorization_code",
    ): Response<TokenResponseJson>

    /**
     * Three positional strings select this refresh overload, because the code exchange overload
     * needs five.
     */
    @FormUrlEncoded
    @POST
    suspend fun getToken(
        @Url url: String,
        @Field("refresh_token") refreshToken: String,
        @Field("client_id") clientId: String,
        @Field("grant_type") grantType: String = "refresh_token",
    ): Response<TokenResponseJson>
}
