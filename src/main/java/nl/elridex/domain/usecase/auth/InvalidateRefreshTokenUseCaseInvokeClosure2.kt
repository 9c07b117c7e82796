/*
 * Implements the suspend body that the refresh token use case passes to coroutineScope, which
 * supplies the new scope as its argument. It writes a debug log and then a warning log, deriving
 * each tag from that scope, and any throwable raised there is logged as an error instead of being
 * rethrown.
 */
package nl.elridex.domain.usecase.auth

import kotlinx.coroutines.CoroutineScope
import nl.elridex.core.extensions.TAG
import nl.elridex.core.logging.ElriDexLogger

// Coroutine body run by InvalidateRefreshTokenUseCase.
internal class InvalidateRefreshTokenUseCaseInvokeClosure2(
    private val invalidateRefreshTokenUseCase: InvalidateRefreshTokenUseCase,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            ElriDexLogger.debug(scope.TAG()) { "Removing refresh token" }
            ElriDexLogger.warn(scope.TAG()) { "Tried to invalidate refresh token on a non debuggable app." }
        } catch (exception: Throwable) {
            ElriDexLogger.error(scope.TAG(), exception) { "Failed to invalidate refresh token" }
        }
    }
}
