package nl.elridex.domain.usecase.dynamicui

import com.haroldadmin.cnradapter.NetworkResponse
import kotlinx.coroutines.flow.FlowCollector
import nl.elridex.domain.model.ErrorResponse
import nl.elridex.domain.model.SuccessResponse

/**
 * Class encapsulating the logic to notify the dynamic ui handler an emission is failed, based on
 * an exception.
 */
internal class DynamicUIUseCaseGetScreenContentClosure2x2x5(
    private val handler: DynamicUIRequestHandler<SuccessResponse, ErrorResponse, DynamicUIRequestParams>,
    private val params: DynamicUIRequestParams,
) : suspend (FlowCollector<NetworkResponse<SuccessResponse.ScreenResponse, ErrorResponse.GenericErrorResponse>>, Throwable) -> Unit {
    /**
     * Notifies the dynamic ui handler that a request is failed, based on the given [e] exception.
     */
    override suspend fun invoke(
        collector: FlowCollector<NetworkResponse<SuccessResponse.ScreenResponse, ErrorResponse.GenericErrorResponse>>,
        e: Throwable,
    ) {
        // Only exceptions reach here; NetworkResponse errors arrive as values instead. Whether the
        // error is shown depends on hideErrors from the request parameters, not on the exception.
        handler.onRequestException(RequestException(e), params.hideErrors)
    }
}
