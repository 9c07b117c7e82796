/*
 * Saves an access token in the repository's encrypted preferences manager together with the epoch
 * second at which it expires. That expiry is computed at store time from a relative lifetime, and
 * the work runs under lockOwner's mutex with a 2500 ms limit.
 */
package nl.elridex.data.auth.repository

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withTimeout
import nl.elridex.core.auth.AccessToken
import org.threeten.bp.Instant

/** Stores the access token with its absolute expiry while holding the repository mutex, bounded by a timeout. */
class TokenRepoImplementationStoreAccessTokenInlinedWithLockNonCancellableClosure(
    private val lockOwner: TokenRepoImplementation,
    private val repository: TokenRepoImplementation,
    private val token: String,
    private val expiresInSeconds: Long,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        lockOwner.mutex.withLock {
            withTimeout(2500L) {
                // The stored expiry is absolute: if now is epoch second 1000 and expiresInSeconds
                // is 3600, the value is 4600. A negative lifetime gives a time already past.
                repository.encryptedPrefsManager.accessToken = (
                    AccessToken(
                        token,
                        Instant.now().plusSeconds(expiresInSeconds).epochSecond
                    )
                )
            }
        }
    }
}
