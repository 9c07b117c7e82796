/*
 * Reads the stored authentication state as a suspending function object. When no state is stored,
 * it stores a default AuthenticationState and returns it, all while holding lockOwner's mutex.
 */
package nl.elridex.data.auth.repository

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withTimeout
import nl.elridex.domain.model.auth.AuthenticationState

class TokenRepoImplementationGetStoredAuthenticationStateInlinedWithLockNonCancellableClosure(
    private val lockOwner: TokenRepoImplementation,
    private val repository: TokenRepoImplementation,
) : suspend (CoroutineScope) -> AuthenticationState {

    // Reads the stored state under the repository mutex, giving up after 2.5 seconds.
    override suspend fun invoke(scope: CoroutineScope): AuthenticationState = lockOwner.mutex.withLock {
        withTimeout(timeMillis = 2500L) {
            // The null check and the write share one locked block, so two callers using this mutex
            // cannot both see null and each store their own default. The value returned is the
            // same one that was stored.
            repository.encryptedPrefsManager.authenticationState
                ?: AuthenticationState().also { repository.encryptedPrefsManager.authenticationState = it }
        }
    }
}
