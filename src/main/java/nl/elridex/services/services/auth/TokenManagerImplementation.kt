/*
 * Keeps authentication tokens, authentication state and refresh sequence data in an encrypted
 * preferences store created in the constructor. Each suspending method does its read or write
 * inside one shared mutex, shielded from cancellation and limited by a timeout, so concurrent
 * callers see each change whole. The Sync methods read the store directly without the lock. Access
 * tokens are saved with an absolute expiry in epoch seconds and count as absent once that moment
 * has passed. Sequence data gains entries through setSequenceData, and a refresh result can only
 * be recorded once such data exists.
 */
package nl.elridex.services.services.auth

import android.content.Context
import com.squareup.moshi.Moshi
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import nl.elridex.services.services.preferences.EncryptedPrefsManager
import org.threeten.bp.Instant

public class TokenManagerImplementation(
    context: Context,
    private val moshi: Moshi,
) : TokenManager {
    private val encryptedPrefsManager = EncryptedPrefsManager(context, moshi)
    /**
     * A kotlinx Mutex is not reentrant, so an action must not call another locked method of this
     * class: it would wait on itself until the timeout throws.
     */
    private val mutex = Mutex()

    // Runs the action under the mutex, shielded from cancellation and bounded by a timeout
    private suspend inline fun <T> withLockNonCancellable(crossinline action: suspend () -> T): T =
        withContext(NonCancellable) {
            mutex.withLock {
                // The timeout sits inside withLock, so it limits only the action and not the wait
                // for the lock. When it expires, withTimeout throws even under NonCancellable, and
                // withLock releases the mutex.
                withTimeout(LOCK_TIMEOUT_MILLIS) {
                    action()
                }
            }
        }

    private fun removeRefreshTokenInternal() {
        encryptedPrefsManager.refreshToken = null
    }

    private fun removeAccessTokenInternal() {
        encryptedPrefsManager.accessToken = null
    }

    /**
     * Reads without taking the mutex, for callers that cannot suspend.
     */
    override fun refreshTokenSync(): String? {
        return encryptedPrefsManager.refreshToken
    }

    override suspend fun removeTokens() =
        withLockNonCancellable {
            encryptedPrefsManager.refreshToken = null
            encryptedPrefsManager.accessToken = null
        }

    override suspend fun storeRefreshToken(token: String?) =
        withLockNonCancellable {
            encryptedPrefsManager.refreshToken = token
        }

    override suspend fun accessToken() =
        withLockNonCancellable {
            encryptedPrefsManager.accessToken?.let {
                // An expiry equal to now is not before now, so the token is still returned. If the
                // stored expiry is 1000 and now is 1001, the token is deleted and the result is
                // null.
                if (Instant.ofEpochSecond(it.expiresInSeconds).isBefore(Instant.now())) {
                    removeAccessTokenInternal()
                    return@let null
                } else {
                    it.token
                }
            }
        }

    /**
     * Unlike accessToken(), this leaves an expired token in the store and only hides it.
     */
    override fun accessTokenSync(): String? {
        return encryptedPrefsManager.accessToken?.let {
            if (Instant.ofEpochSecond(it.expiresInSeconds).isBefore(Instant.now())) {
                return@let null
            } else {
                it.token
            }
        }
    }

    override suspend fun refreshToken() =
        withLockNonCancellable {
            encryptedPrefsManager.refreshToken
        }

    override suspend fun getStoredAuthenticationState() =
        withLockNonCancellable {
            encryptedPrefsManager.authenticationState
        }

    override suspend fun removeStoredAuthenticationState() =
        withLockNonCancellable {
            encryptedPrefsManager.authenticationState = null
        }

    /**
     * Any stored state is replaced by the new one, which is also returned.
     */
    override suspend fun createAuthenticationState() =
        withLockNonCancellable {
            AuthenticationState().also {
                encryptedPrefsManager.authenticationState = it
            }
        }

    override suspend fun removeAccessToken() =
        withLockNonCancellable {
            encryptedPrefsManager.accessToken = null
        }

    override suspend fun storeAccessToken(
        token: String,
        expiresInSeconds: Long,
    ) = withLockNonCancellable {
        // Example: a 3600 s lifetime saved at epoch second 1000 stores 4600, so the token is
        // returned up to second 4600 and dropped after it.
        encryptedPrefsManager.accessToken =
            AccessToken(
                token = token,
                // Stored as the moment of expiry, the form accessToken() compares with now.
                expiresInSeconds = Instant.now().epochSecond + expiresInSeconds,
            )
    }

    override suspend fun setSequenceData(
        sessionId: String,
        processId: String,
        refreshToken: String,
    ) = withLockNonCancellable {
        // A new entry goes on top of the stored sequence data, or of empty data the first time.
        encryptedPrefsManager.akamaiRefreshSequenceData =
            (encryptedPrefsManager.akamaiRefreshSequenceData ?: AkamaiRefreshSequenceData())
                .updateWithNewEntry(sessionId, processId, refreshToken)
    }

    override suspend fun updateSequenceDataWithRefreshResult(
        refreshResult: Boolean,
        errorMessage: String?,
        refreshTokenPreAndSuffix: String,
        traceId: String?,
        endTimeStamp: String,
    ) = withLockNonCancellable {
        // The read and the write happen under the same lock, so no other locked call can change
        // the data in between.
        val akamaiRefreshSequenceData = encryptedPrefsManager.akamaiRefreshSequenceData

        if (akamaiRefreshSequenceData != null) {
            val updatedSequenceData = akamaiRefreshSequenceData.updateWithResult(
                refreshResult,
                errorMessage,
                refreshTokenPreAndSuffix,
                traceId,
                endTimeStamp,
            )
            encryptedPrefsManager.akamaiRefreshSequenceData = updatedSequenceData
            // The updated data is the method's result.
            updatedSequenceData
        } else {
            // The exception leaves the lock through withLock, which releases the mutex, and then
            // reaches the caller. Nothing is written.
            throw NoSequenceDataException()
        }
    }

    public class NoSequenceDataException : Exception()

    companion object {
        private const val LOCK_TIMEOUT_MILLIS = 2500L
    }
}
