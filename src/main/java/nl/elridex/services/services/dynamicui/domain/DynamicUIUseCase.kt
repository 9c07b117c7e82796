/*
 * Runs dynamic UI network requests and reports each one's lifecycle to a caller-supplied handler.
 * startRequest picks the request kind, calls the matching service method and passes start,
 * response, exception and completion events to the handler. Two replaying shared flows carry
 * refresh tags and login responses. Refresh tags come from moving to the foreground, from auth
 * state changes after the first collected value, and from direct triggerRefresh calls. As a login
 * and logout interceptor it calls the service first, and its result is true only on a success
 * response.
 */
package nl.elridex.services.services.dynamicui.domain

import android.content.Context
import com.haroldadmin.cnradapter.NetworkResponse
import java.util.UUID
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import nl.elridex.services.data.LocalDataStore
import nl.elridex.core.extensions.TAG
import nl.elridex.core.logging.ElriDexLogger
import nl.elridex.services.services.auth.model.AccessToken
import nl.elridex.core.utils.ApplicationStateObserver
import nl.elridex.services.services.application.DeviceRegistrationState
import nl.elridex.core.utils.movedToForeground
import nl.elridex.services.services.dynamicui.DynamicUIMockHeaderProvider
import nl.elridex.services.services.dynamicui.DynamicUIRequestHandler
import nl.elridex.services.services.dynamicui.DynamicUIRequestParams
import nl.elridex.services.services.dynamicui.DynamicUIService
import nl.elridex.services.services.dynamicui.local.DynamicUIPreferencesStorageRepo
import nl.elridex.services.services.dynamicui.local.PersistentValuesRepo
import nl.elridex.services.services.dynamicui.model.ApiAction
import nl.elridex.services.services.dynamicui.model.ApiErrorResponse
import nl.elridex.services.services.dynamicui.model.ApiSuccessResponse
import nl.elridex.services.services.dynamicui.model.restapi.ApiShipmentWidget
import nl.elridex.services.services.dynamicui.reducer.ApiSectionCacheReducer
import nl.elridex.services.services.auth.AuthenticationService
import nl.elridex.services.services.user.OnPreLoginInterceptor
import nl.elridex.services.services.user.OnPreLogoutInterceptor
import nl.elridex.services.services.user.country.CountrySelectionProvider
import org.threeten.bp.Instant

/**
 * Construction has side effects: it registers this instance with authenticationService and starts
 * two collectors in GlobalScope, so those collectors are not tied to any caller's scope.
 */
class DynamicUIUseCase(
    private val applicationContext: Context,
    private val dynamicUIService: DynamicUIService,
    private val componentCacheUseCase: ComponentCacheUseCase,
    private val shipmentWidgetCacheUseCase: ShipmentWidgetCacheUseCase,
    private val dynamicUIMockHeaderProvider: DynamicUIMockHeaderProvider,
    private val persistentValuesRepo: PersistentValuesRepo,
    private val dynamicUIPreferencesStorageRepo: DynamicUIPreferencesStorageRepo,
    private val deviceRegistrationState: DeviceRegistrationState,
    private val countrySelectionProvider: CountrySelectionProvider,
    private val applicationStateObserver: ApplicationStateObserver,
    private val localDataStore: LocalDataStore,
    authenticationService: AuthenticationService,
    uiScheduler: CoroutineDispatcher,
) : OnPreLoginInterceptor,
    OnPreLogoutInterceptor {

    init {
        authenticationService.registerOnPreLoginInterceptor(this)
        authenticationService.registerOnLogoutInterceptor(this)
        // distinctUntilChanged drops repeated identical states, so staying in the foreground does
        // not emit the foreground tag again.
        applicationStateObserver.onChange
            .distinctUntilChanged()
            .onEach {
                if (it.movedToForeground()) {
                    triggerRefresh(listOf(DynamicUIRefreshTag.AppEnteredForeGround()))
                }
            }
            .flowOn(uiScheduler)
            .launchIn(GlobalScope)
        // drop(1) skips the first value collected from authState, so only later changes request a
        // refresh.
        authenticationService.authState
            .drop(1)
            .onEach {
                triggerRefresh(listOf(DynamicUIRefreshTag.AuthStateChanged()))
            }
            .flowOn(uiScheduler)
            .launchIn(GlobalScope)
    }

    /**
     * With replay 1 and DROP_OLDEST, tryEmit never suspends and never fails. A new collector gets
     * the latest list, and a slow one may miss older lists: emitting ["a"] and then ["b"] before
     * it reads can deliver only ["b"].
     */
    private val mutableRefreshTag = MutableSharedFlow<List<String>>(1, 0, BufferOverflow.DROP_OLDEST)
    val refreshTags: Flow<List<String>> = mutableRefreshTag
    /**
     * Configured like the refresh flow, and filled only by onPreHandleLoginOrLogout on a success
     * response.
     */
    private val mutableLoginResult = MutableSharedFlow<ApiSuccessResponse.ApiLoginResponse>(1, 0, BufferOverflow.DROP_OLDEST)
    val loginResult: Flow<ApiSuccessResponse.ApiLoginResponse> = mutableLoginResult

    suspend fun determineAppCountry(country: String, language: String) = dynamicUIService.determineAppCountry(country, language)

    fun getPTRLastUpdated() = dynamicUIPreferencesStorageRepo.getPTRLastUpdated()

    fun getPersistedValues() = persistentValuesRepo.getPersistedValues()

    /**
     * Returns a flow of screen responses rather than a single response, because each new
     * registration state starts a new request.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    private fun combineWithDeviceRegistration(
        params: DynamicUIRequestParams,
    ): Flow<NetworkResponse<ApiSuccessResponse.ApiScreenResponse, ApiErrorResponse.ApiGenericErrorResponse>> {
        // Called once for each screen request, before the registration state flow is collected.
        deviceRegistrationState.registrationRequired()
        // restart the screen request whenever the device registration state changes
        return deviceRegistrationState.state
            .flatMapLatest {
                // flatMapLatest cancels collection of the previous getScreen flow as soon as a new
                // state arrives, so only the newest request's responses go downstream.
                dynamicUIService.getScreen(params.url)
            }
    }

    /**
     * Only success responses go through the section cache reducer, together with the request url.
     * The three error kinds are returned unchanged, so the handler sees them exactly as the
     * service produced them.
     */
    private fun combineWithSectionCache(
        params: DynamicUIRequestParams,
        response: NetworkResponse<ApiSuccessResponse.ApiScreenResponse, ApiErrorResponse.ApiGenericErrorResponse>,
    ) = when (response) {
        is NetworkResponse.Success -> ApiSectionCacheReducer.updateSections(applicationContext, response, componentCacheUseCase, params.url)
        is NetworkResponse.ServerError,
        is NetworkResponse.NetworkError,
        is NetworkResponse.UnknownError,
        -> response
    }

    /**
     * Never throws: any exception during the fetch or cache access is logged, and the result is
     * null.
     */
    suspend fun getShipmentWidget(): ApiShipmentWidget? {
        // get shipment widget from remote and save in local, return remote shipment widget
        return try {
            when (val shipmentResponse = dynamicUIService.getShipmentWidget()) {
                is NetworkResponse.Success -> {
                    val shipmentWidget = shipmentResponse.body
                    shipmentWidgetCacheUseCase.putShipmentWidget(shipmentWidget)
                    shipmentWidget
                }
                else -> {
                    // A throwable is attached only for network and unknown errors. A server error
                    // is logged with a null throwable and appears only in the message text.
                    ElriDexLogger.error(
                        TAG(),
                        (shipmentResponse as? NetworkResponse.NetworkError)?.error
                            ?: (shipmentResponse as? NetworkResponse.UnknownError)?.error,
                    ) { "Error fetching shipment widget\n$shipmentResponse" }
                    shipmentWidgetCacheUseCase.getShipmentWidget() // return local shipment widget
                }
            }
        } catch (e: Exception) {
            ElriDexLogger.error(TAG()) { "Error getting shipment widget" }
            null
        }
    }

    /**
     * Suspends until the screen flow finishes, because coroutineScope waits for the collection
     * launched into it. params is returned whether the flow succeeds or fails.
     */
    private suspend fun getScreenContent(
        uuid: UUID,
        params: DynamicUIRequestParams,
        handler: DynamicUIRequestHandler,
    ): DynamicUIRequestParams {
        ElriDexLogger.debug(params.TAG()) { "Start loading screen content $uuid" }
        return try {
            coroutineScope {
                combineWithDeviceRegistration(params)
                    .onStart {
                        // onStart runs before the first upstream value, so the handler is notified
                        // once per collection.
                        handler.onRequestStart(params)
                    }.map { response ->
                        combineWithSectionCache(params, response)
                    }
                    .onEach { response ->
                        handler.onRequestResponse(uuid, response, params.canRetry, params.hideErrors)
                    }
                    .onCompletion {
                        // onCompletion comes before catch, so the completion callback runs on
                        // normal end, error or cancellation. The error then reaches catch, and
                        // that includes exceptions thrown by the handler in onEach.
                        handler.onRequestCompletion(params)
                    }
                    .catch { error: Throwable ->
                        handler.onRequestException(error, params.hideErrors)
                    }
                    .launchIn(this)
            }
            params
        } catch (e: Exception) {
            handler.onRequestException(e, params.hideErrors)
            ElriDexLogger.warn(params.TAG()) { "Failed to render screen" }
            params
        }
    }

    /**
     * The handler always sees start, then either a response or an exception, then completion,
     * because completion is in finally.
     */
    private suspend fun submitCommandAction(
        uuid: UUID,
        command: DynamicUIRequestParams.CommandAction,
        handler: DynamicUIRequestHandler,
    ): DynamicUIRequestParams.CommandAction {
        try {
            ElriDexLogger.debug(command.TAG()) { "Start loading command from intent $uuid" }
            handler.onRequestStart(command)

            // Unlike form submission, any cancellation here is reported with the command's own
            // hideErrors flag.
            val response = dynamicUIService.submitCommandAction(command.url, command.method, command.values)
            handler.onRequestResponse(uuid, response, command.canRetry, command.hideErrors)
        } catch (e: Exception) {
            handler.onRequestException(e, command.hideErrors)
        } finally {
            handler.onRequestCompletion(command)
        }
        return command
    }

    /**
     * Unlike the other request kinds, this path calls neither onRequestStart nor
     * onRequestCompletion. Only a response or an exception reaches the handler.
     */
    private suspend fun submitCommandSideEffect(
        uuid: UUID,
        command: DynamicUIRequestParams.CommandSideEffect,
        handler: DynamicUIRequestHandler,
    ): DynamicUIRequestParams.CommandSideEffect {
        try {
            val response = dynamicUIService.submitCommandSideEffect(command.url, command.method)
            handler.onRequestResponse(uuid, response, command.canRetry, command.hideErrors)
        } catch (e: Exception) {
            handler.onRequestException(e, command.hideErrors)
        }
        return command
    }

    private suspend fun submitForm(
        uuid: UUID,
        form: DynamicUIRequestParams.SubmitForm,
        handler: DynamicUIRequestHandler,
    ): DynamicUIRequestParams.SubmitForm {
        try {
            ElriDexLogger.debug(form.TAG()) { "Start submitting form $uuid" }
            handler.onRequestStart(form)
            val response = dynamicUIService.submitForm(form.method, form.url, form.data, form.encoding)
            handler.onRequestResponse(uuid, response, form.canRetry, form.hideErrors)
        } catch (e: Exception) {
            // Matches a cancellation thrown directly and one wrapped as the immediate cause, but
            // not one nested deeper.
            if (e.cause is CancellationException || e is CancellationException) {
                // cancellations are reported with errors hidden
                handler.onRequestException(e, true)
            } else {
                handler.onRequestException(e, form.hideErrors)
            }
        } finally {
            // Runs after either branch, so completion follows both a response and a reported
            // exception.
            handler.onRequestCompletion(form)
        }

        return form
    }

    /**
     * Copies the action's country and message into a CountrySelection and hands it to the
     * provider.
     */
    fun onCountrySelected(countrySelectionAction: ApiAction.ApiSwitchCountry) {
        countrySelectionProvider.setCountrySelection(
            CountrySelectionProvider.CountrySelection(
                countrySelectionAction.country,
                countrySelectionAction.message,
            ),
        )
    }

    /**
     * Returns true only when the service returns a success response for the token.
     */
    override suspend fun onPreHandleLogin(token: AccessToken): Boolean {
        val response = dynamicUIService.submitLogin(token)

        return onPreHandleLoginOrLogout(response)
    }

    /**
     * Shared by login and logout, so a successful logout body is also emitted on loginResult. The
     * emit cannot fail because of the flow's buffer settings.
     */
    private fun onPreHandleLoginOrLogout(response: NetworkResponse<ApiSuccessResponse.ApiLoginResponse, Unit>): Boolean {
        return when (response) {
            is NetworkResponse.Success -> {
                mutableLoginResult.tryEmit(response.body)
                true
            }
            is NetworkResponse.ServerError,
            is NetworkResponse.NetworkError,
            is NetworkResponse.UnknownError,
            -> {
                // Returning directly from the branch has the same effect as yielding false as the
                // value of the when.
                return false
            }
        }
    }

    override suspend fun onPreHandleLogout(): Boolean {
        val response = dynamicUIService.logout()

        return onPreHandleLoginOrLogout(response)
    }

    suspend fun postDeepLinkAction(
        payload: PostPayload,
    ) = dynamicUIService.postDeepLinkAction(payload)

    /**
     * A null map is passed to the provider unchanged.
     */
    fun setDebugHeaders(headers: Map<String, String>?) {
        dynamicUIMockHeaderProvider.updateMockHeaders(headers)
    }

    /**
     * Only String, Int, Double and Boolean values are stored, a null value removes its key, and
     * other types fall through with no effect. For {"a": 1, "b": null, "c": 2L}, "a" is stored as
     * an Int, "b" is removed and "c" is ignored.
     */
    fun storePersistentValues(values: Map<String, Any?>) {
        values.forEach {
            when (val value = it.value) {
                is String -> persistentValuesRepo.set(it.key, value)
                is Int -> persistentValuesRepo.set(it.key, value)
                is Double -> persistentValuesRepo.set(it.key, value)
                is Boolean -> persistentValuesRepo.set(it.key, value)
                null -> persistentValuesRepo.remove(it.key)
            }
        }
    }

    fun storePTRLastUpdated() {
        // Stores the current instant.
        dynamicUIPreferencesStorageRepo.setPTRLastUpdated(Instant.now())
    }

    fun triggerRefresh(
        tags: List<String>,
    ) {
        // Empty lists are dropped here, so collectors of refreshTags never receive an empty list.
        if (tags.isNotEmpty()) {
            mutableRefreshTag.tryEmit(tags)
        }
    }

    /**
     * The exhaustive when gives each request kind its own handler path and returns the same params
     * object. For ScreenContent it returns only once the screen flow has ended.
     */
    suspend fun startRequest(
        uuid: UUID,
        params: DynamicUIRequestParams,
        handler: DynamicUIRequestHandler,
    ) = when (params) {
        is DynamicUIRequestParams.CommandAction -> submitCommandAction(uuid, params, handler)
        is DynamicUIRequestParams.CommandSideEffect -> submitCommandSideEffect(uuid, params, handler)
        is DynamicUIRequestParams.ScreenContent -> getScreenContent(uuid, params, handler)
        is DynamicUIRequestParams.SubmitForm -> submitForm(uuid, params, handler)
    }
}
