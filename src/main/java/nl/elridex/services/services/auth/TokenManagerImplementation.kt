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
    private val mutex = Mutex()

    // Runs the action under the mutex, shielded from cancellation and bounded by a timeout
    private suspend inline fun <T> withLockNonCancellable(crossinline action: suspend () -> T): T =
        withContext(NonCancellable) {
            mutex.withLock {
                // The timeout starts only after the lock is acquired. Time spent waiting for the
                // mutex is not bounded here, only the action itself.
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
     * This runs without the lock, so it can race with storeRefreshToken or removeTokens.
     */
    override fun refreshTokenSync(): String? {
        return encryptedPrefsManager.refreshToken
    }

    override suspend fun removeTokens() =
        withLockNonCancellable {
            encryptedPrefsManager.refreshToken = null
            encryptedPrefsManager.accessToken = null
        }

    override suspend fun storeRefreshToken(token: String) =
        withLockNonCancellable {
            encryptedPrefsManager.refreshToken = token
        }

    override suspend fun accessToken() =
        withLockNonCancellable {
            encryptedPrefsManager.accessToken?.let {
                // expiresInSeconds is treated as an absolute epoch second, not a duration. With a
                // stored value of 100, the token is returned at second 100 and dropped from second
                // 101, because isBefore is strict.
                if (Instant.ofEpochSecond(it.expiresInSeconds).isBefore(Instant.now())) {
                    // An expired token is deleted while still holding the lock, so later readers
                    // see null without repeating the check.
                    removeAccessTokenInternal()
                    return@let null
                } else {
                    it.token
                }
            }
        }

    /**
     * This runs without the lock and never deletes an expired token. It only returns null for it,
     * and a concurrent write may be seen partially.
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

    override suspend fun createAuthenticationState() =
        withLockNonCancellable {
            // This overwrites any previously stored authentication state with a new instance.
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
        encryptedPrefsManager.accessToken =
            AccessToken(
                token = token,
                expiresInSeconds = expiresInSeconds,
            )
    }

    override suspend fun setSequenceData(
        akamaiSequence: String?,
        accessTokenboldSequence: String?,
        refreshTokenSequence: String?,
    ) = withLockNonCancellable {
        // This replaces any existing sequence data and always clears the pending next Bold pair.
        encryptedPrefsManager.akamaiRefreshSequenceData =
            AkamaiRefreshSequenceData(
                boldAccessTokenSequence = accessTokenboldSequence,
                boldRefreshTokenSequence = refreshTokenSequence,
                akamaiSequence = akamaiSequence,
                nextBoldAccessTokenSequence = null,
                nextBoldRefreshTokenSequence = null,
            )
    }

    override suspend fun updateSequenceDataWithRefreshResult(
        isAccessTokenRequest: Boolean,
        akamaiSequence: String,
        nextAkamaiSequence: String,
        boldSequence: String,
        nextBoldSequence: String,
    ) = withLockNonCancellable {
        val akamaiRefreshSequenceData = encryptedPrefsManager.akamaiRefreshSequenceData

        if (akamaiRefreshSequenceData != null) {
            val updatedSequenceData =
                if (isAccessTokenRequest) {
                    // When requesting a new access token, use the current next sequence numbers (for Bold) and a subsequent number (for Akamai)
                    akamaiRefreshSequenceData.copy(
                        // Store next Akamai sequence
                        akamaiSequence = nextAkamaiSequence,
                        // Use next Bold sequence and request new one
                        boldAccessTokenSequence = akamaiRefreshSequenceData.nextBoldAccessTokenSequence,
                        boldRefreshTokenSequence = akamaiRefreshSequenceData.nextBoldRefreshTokenSequence,
                        nextBoldAccessTokenSequence = boldSequence,
                        nextBoldRefreshTokenSequence = nextBoldSequence,
                    )
                } else {
                    // When requesting a new refresh token, use the current next sequence number for Bold
                    akamaiRefreshSequenceData.copy(
                        akamaiSequence = nextAkamaiSequence,
                        boldAccessTokenSequence = boldSequence,
                        boldRefreshTokenSequence = nextBoldSequence,
                        nextBoldAccessTokenSequence = null,
                        nextBoldRefreshTokenSequence = null,
                    )
                }
            encryptedPrefsManager.akamaiRefreshSequenceData = updatedSequenceData
            // The stored value is returned so callers use exactly what was persisted.
            updatedSequenceData
        } else {
            // Sequence data must have been stored by setSequenceData first. Otherwise nothing is
            // written and the caller gets this exception.
            throw NoSequenceDataException()
        }
    }

    public class NoSequenceDataException : Exception()

    companion object {
        private const val LOCK_TIMEOUT_MILLIS = 2500L
    }
}
