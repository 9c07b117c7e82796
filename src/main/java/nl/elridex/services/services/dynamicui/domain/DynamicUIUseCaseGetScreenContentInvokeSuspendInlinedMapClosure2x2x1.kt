/*
 * Wraps the upstream response stream so that every response passes through the use case's
 * section-cache combination before reaching the downstream collector. It does no buffering.
 */
package nl.elridex.services.services.dynamicui.domain

import com.haroldadmin.cnradapter.NetworkResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import nl.elridex.services.services.dynamicui.DynamicUIRequestParams
import nl.elridex.services.services.dynamicui.model.ApiErrorResponse.ApiGenericErrorResponse
import nl.elridex.services.services.dynamicui.model.ApiSuccessResponse.ApiScreenResponse

class DynamicUIUseCaseGetScreenContentInvokeSuspendInlinedMapClosure2x2x1(
    private val upstream: Flow<NetworkResponse<ApiScreenResponse, ApiGenericErrorResponse>>,
    private val useCase: DynamicUIUseCase,
    private val requestParams: DynamicUIRequestParams,
) : Flow<NetworkResponse<ApiScreenResponse, ApiGenericErrorResponse>> {
    override suspend fun collect(collector: FlowCollector<NetworkResponse<ApiScreenResponse, ApiGenericErrorResponse>>) {
        // Each collect call subscribes to upstream again with a new SectionCacheCollector, so
        // collecting twice runs upstream twice.
        upstream.collect(SectionCacheCollector(collector, useCase, requestParams))
    }
}
