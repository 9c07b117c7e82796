/*
 * Forwards each screen-content response downstream after combining it with the section cache for
 * the captured request params.
 */
package nl.elridex.services.services.dynamicui.domain

import com.haroldadmin.cnradapter.NetworkResponse
import kotlinx.coroutines.flow.FlowCollector
import nl.elridex.services.services.dynamicui.DynamicUIRequestParams
import nl.elridex.services.services.dynamicui.model.ApiErrorResponse.ApiGenericErrorResponse
import nl.elridex.services.services.dynamicui.model.ApiSuccessResponse.ApiScreenResponse

class SectionCacheCollector(
    private val collector: FlowCollector<NetworkResponse<ApiScreenResponse, ApiGenericErrorResponse>>,
    private val useCase: DynamicUIUseCase,
    private val requestParams: DynamicUIRequestParams,
) : FlowCollector<NetworkResponse<ApiScreenResponse, ApiGenericErrorResponse>> {
    override suspend fun emit(value: NetworkResponse<ApiScreenResponse, ApiGenericErrorResponse>) {
        // Responses are handled one at a time and in order. If combineWithSectionCache throws, the
        // exception propagates back to the upstream emitter and the value is not forwarded.
        collector.emit(useCase.combineWithSectionCache(requestParams, value))
    }
}
