/*
 * Turns a device registration state into a stream of screen-content responses and forwards that
 * stream into the given collector. Screen content is only requested from the dynamic UI service
 * once the device is registered. Until then, the stream stays empty or fails. The request uses the
 * URL and cache-control values held in the captured request params.
 */
package nl.elridex.services.services.dynamicui.domain

import com.haroldadmin.cnradapter.NetworkResponse
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.emptyFlow
import nl.elridex.services.services.application.RegistrationState
import nl.elridex.services.services.dynamicui.DynamicUIRequestParams
import nl.elridex.services.services.dynamicui.model.ApiErrorResponse.ApiGenericErrorResponse
import nl.elridex.services.services.dynamicui.model.ApiSuccessResponse.ApiScreenResponse

class DynamicUIUseCaseCombineWithDeviceRegistrationLambdaInlinedFlatMapLatestClosure4x1(
    private val useCase: DynamicUIUseCase,
    private val requestParams: DynamicUIRequestParams,
) : suspend (FlowCollector<NetworkResponse<ApiScreenResponse, ApiGenericErrorResponse>>, RegistrationState) -> Unit {
    override suspend fun invoke(
        collector: FlowCollector<NetworkResponse<ApiScreenResponse, ApiGenericErrorResponse>>,
        state: RegistrationState,
    ) {
        // The when has no else branch, so adding a new RegistrationState value requires a new
        // branch here.
        val flow =
            when (state) {
                // error() throws an IllegalStateException while the stream is being built, so
                // collection fails and nothing is emitted.
                RegistrationState.Unregistered ->
                    error("Device registration with backend failed")

                // While registration is in progress, emitAll returns at once without emitting, so
                // the collector receives no response for this state.
                RegistrationState.Registering ->
                    emptyFlow()

                RegistrationState.Registered ->
                    useCase.dynamicUIService.getScreenContent(
                        requestParams.url,
                        requestParams.cacheControl,
                    )
            }
        // emitAll suspends until the chosen stream completes, passing each of its responses on in
        // order.
        collector.emitAll(flow)
    }
}
