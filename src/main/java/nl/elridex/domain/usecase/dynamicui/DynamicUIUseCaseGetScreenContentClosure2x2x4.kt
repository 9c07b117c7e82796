package nl.elridex.domain.usecase.dynamicui

import com.haroldadmin.cnradapter.NetworkResponse
import kotlinx.coroutines.flow.FlowCollector
import nl.elridex.domain.model.ErrorResponse
import nl.elridex.domain.model.SuccessResponse

/**
 * Class encapsulating the logic to notify the dynamic ui handler an emission is done.
 */
internal class DynamicUIUseCaseGetScreenContentClosure2x2x4(
    private val handler: DynamicUIRequestHandler<SuccessResponse, ErrorResponse, DynamicUIRequestParams>,
    private val params: DynamicUIRequestParams,
) : suspend (FlowCollector<NetworkResponse<SuccessResponse.ScreenResponse, ErrorResponse.GenericErrorResponse>>, Throwable?) -> Unit {
    /**
     * Notifies the dynamic ui handler that the request is completed.
     */
    override suspend fun invoke(
        collector: FlowCollector<NetworkResponse<SuccessResponse.ScreenResponse, ErrorResponse.GenericErrorResponse>>,
        e: Throwable?,
    ) {
        // Called with a null throwable on normal completion and a non null one on failure or
        // cancellation; the throwable is ignored, so completion is reported either way.
        handler.onRequestCompletion(params)
    }
}
