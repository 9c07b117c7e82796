package nl.elridex.domain.repository.local

import nl.elridex.domain.model.auth.AuthenticationState
import org.threeten.bp.LocalDateTime
import org.threeten.bp.format.DateTimeFormatter

/**
 * Returns the first six characters, a dash, then six characters ending just before the last one.
 * Tokens shorter than seven characters make subList throw, which yields "invalid-token".
 */
fun String.getFirstAndLastChars(): String {
    val tokenCharList: List<Char> = toCharArray().toList()
    return kotlin.runCatching {
        val firstSix: String = tokenCharList.subList(0, 6).joinToString("")
        val lastSix: String = tokenCharList.subList(
            fromIndex = (tokenCharList.lastIndex) - 6,
            toIndex = tokenCharList.lastIndex
        ).joinToString("")
        "$firstSix-$lastSix"
    }.getOrElse { "invalid-token" }
}

/**
 * Uses the local wall-clock time, to the millisecond, with a colon before the milliseconds.
 */
fun timeStamp(): String = LocalDateTime.now()
    .format(DateTimeFormatter.ofPattern("MM/dd/yyyy HH:mm:ss:SSS"))

/**
 * The user's access and refresh tokens and the login state of the identity flow. A user counts as
 * authenticated while a refresh token is stored.
 */
interface TokenRepo {
    /**
     * Adds a sequence entry for a refresh that is about to start; token is the refresh token's
     * first and last characters.
     */
    suspend fun setSequenceData(sessionId: String, processId: String, token: String)

    fun isUserAuthenticated(): Boolean

    /**
     * Null when no access token is stored or it has expired.
     */
    suspend fun accessToken(): String?

    fun accessTokenSync(): String?

    suspend fun refreshToken(): String?

    fun refreshTokenSync(): String?

    suspend fun storeTokens(accessToken: String, expiresInSeconds: Long, refreshToken: String)

    suspend fun removeTokens()

    suspend fun getStoredAuthenticationState(): AuthenticationState

    suspend fun createAuthenticationState(): AuthenticationState

    suspend fun removeStoredAuthenticationState()

    /**
     * Writes the refresh's outcome into the newest sequence entry; null when no sequence data is
     * stored.
     */
    suspend fun updateSequenceDataWithRefreshResult(
        succeeded: Boolean,
        exception: String?,
        refreshToken: String?,
        traceId: String?,
        timeStamp: String?,
    ): AkamaiRefreshSequenceData?

    /**
     * The stored refresh token's first and last characters, for logs.
     */
    fun getRefreshTokenPreAndSuffix(): String = refreshTokenSync()?.getFirstAndLastChars() ?: "no token"
}
