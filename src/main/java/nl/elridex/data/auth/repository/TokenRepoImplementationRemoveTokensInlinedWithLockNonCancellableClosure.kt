package nl.elridex.data.auth.repository

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withTimeout

/** Removes the access and refresh tokens while holding the repository mutex, bounded by a timeout. */
class TokenRepoImplementationRemoveTokensInlinedWithLockNonCancellableClosure(
    private val lockOwner: TokenRepoImplementation,
    private val repository: TokenRepoImplementation,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        lockOwner.mutex.withLock {
            // A timeout after the access token is removed but before the refresh token is removed
            // leaves only the refresh token stored.
            withTimeout(2500L) {
                // Both removals run under one lock, so no other locked write can interleave
                // between them.
                repository.removeAccessTokenInternal()
                repository.removeRefreshTokenInternal()
            }
        }
    }
}
