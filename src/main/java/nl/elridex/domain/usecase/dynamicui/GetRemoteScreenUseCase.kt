/*
 * Fetches one screen description from the backend once the device counts as registered, and
 * reports each stage to the supplied handler. The registration state stream drives the request.
 * Every response is passed to the handler, and the id of a successful screen is kept in an atomic
 * holder that the completion step reads. For the overview tab URL, the screen's theme is also
 * stored. invoke suspends until the stream finishes, then returns its params unchanged.
 */
package nl.elridex.domain.usecase.dynamicui

import com.haroldadmin.cnradapter.NetworkResponse
import java.util.UUID
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.*
import nl.elridex.core.extensions.TAG
import nl.elridex.core.logging.ElriDexLogger
import nl.elridex.domain.model.ErrorResponse
import nl.elridex.domain.model.SuccessResponse.ScreenResponse
import nl.elridex.domain.repository.local.DeviceRegistrationStateRepo
import nl.elridex.domain.repository.local.RegistrationState
import nl.elridex.domain.repository.remote.DynamicUIRepo
import nl.elridex.domain.usecase.dynamicui.DynamicUIRequestParams.ScreenContent
import nl.elridex.domain.usecase.theme.StoreThemeUseCase

/**
 * Get screen configurations from backend
 *
 * @deviceRegistrationStateRepo - repo for handling device registration
 * @dynamicUIRepo - repo for creating requests for a view from backend
 * @storeThemeUseCase - use case for exposing theme in the app. Called when the requested url is the overview tab
 *
 */
class GetRemoteScreenUseCase(
    private val deviceRegistrationStateRepo: DeviceRegistrationStateRepo,
    private val dynamicUIRepo: DynamicUIRepo,
    private val storeThemeUseCase: StoreThemeUseCase
) {

    /**
     * flatMapLatest cancels any screen request still running when the registration state changes,
     * and starts a new one only while the state is Registered.
     */
    private fun combineWithDeviceRegistration(
        params: DynamicUIRequestParams
    ): Flow<NetworkResponse<ScreenResponse, ErrorResponse.GenericErrorResponse>> {
        deviceRegistrationStateRepo.registrationRequired()
        return deviceRegistrationStateRepo.state
            .flatMapLatest { registrationState ->
                when (registrationState) {
                    RegistrationState.Registered ->
                        dynamicUIRepo.getScreenContent(params.url, params.cacheControl)
                    // Emits nothing and completes at once, so collection keeps waiting for the
                    // next registration state.
                    RegistrationState.Registering -> emptyFlow()
                    // error() throws IllegalStateException inside the stream; in invoke, the catch
                    // operator handles it.
                    RegistrationState.Unregistered ->
                        error("Device registration with backend failed")
                }
            }
    }

    suspend operator fun invoke(
        requestId: UUID,
        params: ScreenContent,
        handler: DynamicUIRequestHandler<
            ScreenResponse,
            ErrorResponse.GenericErrorResponse,
            ScreenContent
            >
    ): ScreenContent {
        ElriDexLogger.debug(params.TAG()) { "onRequestStart in getScreenContent with requestId:${requestId}" }
        try {
            // Written in onEach and read by the completion closure. It holds the id of the latest
            // successful screen, or null if none arrived.
            val screenId = AtomicReference<String?>(null)
            // coroutineScope waits for the job launched with launchIn(this), so invoke does not
            // return until collection ends.
            coroutineScope {
                // Listen to state of backend registration.
                // Then get the requested screen.
                combineWithDeviceRegistration(params)
                    .onStart { handler.onRequestStart(params) }
                    .onEach { response ->
                        handler.onRequestResponse(
                            requestId,
                            response,
                            params.canRetry,
                            params.hideErrors
                        )
                        // Only successes carry a screen; error responses have already been
                        // forwarded to the handler above.
                        if (response is NetworkResponse.Success) {
                            response.body.screen.also { data ->
                                screenId.set(data.id)

                                // Exact string match: any other URL, or a screen with a null
                                // theme, leaves the stored theme unchanged.
                                if (params.url == "Screen/OverViewTab") {
                                    data.theme?.let {
                                        storeThemeUseCase(it)
                                    }
                                }
                            }
                        }
                    }
                    .onCompletion(GetRemoteScreenUseCaseInvokeClosure2x2x3(handler, params, screenId))
                    .catch(GetRemoteScreenUseCaseInvokeClosure2x2x4(handler, params))
                    .launchIn(this)
            }
        } catch (cause: CancellationException) {
            // Cancellation is always reported with errors hidden, whatever params.hideErrors says.
            handler.onRequestException(RequestException(cause), true)
            ElriDexLogger.warn(params.TAG(), cause) { "getScreenContent was cancelled." }
        } catch (cause: Exception) {
            handler.onRequestException(RequestException(cause), params.hideErrors)
            ElriDexLogger.warn(params.TAG()) { "Uncaught exception in getScreenContent." }
        }
        // Returns the same params object it was given, whether the request succeeded, failed or
        // was cancelled.
        return params
    }
}
