/*
 * Clears the access token as a suspending function object by calling
 * repository.removeAccessTokenInternal while holding lockOwner's mutex.
 */
package nl.elridex.data.auth.repository

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withTimeout

class TokenRepoImplementationRemoveAccessTokenInlinedWithLockNonCancellableClosure(
    private val lockOwner: TokenRepoImplementation,
    private val repository: TokenRepoImplementation,
) : suspend (CoroutineScope) -> Unit {

    // Removes the access token under the repository mutex, giving up after 2.5 seconds.
    override suspend fun invoke(scope: CoroutineScope) {
        // The block body keeps invoke returning Unit, whatever the inner call yields.
        lockOwner.mutex.withLock {
            withTimeout(timeMillis = 2500L) {
                // withTimeout can only interrupt at suspension points, so the 2500 ms limit
                // applies only if this call suspends.
                repository.removeAccessTokenInternal()
            }
        }
    }
}
