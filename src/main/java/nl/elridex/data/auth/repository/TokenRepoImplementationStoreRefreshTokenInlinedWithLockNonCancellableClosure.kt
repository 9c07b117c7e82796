package nl.elridex.data.auth.repository

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withTimeout

/**
 * Stores the refresh token while holding the mutex of [lockOwner], bounded by a timeout.
 */
class TokenRepoImplementationStoreRefreshTokenInlinedWithLockNonCancellableClosure(
    private val lockOwner: TokenRepoImplementation,
    private val repository: TokenRepoImplementation,
    private val token: String,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The lock belongs to lockOwner, so this write cannot interleave with other sections
        // guarded by that same mutex.
        lockOwner.mutex.withLock {
            // The 2,500 ms timeout throws TimeoutCancellationException if the write stalls, and
            // the mutex is still released on the way out.
            withTimeout(2_500) {
                repository.encryptedPrefsManager.refreshToken = token
            }
        }
    }
}
