/*
 * Switches to the IO dispatcher and writes a debug log followed by a warning log. Any throwable
 * raised while logging is caught and logged as an error, so it does not reach the caller.
 */
package nl.elridex.domain.usecase.auth

import kotlinx.coroutines.withContext
import nl.elridex.core.dispatchers.ElriDexDispatchers
import nl.elridex.core.extensions.TAG
import nl.elridex.core.logging.ElriDexLogger
import nl.elridex.domain.repository.local.TokenRepo

class InvalidateAccessTokenUseCase(
    private val tokenRepo: TokenRepo,
) {
    suspend operator fun invoke() {
        // Unlike the refresh token use case, this one switches dispatcher, and the caller suspends
        // until both messages are logged.
        withContext(ElriDexDispatchers.IO) {
            try {
                ElriDexLogger.debug(TAG()) { "Removing access token" }
                ElriDexLogger.warn(TAG()) { "Tried to invalidate access token on a non debuggable app." }
            } catch (exception: Throwable) {
                ElriDexLogger.error(TAG(), exception) { "Failed to remove access token" }
            }
        }
    }
}
