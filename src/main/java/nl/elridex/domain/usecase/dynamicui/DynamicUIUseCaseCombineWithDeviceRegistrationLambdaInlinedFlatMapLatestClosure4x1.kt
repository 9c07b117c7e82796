/*
 * Chooses which screen responses a collector receives for one device registration state, written
 * as a suspend function of the collector and the state.
 */
package nl.elridex.domain.usecase.dynamicui

import com.haroldadmin.cnradapter.NetworkResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.emptyFlow
import nl.elridex.domain.model.ErrorResponse
import nl.elridex.domain.model.SuccessResponse
import nl.elridex.domain.repository.local.RegistrationState

/**
 * Class encapsulating the logic to determine how the device registration flow is transformed
 */
class DynamicUIUseCaseCombineWithDeviceRegistrationLambdaInlinedFlatMapLatestClosure4x1(
    private val useCase: DynamicUIUseCase,
    private val params: DynamicUIRequestParams,
) : suspend (FlowCollector<NetworkResponse<SuccessResponse.ScreenResponse, ErrorResponse.GenericErrorResponse>>, RegistrationState) -> Unit {
    /**
     * Emits the appropriate flow based on the given registration [state]
     */
    override suspend fun invoke(
        collector: FlowCollector<NetworkResponse<SuccessResponse.ScreenResponse, ErrorResponse.GenericErrorResponse>>,
        state: RegistrationState,
    ) {
        val flow: Flow<NetworkResponse<SuccessResponse.ScreenResponse, ErrorResponse.GenericErrorResponse>> = when (state) {
            // error throws an IllegalStateException out of invoke, so an unregistered device ends
            // collection with a failure and emits nothing.
            RegistrationState.Unregistered -> error("Device registration with backend failed")
            // While registration is in progress the empty flow completes at once, so nothing is
            // emitted.
            RegistrationState.Registering -> emptyFlow()
            // Only a registered device reaches the repository, with the url and cache control
            // taken from params.
            RegistrationState.Registered -> useCase.dynamicUIRepo.getScreenContent(
                params.url,
                params.cacheControl,
            )
        }
        // emitAll suspends until the chosen flow completes, passing each of its responses to the
        // collector in order.
        collector.emitAll(flow)
    }
}
