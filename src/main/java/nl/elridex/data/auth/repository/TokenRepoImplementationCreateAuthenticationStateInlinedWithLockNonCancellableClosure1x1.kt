/*
 * Wraps state creation as a suspend function of a coroutine scope, so it can be passed where such
 * a lambda is expected.
 */
package nl.elridex.data.auth.repository

import kotlinx.coroutines.CoroutineScope
import nl.elridex.domain.model.auth.AuthenticationState

/** Creates a fresh authentication state and stores it, replacing any stored one. */
class TokenRepoImplementationCreateAuthenticationStateInlinedWithLockNonCancellableClosure1x1(
    private val repository: TokenRepoImplementation,
) : suspend (CoroutineScope) -> AuthenticationState {
    /**
     * The scope is not used; the same new object is both stored and returned.
     */
    override suspend fun invoke(scope: CoroutineScope): AuthenticationState =
        AuthenticationState().also { repository.encryptedPrefsManager.authenticationState = it }
}
