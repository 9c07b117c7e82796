/*
 * Wraps the step that creates an authentication state as a suspending function object. invoke
 * takes the mutex owned by lockOwner, then passes that step, built from repository, to withTimeout
 * as its block.
 */
package nl.elridex.data.auth.repository

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withTimeout
import nl.elridex.domain.model.auth.AuthenticationState

class TokenRepoImplementationCreateAuthenticationStateInlinedWithLockNonCancellableClosure(
    private val lockOwner: TokenRepoImplementation,
    private val repository: TokenRepoImplementation,
) : suspend (CoroutineScope) -> AuthenticationState {

    // Runs the creation under the repository mutex, giving up after 2.5 seconds.
    override suspend fun invoke(scope: CoroutineScope): AuthenticationState = lockOwner.mutex.withLock {
        // If the block runs past 2500 ms, withTimeout throws TimeoutCancellationException, and
        // withLock still releases the mutex on that exit.
        withTimeout(timeMillis = 2500L, TokenRepoImplementationCreateAuthenticationStateInlinedWithLockNonCancellableClosure1x1(repository))
    }
}
