package nl.elridex.app.application

import kotlinx.coroutines.flow.FlowCollector
import nl.elridex.core.extensions.TAG
import nl.elridex.core.logging.ElriDexLogger
import nl.elridex.domain.model.auth.AuthState

/**
 * Handles errors that occur during the [AuthState] change callback listener.
 */
internal class ApplicationResetHandlerOnAuthStateChangeClosure2 :
    suspend (FlowCollector<AuthState>, Throwable) -> Unit {

    /**
     * @param collector The collector of the failed flow, used for the log tag.
     * @param e The error that occurred.
     */
    override suspend fun invoke(
        collector: FlowCollector<AuthState>,
        e: Throwable,
    ) = ElriDexLogger.error(collector.TAG) { "Unable to reset application on authState change" }
}
