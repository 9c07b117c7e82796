package nl.elridex.data.auth.repository

import kotlinx.coroutines.CoroutineScope

/**
 * Runs [action] inside the timeout scope of the locked section.
 */
class TokenRepoImplementationWithLockNonCancellableClosure2x1x1<T>(
    private val action: suspend () -> T,
) : suspend (CoroutineScope) -> T {

    /**
     * The scope argument is ignored, so action runs with whatever timeout and lock the caller
     * already holds.
     */
    override suspend fun invoke(scope: CoroutineScope): T = action()
}
