/*
 * Fetches the refresh token from the encrypted preferences as a suspending function object.
 * Callers that share lockOwner's mutex run it one at a time.
 */
package nl.elridex.data.auth.repository

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withTimeout

class TokenRepoImplementationRefreshTokenInlinedWithLockNonCancellableClosure(
    private val lockOwner: TokenRepoImplementation,
    private val repository: TokenRepoImplementation,
) : suspend (CoroutineScope) -> String? {

    // Reads the refresh token under the repository mutex, giving up after 2.5 seconds.
    override suspend fun invoke(scope: CoroutineScope): String? = lockOwner.mutex.withLock {
        withTimeout(timeMillis = 2500L) {
            // A null token is passed straight back to the caller, while a timeout throws instead
            // of returning null.
            repository.encryptedPrefsManager.refreshToken
        }
    }
}
