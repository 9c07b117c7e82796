/*
 * Deletes the AuthenticationState entry from the encrypted preferences as a suspending function
 * object.
 */
package nl.elridex.data.auth.repository

import kotlinx.coroutines.CoroutineScope
import nl.elridex.data.storage.source.preferences.EncryptedPrefsManager

class TokenRepoImplementationRemoveStoredAuthenticationStateInlinedWithLockNonCancellableClosure1x1(
    private val repository: TokenRepoImplementation,
) : suspend (CoroutineScope) -> Unit {

    /**
     * This wrapper takes no mutex and sets no timeout, so any serialisation has to come from
     * whatever runs it.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        repository.encryptedPrefsManager.remove(EncryptedPrefsManager.EncryptedPrefsKey.AuthenticationState)
    }
}
