/*
 * Declares the Retrofit endpoints for the OpenID Connect login flow. They cover reading the
 * provider's discovery document, fetching its key set, exchanging an authorization code with its
 * PKCE verifier for tokens, refreshing tokens, and posting a magic link under an access token.
 * Every call returns a raw Response, so callers must check the status themselves.
 */
package nl.elridex.services.services.api

import nl.elridex.services.services.api.json.Jwks
import nl.elridex.services.services.api.json.MagicLink
import nl.elridex.services.services.api.json.OpenIDConfiguration
import nl.elridex.services.services.api.json.TokenResponseJson
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Url

interface AuthenticationApiService {
	@GET(".well-known/openid-configuration")
	suspend fun getOpenIDConfiguration(): Response<OpenIDConfiguration>

	@GET
	suspend fun getJwks(@Url url: String): Response<Jwks>

	@POST("api/magiclink/redirect")
	suspend fun getMagicLink(
		@Header("Authorization") token: AccessToken,
		@Body magicLink: MagicLink,
	): Response<MagicLink>

	/**
	 * Authorization-code exchange. Both getToken overloads post form fields to a token endpoint
	 * the caller supplies. They differ only in the fields they send and in the default grant_type,
	 * which callers normally leave unchanged.
	 */
	@FormUrlEncoded
	@POST
	suspend fun getToken(
		@Url url: String,
		@Field("code") code: String,
		@Field("redirect_uri") redirectUrl: String,
		@Field("code_verifier") codeVerifier: String,
		@Field("client_id") clientID: String,
		@Field("grant_type") grantType: String = "authorization_code",
	): Response<TokenResponseJson>

	/**
	 * Refresh grant: only the refresh token and client id are sent, and grant_type defaults to
	 * refresh_token.
	 */
	@FormUrlEncoded
	@POST
	suspend fun getToken(
		@Url url: String,
		@Field("refresh_token") token: String,
		@Field("client_id") clientID: String,
		@Field("grant_type") grantType: String = "refresh_token",
	): Response<TokenResponseJson>
}
