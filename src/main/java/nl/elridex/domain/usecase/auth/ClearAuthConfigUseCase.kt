/*
 * Switches to the IO dispatcher and writes a debug log followed by a warning log. Any throwable
 * raised inside the try is caught and logged as an error instead of being passed on to the caller.
 */
package nl.elridex.domain.usecase.auth

import kotlinx.coroutines.withContext
import nl.elridex.core.dispatchers.ElriDexDispatchers
import nl.elridex.core.extensions.TAG
import nl.elridex.core.logging.ElriDexLogger
import nl.elridex.domain.client.AuthClient

class ClearAuthConfigUseCase(
    private val authClient: AuthClient,
) {
    suspend operator fun invoke() {
        // withContext suspends the caller until the block finishes, so the caller resumes only
        // after both messages are logged.
        withContext(ElriDexDispatchers.IO) {
            try {
                ElriDexLogger.debug(TAG()) { "Clearing in memory configurations" }
                ElriDexLogger.warn(TAG()) { "Tried to clear in memory configurations on a non debuggable app." }
            } catch (exception: Throwable) {
                ElriDexLogger.error(TAG(), exception) { "Failed to clear in memory configurations" }
            }
        }
    }
}
