/*
 * Declares the store for the user's access and refresh tokens, the authentication state and the
 * refresh sequence data, so callers depend on this contract rather than on a particular storage.
 * Tokens can be read from a coroutine or, through the Sync variants, from blocking code. The one
 * default method, getRefreshTokenPreAndSuffix, is built on refreshTokenSync.
 */
package nl.elridex.services.services.auth

import nl.elridex.domain.repository.local.getFirstAndLastChars

interface TokenManager {

    suspend fun accessToken(): String?

    fun accessTokenSync(): String?

    suspend fun createAuthenticationState(): AuthenticationState

    /**
     * Masked form of the stored refresh token, or an empty string when there is none, so callers
     * can log it directly.
     */
    fun getRefreshTokenPreAndSuffix(): String = refreshTokenSync()?.getFirstAndLastChars() ?: ""

    /**
     * Nullable, unlike createAuthenticationState, so callers must handle the case where no state
     * has been stored.
     */
    suspend fun getStoredAuthenticationState(): AuthenticationState?

    suspend fun refreshToken(): String?

    fun refreshTokenSync(): String?

    suspend fun removeAccessToken()

    suspend fun removeStoredAuthenticationState()

    suspend fun removeTokens()

    suspend fun setSequenceData(sessionId: String, processId: String, refreshToken: String)

    suspend fun storeAccessToken(token: String, expiresInSeconds: Long)

    suspend fun storeRefreshToken(token: String?)

    suspend fun updateSequenceDataWithRefreshResult(
        refreshResult: Boolean,
        errorMessage: String?,
        refreshTokenPreAndSuffix: String,
        traceId: String?,
        endTimeStamp: String,
    ): AkamaiRefreshSequenceData?
}
