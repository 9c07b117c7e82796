package nl.elridex.dynamicui.core.state.viewstate

import kotlinx.coroutines.flow.FlowCollector
import nl.elridex.core.extensions.TAG
import nl.elridex.core.logging.ElriDexLogger

/**
 * Handles the error occurring while combining the sources
 * into [DynamicUIViewState]: logs it and rethrows it wrapped.
 */
internal class DynamicUIViewStateReducerCombineSourcesClosure2 :
    suspend (FlowCollector<DynamicUIViewState>, Throwable) -> Unit {
    /**
     * Logs the failure and then always throws, so the flow never completes normally after an
     * error.
     */
    override suspend fun invoke(
        collector: FlowCollector<DynamicUIViewState>,
        e: Throwable,
    ) {
        val tag = TAG(collector)

        ElriDexLogger.error(tag, e) { "Error while combining viewState" }
        // Wrapping keeps the original exception as the cause.
        throw IllegalStateException("Error while combining viewState", e)
    }
}
