/*
 * Declares the Retrofit calls to the identity server: OpenID discovery relative to the base URL,
 * then JWKS and token requests whose full URL is passed in through @Url and overrides that base.
 */
package nl.elridex.services.services.auth.identityApiService

import nl.elridex.services.services.auth.model.Jwks
import nl.elridex.services.services.auth.model.OpenIDConfiguration
import nl.elridex.services.services.auth.model.TokenResponseJson

import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Url

interface IdentityApiService {
    @GET(".well-known/openid-configuration")
    @Suppress("kotlin:S6515")
    suspend fun getOpenIDConfiguration(): Response<OpenIDConfiguration>

    @GET
    @Suppress("kotlin:S6515")
    suspend fun getJwks(@Url jwksUrl: String): Response<Jwks>

    /**
     * Exchanges an authorization code and PKCE verifier for tokens; fields are sent form-encoded,
     * with grant_type defaulting to authorization_code.
     */
    @FormUrlEncoded
    @POST
    @Suppress("kotlin:S6515")
    suspend fun getToken(
        @Url tokenUrl: String,
        @Field("code") code: String,
        @Field("redirect_uri") redirectUri: String,
        @Field("code_verifier") verifier: String,
        @Field("client_id") clientId: String,
        @Field("grant_type") authCode: String = "authorization_code",
    ): Response<TokenResponseJson>

    /**
     * Overload used for refresh; the parameter list differs, so a call naming refreshToken
     * resolves here and sends grant_type refresh_token.
     */
    @FormUrlEncoded
    @POST
    @Suppress("kotlin:S6515")
    suspend fun getToken(
        @Url tokenUrl: String,
        @Field("refresh_token") refreshToken: String,
        @Field("client_id") clientId: String,
        @Field("grant_type") refreshCode: String = "refresh_token",
    ): Response<TokenResponseJson>
}
