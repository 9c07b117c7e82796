/*
 * Tells the request handler that a screen-content request has finished. It ignores both the
 * collector and the throwable.
 */
package nl.elridex.services.services.dynamicui.domain

import com.haroldadmin.cnradapter.NetworkResponse
import kotlinx.coroutines.flow.FlowCollector
import nl.elridex.services.services.dynamicui.DynamicUIRequestHandler
import nl.elridex.services.services.dynamicui.DynamicUIRequestParams
import nl.elridex.services.services.dynamicui.model.ApiErrorResponse.ApiGenericErrorResponse
import nl.elridex.services.services.dynamicui.model.ApiSuccessResponse.ApiScreenResponse

internal class DynamicUIUseCaseGetScreenContentClosure2x2x4(
    private val handler: DynamicUIRequestHandler,
    private val requestParams: DynamicUIRequestParams,
) : suspend (FlowCollector<NetworkResponse<ApiScreenResponse, ApiGenericErrorResponse>>, Throwable?) -> Unit {
    override suspend fun invoke(
        collector: FlowCollector<NetworkResponse<ApiScreenResponse, ApiGenericErrorResponse>>,
        e: Throwable?,
    ) {
        // Because e is never read, the handler is called the same way whether e is null or holds a
        // failure. Nothing is emitted downstream.
        handler.onRequestCompletion(requestParams)
    }
}
