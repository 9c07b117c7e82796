/*
 * Runs a removal step for the repository's stored authentication state as a suspend function of a
 * coroutine scope. It first takes lockOwner's mutex, then limits the step to 2500 ms.
 */
package nl.elridex.data.auth.repository

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withTimeout

/** Removes the stored authentication state while holding the repository mutex, bounded by a timeout. */
class TokenRepoImplementationRemoveStoredAuthenticationStateInlinedWithLockNonCancellableClosure(
    private val lockOwner: TokenRepoImplementation,
    private val repository: TokenRepoImplementation,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        lockOwner.mutex.withLock {
            // If the step runs past 2500 ms, withTimeout throws TimeoutCancellationException, and
            // withLock still releases the mutex.
            withTimeout(
                2500L,
                TokenRepoImplementationRemoveStoredAuthenticationStateInlinedWithLockNonCancellableClosure1x1(repository)
            )
        }
    }
}
