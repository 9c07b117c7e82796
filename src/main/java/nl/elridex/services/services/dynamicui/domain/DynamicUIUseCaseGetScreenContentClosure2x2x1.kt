/*
 * Signals the request handler that a screen-content request is starting. It receives the stream's
 * collector but never emits into it.
 */
package nl.elridex.services.services.dynamicui.domain

import com.haroldadmin.cnradapter.NetworkResponse
import kotlinx.coroutines.flow.FlowCollector
import nl.elridex.services.services.dynamicui.DynamicUIRequestHandler
import nl.elridex.services.services.dynamicui.DynamicUIRequestParams
import nl.elridex.services.services.dynamicui.model.ApiErrorResponse.ApiGenericErrorResponse
import nl.elridex.services.services.dynamicui.model.ApiSuccessResponse.ApiScreenResponse

internal class DynamicUIUseCaseGetScreenContentClosure2x2x1(
    private val handler: DynamicUIRequestHandler,
    private val requestParams: DynamicUIRequestParams,
) : suspend (FlowCollector<NetworkResponse<ApiScreenResponse, ApiGenericErrorResponse>>) -> Unit {
    override suspend fun invoke(
        collector: FlowCollector<NetworkResponse<ApiScreenResponse, ApiGenericErrorResponse>>,
    ) {
        // The collector is ignored, so this only has a side effect on the handler and adds no
        // value to the stream.
        handler.onRequestStart(requestParams)
    }
}
