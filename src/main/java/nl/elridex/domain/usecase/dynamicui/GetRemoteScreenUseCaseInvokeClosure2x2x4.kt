/*
 * Implements a suspend function over a flow collector and a non-null throwable that wraps the
 * throwable in a RequestException and hands it to the request handler together with the params'
 * hideErrors flag.
 */
package nl.elridex.domain.usecase.dynamicui

import com.haroldadmin.cnradapter.NetworkResponse
import kotlinx.coroutines.flow.FlowCollector
import nl.elridex.domain.model.ErrorResponse
import nl.elridex.domain.model.SuccessResponse

// Catch action of the remote screen flow: forwards the failure to the request handler.
internal class GetRemoteScreenUseCaseInvokeClosure2x2x4(
    private val dynamicUIRequestHandler: DynamicUIRequestHandler<
            SuccessResponse.ScreenResponse,
            ErrorResponse.GenericErrorResponse,
            DynamicUIRequestParams.ScreenContent
            >,
    private val dynamicUIRequestParams: DynamicUIRequestParams.ScreenContent,
) : suspend (
    FlowCollector<NetworkResponse<SuccessResponse.ScreenResponse, ErrorResponse.GenericErrorResponse>>,
    Throwable,
) -> Unit {

    override suspend fun invoke(
        collector: FlowCollector<NetworkResponse<SuccessResponse.ScreenResponse, ErrorResponse.GenericErrorResponse>>,
        e: Throwable,
    ) {
        // Nothing is emitted to the collector and the throwable is not rethrown here.
        dynamicUIRequestHandler.onRequestException(RequestException(e), dynamicUIRequestParams.hideErrors)
    }
}
