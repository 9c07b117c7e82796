package nl.elridex.domain.usecase.dynamicui

import com.haroldadmin.cnradapter.NetworkResponse
import kotlinx.coroutines.flow.FlowCollector
import nl.elridex.domain.model.ErrorResponse
import nl.elridex.domain.model.SuccessResponse

/**
 * Class encapsulating the logic to notify the dynamic ui handler an emission is coming.
 */
internal class DynamicUIUseCaseGetScreenContentClosure2x2x1(
    private val handler: DynamicUIRequestHandler<SuccessResponse, ErrorResponse, DynamicUIRequestParams>,
    private val params: DynamicUIRequestParams,
) : suspend (FlowCollector<NetworkResponse<SuccessResponse.ScreenResponse, ErrorResponse.GenericErrorResponse>>) -> Unit {
    /**
     * Notifies the dynamic ui handler that a request is starting.
     */
    override suspend fun invoke(
        collector: FlowCollector<NetworkResponse<SuccessResponse.ScreenResponse, ErrorResponse.GenericErrorResponse>>,
    ) {
        // Runs before any emission; the collector is unused, so nothing is emitted here and the
        // handler sees the start even when the upstream later emits nothing or fails.
        handler.onRequestStart(params)
    }
}
