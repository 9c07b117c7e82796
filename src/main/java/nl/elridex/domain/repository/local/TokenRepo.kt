package nl.elridex.domain.repository.local

import nl.elridex.domain.model.auth.AuthenticationState
import org.threeten.bp.LocalDateTime
import org.threeten.bp.format.DateTimeFormatter

/**
 * Returns the first six characters, a dash, then six characters ending just before the last one.
 * Tokens shorter than seven characters make subList throw, which yields "invalid-token".
 */
fun getFirstAndLastChars(token: String): String {
    val tokenCharList: List<Char> = token.toCharArray().toList()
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
    suspend fun setSequenceData(sequence: String, sequenceKey: String, sequenceToken: String)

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

    suspend fun updateSequenceDataWithRefreshResult(
        success: Boolean,
        sequence: String,
        sequenceKey: String,
        sequenceToken: String,
        sequenceRefresh: String,
    ): AkamaiRefreshSequenceData
}
