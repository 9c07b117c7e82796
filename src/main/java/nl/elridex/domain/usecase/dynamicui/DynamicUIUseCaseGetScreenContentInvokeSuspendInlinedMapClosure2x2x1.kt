/*
 * Wraps an upstream screen-response flow so that each response reaches the collector only after
 * being combined with the section cache.
 */
package nl.elridex.domain.usecase.dynamicui

import com.haroldadmin.cnradapter.NetworkResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import nl.elridex.domain.model.ErrorResponse
import nl.elridex.domain.model.SuccessResponse

/**
 * Flow that maps each upstream screen response through the section cache.
 */
class DynamicUIUseCaseGetScreenContentInvokeSuspendInlinedMapClosure2x2x1(
    private val upstream: Flow<NetworkResponse<SuccessResponse.ScreenResponse, ErrorResponse.GenericErrorResponse>>,
    private val useCase: DynamicUIUseCase,
    private val applyParams: DynamicUIRequestParams,
) : Flow<NetworkResponse<SuccessResponse.ScreenResponse, ErrorResponse.GenericErrorResponse>> {
    /**
     * Nothing runs until collect is called, and each call collects upstream again with a new
     * mapping collector.
     */
    override suspend fun collect(
        collector: FlowCollector<NetworkResponse<SuccessResponse.ScreenResponse, ErrorResponse.GenericErrorResponse>>,
    ) {
        // Upstream responses are transformed one at a time, and this returns once upstream
        // completes.
        upstream.collect(ScreenContentMappingCollector(collector, useCase, applyParams))
    }
}
