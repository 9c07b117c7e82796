/*
 * Passes a failure from the screen-content stream to the request handler, along with whether
 * errors should be hidden for this request.
 */
package nl.elridex.services.services.dynamicui.domain

import com.haroldadmin.cnradapter.NetworkResponse
import kotlinx.coroutines.flow.FlowCollector
import nl.elridex.services.services.dynamicui.DynamicUIRequestHandler
import nl.elridex.services.services.dynamicui.DynamicUIRequestParams
import nl.elridex.services.services.dynamicui.model.ApiErrorResponse.ApiGenericErrorResponse
import nl.elridex.services.services.dynamicui.model.ApiSuccessResponse.ApiScreenResponse

internal class DynamicUIUseCaseGetScreenContentClosure2x2x5(
    private val handler: DynamicUIRequestHandler,
    private val requestParams: DynamicUIRequestParams,
) : suspend (FlowCollector<NetworkResponse<ApiScreenResponse, ApiGenericErrorResponse>>, Throwable) -> Unit {
    override suspend fun invoke(
        collector: FlowCollector<NetworkResponse<ApiScreenResponse, ApiGenericErrorResponse>>,
        e: Throwable,
    ) {
        // Nothing is emitted into the collector, so no replacement response reaches downstream
        // after the failure.
        handler.onRequestException(e, requestParams.hideErrors)
    }
}
