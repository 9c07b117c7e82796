/*
 * Sends dynamic-UI requests for screen content, command actions, command side effects and form
 * submissions to the remote repo, and reports each one's progress to a DynamicUIRequestHandler.
 * startRequest picks the path from the params subtype, and every path returns the params it was
 * given. Command and form paths call the handler in a fixed order: start, response or exception,
 * then completion. Screen content is a flow driven by the device registration state and collected
 * inside a coroutineScope. Country selection, app-country lookup and the PTR last-updated
 * timestamp are handled by plain delegation.
 */
package nl.elridex.domain.usecase.dynamicui

import android.content.Context
import com.haroldadmin.cnradapter.NetworkResponse
import java.util.UUID
import java.util.concurrent.CancellationException
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transformLatest
import nl.elridex.core.extensions.TAG
import nl.elridex.core.logging.ElriDexLogger
import nl.elridex.domain.model.Action
import nl.elridex.domain.model.ErrorResponse
import nl.elridex.domain.model.SuccessResponse
import nl.elridex.domain.repository.local.CountrySelectionRepo
import nl.elridex.domain.repository.local.DeviceRegistrationStateRepo
import nl.elridex.domain.repository.local.DynamicUIPreferencesStorageRepo
import nl.elridex.domain.repository.remote.DynamicUIRepo
import nl.elridex.domain.usecase.country.UpdateCountrySelectionUseCase
import nl.elridex.domain.usecase.storage.GetSectionFromComponentStorageUseCase
import nl.elridex.domain.usecase.storage.PutSectionInComponentStorageUseCase
import nl.elridex.domain.usecase.theme.StoreThemeUseCase
import org.threeten.bp.Instant

class DynamicUIUseCase(
    private val applicationContext: Context,
    internal val dynamicUIRepo: DynamicUIRepo,
    private val getSectionFromComponentStorageUseCase: GetSectionFromComponentStorageUseCase,
    private val putSectionToComponentStorageUseCase: PutSectionInComponentStorageUseCase,
    private val dynamicUIPreferencesStorageRepo: DynamicUIPreferencesStorageRepo,
    private val deviceRegistrationStateRepo: DeviceRegistrationStateRepo,
    private val updateCountrySelectionUseCase: UpdateCountrySelectionUseCase,
    internal val storeThemeUseCase: StoreThemeUseCase
) {

    /**
     * Copies the action's country and message into a CountrySelection and passes it on; nothing is
     * returned to the caller.
     */
    fun onCountrySelected(countrySelectionAction: Action.SwitchCountry) {
        updateCountrySelectionUseCase(
            CountrySelectionRepo.CountrySelection(
                country = countrySelectionAction.country,
                message = countrySelectionAction.message
            )
        )
    }

    /**
     * Pure delegation; a null color reaches the repo unchanged.
     */
    suspend fun determineAppCountry(countryCode: String, color: String?) =
        dynamicUIRepo.determineAppCountry(countryCode, color)

    fun getPTRLastUpdated() =
        dynamicUIPreferencesStorageRepo.pTRLastUpdated

    /**
     * Stores the current moment from Instant.now(), which getPTRLastUpdated later reads back from
     * the same preferences repo.
     */
    fun storePTRLastUpdated() =
        dynamicUIPreferencesStorageRepo.setPTRLastUpdated(Instant.now())

    /**
     * The when has no else branch, so it compiles only while these four subtypes cover every case;
     * a new subtype of DynamicUIRequestParams needs its own branch here.
     */
    suspend fun startRequest(
        requestId: UUID,
        params: DynamicUIRequestParams,
        requestHandler: DynamicUIRequestHandler<SuccessResponse, ErrorResponse, DynamicUIRequestParams>
    ): DynamicUIRequestParams = when (params) {
        is DynamicUIRequestParams.CommandAction -> submitCommandAction(requestId, params, requestHandler)
        is DynamicUIRequestParams.CommandSideEffect -> submitCommandSideEffect(requestId, params, requestHandler)
        is DynamicUIRequestParams.ScreenContent -> getScreenContent(requestId, params, requestHandler)
        is DynamicUIRequestParams.SubmitForm -> submitForm(requestId, params, requestHandler)
    }

    private suspend fun getScreenContent(
        requestId: UUID,
        params: DynamicUIRequestParams.ScreenContent,
        requestHandler: DynamicUIRequestHandler<SuccessResponse, ErrorResponse, DynamicUIRequestParams>
    ): DynamicUIRequestParams {
        // Unlike the command and form paths, onRequestStart is not called directly here; the
        // handler is handed to the closure passed to onStart instead.
        ElriDexLogger.debug(params.TAG()) { "onRequestStart in getScreenContent with requestId:$requestId" }

        try {
            // coroutineScope waits for all its children, so launchIn(this) does not detach the
            // collection: getScreenContent returns only after the flow finishes or fails.
            coroutineScope {
                // Operator order matters: onStart wraps the registration flow before the outer
                // wrapper is applied, onEach handles each emitted item, and catch sits below
                // onCompletion. As a result, catch handles exceptions thrown upstream, including
                // those from the onEach and onCompletion steps, after onCompletion has already
                // seen the failure.
                DynamicUIUseCaseGetScreenContentInvokeSuspendInlinedMapClosure2x2x1(
                    params
                        .combineWithDeviceRegistration()
                        .onStart(DynamicUIUseCaseGetScreenContentClosure2x2x1(requestHandler, params)),
                    this@DynamicUIUseCase,
                    params
                )
                    .onEach(
                        DynamicUIUseCaseGetScreenContentClosure2x2x3(
                            requestHandler,
                            requestId,
                            params,
                            params,
                            this@DynamicUIUseCase
                        )
                    )
                    .onCompletion(DynamicUIUseCaseGetScreenContentClosure2x2x4(requestHandler, params))
                    .catch(DynamicUIUseCaseGetScreenContentClosure2x2x5(requestHandler, params))
                    .launchIn(this)
            }
        } catch (exception: Exception) {
            // This is reached only for exceptions that escape both the flow's catch and the scope.
            // They are reported with the params' own hideErrors flag.
            requestHandler.onRequestException(RequestException(exception), params.hideErrors)
            ElriDexLogger.warn(params.TAG()) { "Uncaught exception in getScreenContent." }
        }

        // The input params come back unchanged whatever the outcome, matching the return of the
        // other three paths.
        return params
    }

    private suspend fun submitCommandAction(
        requestId: UUID,
        params: DynamicUIRequestParams.CommandAction,
        requestHandler: DynamicUIRequestHandler<SuccessResponse, ErrorResponse, DynamicUIRequestParams>
    ): DynamicUIRequestParams.CommandAction {
        try {
            ElriDexLogger.debug(params.TAG()) { "onRequestStart in submitCommandAction with requestId:$requestId" }
            // The start callback runs inside the try. If the handler throws here, the error still
            // goes to onRequestException, and the finally block still sends completion.
            requestHandler.onRequestStart(params)
            val response = dynamicUIRepo.submitCommandAction(
                command = params.url,
                method = params.method,
                data = params.values
            )
            // canRetry and hideErrors are passed through untouched, so the handler decides retry
            // and error visibility from the response.
            requestHandler.onRequestResponse(requestId, response, params.canRetry, params.hideErrors)
        } catch (exception: Exception) {
            requestHandler.onRequestException(RequestException(exception), params.hideErrors)
        } finally {
            // This runs after both the response path and the exception path, so every
            // onRequestStart above is followed by one completion call.
            requestHandler.onRequestCompletion(params)
        }
        return params
    }

    private suspend fun submitCommandSideEffect(
        requestId: UUID,
        params: DynamicUIRequestParams.CommandSideEffect,
        requestHandler: DynamicUIRequestHandler<SuccessResponse, ErrorResponse, DynamicUIRequestParams>
    ): DynamicUIRequestParams.CommandSideEffect {
        try {
            // Side effects skip the debug log, onRequestStart and onRequestCompletion, and they
            // send no data payload. The handler hears only the response or the exception.
            val response = dynamicUIRepo.submitCommandSideEffect(
                command = params.url,
                method = params.method
            )
            requestHandler.onRequestResponse(requestId, response, params.canRetry, params.hideErrors)
        } catch (exception: Exception) {
            requestHandler.onRequestException(RequestException(exception), params.hideErrors)
        }
        return params
    }

    private suspend fun submitForm(
        requestId: UUID,
        params: DynamicUIRequestParams.SubmitForm,
        requestHandler: DynamicUIRequestHandler<SuccessResponse, ErrorResponse, DynamicUIRequestParams>
    ): DynamicUIRequestParams.SubmitForm {
        try {
            ElriDexLogger.debug(params.TAG()) { "onRequestStart in submitForm with requestId:$requestId" }
            requestHandler.onRequestStart(params)
            val response = dynamicUIRepo.submitForm(
                method = params.method,
                url = params.url,
                data = params.data,
                encoding = params.encoding
            )
            requestHandler.onRequestResponse(requestId, response, params.canRetry, params.hideErrors)
        } catch (exception: Exception) {
            // Cancellation is checked both directly and as the wrapped cause. For example, an
            // exception whose cause is a CancellationException is reported with hideErrors true
            // even when params.hideErrors is false. All other failures follow params.hideErrors.
            if (exception.cause is CancellationException || exception is CancellationException) {
                // Hide op-cancelled errors.
                requestHandler.onRequestException(RequestException(exception), true)
            } else {
                requestHandler.onRequestException(RequestException(exception), params.hideErrors)
            }
        } finally {
            // Completion is sent after any outcome, including the hidden cancellation case, so the
            // start callback is always paired with this one.
            requestHandler.onRequestCompletion(params)
        }
        return params
    }

    /**
     * Only a Success response goes through SectionCacheReducer.updateSections, using the url of
     * the receiver params and the two section storage use cases. ServerError, NetworkError and
     * UnknownError are returned as they are, and the cache is not touched.
     */
    internal fun DynamicUIRequestParams.combineWithSectionCache(
        response: NetworkResponse<SuccessResponse.ScreenResponse, ErrorResponse.GenericErrorResponse>
    ): NetworkResponse<SuccessResponse.ScreenResponse, ErrorResponse.GenericErrorResponse> = when (response) {
        is NetworkResponse.Success -> SectionCacheReducer.updateSections(
            applicationContext = applicationContext,
            response = response,
            putSectionToComponentStorageUseCase = putSectionToComponentStorageUseCase,
            getSectionFromComponentStorageUseCase = getSectionFromComponentStorageUseCase,
            url = url
        )
        is NetworkResponse.ServerError,
        is NetworkResponse.NetworkError,
        is NetworkResponse.UnknownError -> response
    }

    // Switches to a fresh screen request whenever the device registration state changes.
    private fun DynamicUIRequestParams.combineWithDeviceRegistration(): Flow<NetworkResponse<SuccessResponse.ScreenResponse, ErrorResponse.GenericErrorResponse>> =
        deviceRegistrationStateRepo.registrationRequired()
            .let {
                // transformLatest cancels the transform still running for the previous
                // registration state as soon as a new state is emitted. At most one screen request
                // per params is active, always for the latest state.
                deviceRegistrationStateRepo.state.transformLatest(
                    DynamicUIUseCaseCombineWithDeviceRegistrationLambdaInlinedFlatMapLatestClosure4x1(
                        this@DynamicUIUseCase,
                        this
                    )
                )
            }
}
