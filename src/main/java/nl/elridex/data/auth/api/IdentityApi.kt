/*
 * Retrofit contract for the OpenID Connect identity provider: endpoint discovery, key-set
 * download, and two token grants. Each call returns a Retrofit Response, so HTTP errors arrive as
 * status codes rather than exceptions.
 */
package nl.elridex.data.auth.api

import nl.elridex.data.auth.model.Jwks
import nl.elridex.data.auth.model.OpenIDConfiguration
import nl.elridex.data.auth.model.TokenResponseJson
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Url

interface IdentityApi {
    /**
     * Relative path, resolved against the Retrofit base URL of whichever instance implements this
     * interface.
     */
    @GET(".well-known/openid-configuration")
    suspend fun getOpenIDConfiguration(): Response<OpenIDConfiguration>

    @GET
    suspend fun getJwks(@Url jwksUri: String): Response<Jwks>

    /**
     * Refresh-token grant, sent as a form-encoded body; grant_type defaults to refresh_token.
     */
    @POST
    @FormUrlEncoded
    suspend fun getToken(
        @Url tokenEndpoint: String,
        @Field("refresh_token") refreshToken: String,
        @Field("client_id") clientId: String,
        @Field("grant_type") grantType: String = "refresh_token",
    ): Response<TokenResponseJson>

    /**
     * Authorization-code grant with a PKCE code_verifier. The overload is picked by its distinct
     * parameter list, and grant_type defaults to authorization_code.
     */
    @POST
    @FormUrlEncoded
    suspend fun getToken(
        @Url tokenEndpoint: String,
        @Field("code") code: String,
        @Field("redirect_uri") redirectUri: String,
        @Field("code_verifier") codeVerifier: String,
        @Field("client_id") clientId: String,
        @Field("grant_type") grantType: String = "authorization_code",
    ): Response<TokenResponseJson>
}
