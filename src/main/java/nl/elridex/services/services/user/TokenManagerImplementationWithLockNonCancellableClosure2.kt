/*
 * Runs any suspend action while holding the token manager's mutex, aborting it with a timeout
 * exception after 2500 ms.
 */
package nl.elridex.services.services.user

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withTimeout

class TokenManagerImplementationWithLockNonCancellableClosure2<T>(
    private val tokenManager: TokenManagerImplementation,
    private val action: suspend () -> T,
) : suspend (CoroutineScope) -> T {
    override suspend fun invoke(scope: CoroutineScope): T =
        tokenManager.mutex.withLock {
            // Time spent waiting for the lock is not counted.
            withTimeout(2500L) { action() }
        }
}
