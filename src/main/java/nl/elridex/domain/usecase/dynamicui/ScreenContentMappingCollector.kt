/*
 * Acts as the per-emission step of the section-cache mapping flow, holding the downstream
 * collector and the parameters used for combining.
 */
package nl.elridex.domain.usecase.dynamicui

import com.haroldadmin.cnradapter.NetworkResponse
import kotlinx.coroutines.flow.FlowCollector
import nl.elridex.domain.model.ErrorResponse
import nl.elridex.domain.model.SuccessResponse

/**
 * Emits each received response to [downstream] after combining it with the section cache.
 */
class ScreenContentMappingCollector(
    private val downstream: FlowCollector<NetworkResponse<SuccessResponse.ScreenResponse, ErrorResponse.GenericErrorResponse>>,
    private val useCase: DynamicUIUseCase,
    private val applyParams: DynamicUIRequestParams,
) : FlowCollector<NetworkResponse<SuccessResponse.ScreenResponse, ErrorResponse.GenericErrorResponse>> {
    /**
     * Called once per upstream response, and suspends until downstream has accepted the mapped
     * value, so upstream cannot run ahead of it.
     */
    override suspend fun emit(
        value: NetworkResponse<SuccessResponse.ScreenResponse, ErrorResponse.GenericErrorResponse>,
    ) {
        // with(useCase) makes the use case the receiver, which is needed to call
        // combineWithSectionCache as an extension on applyParams.
        downstream.emit(with(useCase) { applyParams.combineWithSectionCache(value) })
    }
}
