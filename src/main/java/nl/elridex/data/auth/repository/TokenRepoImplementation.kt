/*
 * Persists access and refresh tokens and an authentication state through an encrypted preferences
 * manager, and hands refresh sequence data to helper closure objects that run in a NonCancellable
 * context. Suspend accessors run their work through withLockNonCancellable, so one shared mutex
 * serializes them and a cancelled caller does not abandon a write. The Sync variants read the
 * preferences directly, without the mutex, for callers that cannot suspend.
 */
package nl.elridex.data.auth.repository

import android.content.Context
import com.squareup.moshi.Moshi
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import nl.elridex.core.auth.AccessToken
import nl.elridex.data.storage.source.preferences.EncryptedPrefsManager
import nl.elridex.domain.model.auth.AuthenticationState
import nl.elridex.domain.repository.local.AkamaiRefreshSequenceData
import nl.elridex.domain.repository.local.TokenRepo
import org.threeten.bp.Instant

class TokenRepoImplementation(
    context: Context,
    private val moshi: Moshi
) : TokenRepo {
    internal val encryptedPrefsManager = EncryptedPrefsManager(context, moshi)
    /**
     * The mutex is not reentrant, so code already inside withLockNonCancellable must call the
     * Internal helpers rather than the locked public methods, or it would wait on itself.
     */
    internal val mutex = Mutex()

    override suspend fun setSequenceData(
        sessionId: String,
        processId: String,
        token: String
    ) = withContext(NonCancellable) {
        TokenRepoImplementationSetSequenceDataInlinedWithLockNonCancellableClosure(
            this@TokenRepoImplementation, this@TokenRepoImplementation, sessionId, processId, token
        ).invoke(this)
    }

    /**
     * Only a stored refresh token counts, so an expired or missing access token still reports the
     * user as authenticated.
     */
    override fun isUserAuthenticated(): Boolean = refreshTokenSync() != null

    override suspend fun accessToken(): String? = withLockNonCancellable {
        encryptedPrefsManager.accessToken?.let { accessToken ->
            val accessTokenExpire: Instant = Instant.ofEpochSecond(accessToken.expiresInSeconds)

            // The expired token is cleared with the unlocked helper because this block already
            // holds the mutex.
            if (accessTokenExpire.isBefore(Instant.now())) {
                // The timestamp is in the past, access token has expired
                removeAccessTokenInternal()
                null
            } else {
                accessToken.token
            }
        }
    }

    /**
     * Unlike accessToken, an expired token is left in storage here and only reported as null.
     */
    override fun accessTokenSync(): String? =
        encryptedPrefsManager.accessToken?.let { accessToken ->
            val accessTokenExpire: Instant = Instant.ofEpochSecond(accessToken.expiresInSeconds)

            if (accessTokenExpire.isBefore(Instant.now())) {
                // The timestamp is in the past, access token has expired
                null
            } else {
                accessToken.token
            }
        }

    override suspend fun refreshToken(): String? = withLockNonCancellable {
        encryptedPrefsManager.refreshToken
    }

    override fun refreshTokenSync(): String? =
        encryptedPrefsManager.refreshToken

    /**
     * With expiresInSeconds 3600, the access token is stored to expire 3540 seconds from now.
     */
    override suspend fun storeTokens(
        accessToken: String,
        expiresInSeconds: Long,
        refreshToken: String,
    ) {
        // Let the access token expire a minute before the server-side expiry
        storeAccessToken(accessToken, expiresInSeconds - 60)
        // Each store takes the lock separately, so another coroutine may see the new access token
        // next to the old refresh token.
        storeRefreshToken(refreshToken)
    }

    override suspend fun removeTokens() = withLockNonCancellable {
        removeAccessTokenInternal()
        removeRefreshTokenInternal()
    }

    /**
     * When nothing is stored, a default state is saved and returned, so later calls read that
     * saved state instead of creating another.
     */
    override suspend fun getStoredAuthenticationState(): AuthenticationState = withLockNonCancellable {
        encryptedPrefsManager.authenticationState ?: AuthenticationState().also {
            encryptedPrefsManager.authenticationState = it
        }
    }

    /**
     * Replaces any stored state with a new default one.
     */
    override suspend fun createAuthenticationState(): AuthenticationState = withLockNonCancellable {
        AuthenticationState().also {
            encryptedPrefsManager.authenticationState = it
        }
    }

    override suspend fun removeStoredAuthenticationState() = withLockNonCancellable {
        encryptedPrefsManager.removeAuthenticationState()
    }

    override suspend fun updateSequenceDataWithRefreshResult(
        succeeded: Boolean,
        exception: String?,
        refreshToken: String?,
        traceId: String?,
        timeStamp: String?
    ): AkamaiRefreshSequenceData? = withContext(NonCancellable) {
        TokenRepoImplementationUpdateSequenceDataWithRefreshResultInlinedWithLockNonCancellableClosure(
            this@TokenRepoImplementation, this@TokenRepoImplementation, succeeded, exception, refreshToken, traceId, timeStamp
        ).invoke(this)
    }

    class NoSequenceDataException: Exception()

    suspend fun removeAccessToken() = withLockNonCancellable {
        removeAccessTokenInternal()
    }

    internal fun removeAccessTokenInternal() {
        encryptedPrefsManager.accessToken = null
    }

    internal fun removeRefreshTokenInternal() {
        encryptedPrefsManager.refreshToken = null
    }

    suspend fun storeAccessToken(
        accessToken: String,
        expiresInSeconds: Long
    ) = withLockNonCancellable {
        // The stored expiresInSeconds holds an absolute epoch second, not a duration, which is why
        // the readers compare it with Instant.now(). For example, now 1000 plus 3540 stores 4540.
        encryptedPrefsManager.accessToken =
            AccessToken(
                token = accessToken,
                expiresInSeconds = Instant.now().epochSecond + expiresInSeconds
            )
    }

    suspend fun storeRefreshToken(refreshToken: String) = withLockNonCancellable {
        encryptedPrefsManager.refreshToken = refreshToken
    }

    private suspend inline fun <T> withLockNonCancellable(crossinline action: suspend () -> T): T {
        // NonCancellable keeps the caller's cancellation from interrupting a preference write
        // halfway.
        return withContext(NonCancellable) {
            mutex.withLock {
                // The 2500 ms limit starts only once the mutex is held, so it bounds the action
                // but not the wait for the lock. Going over it throws a timeout exception out of
                // this call.
                withTimeout(LOCK_TIMEOUT_MILLIS) {
                    action()
                }
            }
        }
    }

    companion object {
        private const val LOCK_TIMEOUT_MILLIS = 2500L
    }
}
