/*
 * Keeps the device's server-side record in step with the app. When the registration state asks,
 * the device is registered if it is not registered yet. When the app returns to the foreground, or
 * the push token later changes, an already registered device with a stored push token is updated.
 * Three collectors started in init drive these paths on GlobalScope, so they run independently of
 * any caller. Both paths build request params from the stored push token and the consent privacy
 * settings, and publish every successful response body to deviceRegistrationResult. Registration
 * reports start, success and error back to the registration state, while updates report nothing
 * back.
 */
package nl.elridex.app.device

import com.haroldadmin.cnradapter.NetworkResponse
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import nl.elridex.app.notifications.NotificationTokenServiceImpl
import nl.elridex.core.extensions.TAG
import nl.elridex.core.logging.ElriDexLogger
import nl.elridex.core.utils.ApplicationState
import nl.elridex.services.services.application.ApplicationStateChange
import nl.elridex.core.utils.ApplicationStateObserver
import nl.elridex.services.services.application.DeviceRegistrationState
import nl.elridex.services.services.dynamicui.DynamicUIService
import nl.elridex.services.services.dynamicui.model.ApiSuccessResponse
import nl.elridex.services.services.preferences.PreferenceService
import nl.elridex.services.services.user.consent.ConsentSettingsProvider

class DeviceRegistrationUseCase(
    private val dynamicUIService: DynamicUIService,
    private val deviceRegistrationState: DeviceRegistrationState,
    private val applicationStateObserver: ApplicationStateObserver,
    private val preferenceService: PreferenceService,
    private val consentSettingsProvider: ConsentSettingsProvider,
    private val notificationTokenNotifier: Flow<NotificationTokenServiceImpl.TokenResult>,
) {
    /**
     * With replay = 1 a late collector still receives the last successful response. With
     * DROP_OLDEST, tryEmit always succeeds, so a newer response replaces the older one instead of
     * being rejected.
     */
    private val mutableDeviceRegistrationResult = MutableSharedFlow<ApiSuccessResponse.ApiDeviceResponse>(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    val deviceRegistrationResult: Flow<ApiSuccessResponse.ApiDeviceResponse> = mutableDeviceRegistrationResult

    init {
        applicationStateObserver
            .onChange
            .onEach { change ->
                if (change.currentState == ApplicationState.InForeground && ApplicationStateChange.stateHasChanged(change)) {
                    updateDevice()
                }
            }.launchIn(GlobalScope)

        deviceRegistrationState
            .registrationRequests
            .onEach { registerDevice() }
            .launchIn(GlobalScope)

        // Skip the current token and only react to later token changes
        notificationTokenNotifier
            .drop(1)
            .distinctUntilChanged()
            .onEach { updateDevice() }
            .launchIn(GlobalScope)
    }

    /**
     * Returns whatever the preference yields for get(null), or null if reading it throws. The
     * exception is logged without the throwable and is not rethrown.
     */
    private fun getPushToken(): String? {
        var pushToken: String? = null
        try {
            pushToken = preferenceService.LAST_RECEIVED_PUSH_TOKEN.get(null)
        } catch (e: Exception) {
            ElriDexLogger.error(TAG()) { "Error while reading push token" }
        }
        return pushToken
    }

    /**
     * Shared by register and update: the caller supplies the request function and the lifecycle
     * callbacks. A Success calls onSuccess and emits the body. Every error response, and any
     * exception thrown inside the try (including one from onStart or onSuccess), ends in onError.
     */
    private suspend fun onUpdateOrRegisterDevice(
        pushToken: String?,
        actionMessage: String,
        onStart: () -> Unit = {},
        onSuccess: () -> Unit = {},
        onError: () -> Unit = {},
        request: suspend (DynamicUIService.DeviceRequestParams.PushTokenAndPrivacySettings) -> NetworkResponse<ApiSuccessResponse.ApiDeviceResponse, Unit>,
    ) {
        try {
            ElriDexLogger.debug(TAG()) { "$actionMessage device with push token: $pushToken" }
            onStart()
            val params = object : DynamicUIService.DeviceRequestParams.PushTokenAndPrivacySettings {
                override val token: String? = pushToken
                // A getter, so the consent provider is read each time the request accesses
                // privacySettings, not once when params is built.
                override val privacySettings get() = consentSettingsProvider.privacySettings
            }
            val response = request(params)
            when (response) {
                is NetworkResponse.Success -> {
                    onSuccess()
                    ElriDexLogger.debug(TAG()) { "$actionMessage device succeeded: ${response.body}" }
                    // The result of tryEmit is not checked; with the buffer settings above the
                    // emit cannot be rejected.
                    mutableDeviceRegistrationResult.tryEmit(response.body)
                }
                is NetworkResponse.ServerError -> onResponseError(onError, actionMessage, "server", response.error.message)
                is NetworkResponse.NetworkError -> onResponseError(onError, actionMessage, "network", response.error.message)
                is NetworkResponse.UnknownError -> onResponseError(onError, actionMessage, "unknown", response.error.message)
            }
        } catch (e: Exception) {
            onException(onError, actionMessage, e)
        }
    }

    private fun onException(
        onError: () -> Unit,
        actionMessage: String,
        e: Exception,
    ) {
        ElriDexLogger.warn(TAG(), throwable = e) { "$actionMessage device with push token failed on restapi/Device endpoint: ${e.message}" }
        onError()
    }

    private fun onResponseError(
        onError: () -> Unit,
        actionMessage: String,
        source: String,
        message: String?,
    ) {
        ElriDexLogger.warn(TAG(), throwable = IllegalStateException("source")) {
            "$actionMessage device with push token failed on SDUI end-point due `to a $source error, response: $message"
        }
        onError()
    }

    private suspend fun registerDevice() {
        ElriDexLogger.debug(TAG()) { "Device registration requested" }
        when {
            // Registration proceeds even when getPushToken returns null, passing a null token;
            // updates below need a non-null token.
            !deviceRegistrationState.isRegistered() -> {
                ElriDexLogger.debug(TAG()) { "Device is not registered yet, registering" }
                onUpdateOrRegisterDevice(
                    pushToken = getPushToken(),
                    actionMessage = "Registering",
                    onStart = deviceRegistrationState::registerDeviceStart,
                    onSuccess = deviceRegistrationState::registerDeviceSuccess,
                    onError = deviceRegistrationState::registerDeviceError,
                    request = dynamicUIService::registerDeviceRequest,
                )
            }
            else -> ElriDexLogger.debug(TAG()) { "Device is already registered" }
        }
    }

    private suspend fun updateDevice() {
        ElriDexLogger.debug(TAG()) { "Device update requested" }
        when {
            deviceRegistrationState.isRegistered() -> {
                ElriDexLogger.debug(TAG()) { "Device is registered, updating" }
                // If no push token is available, nothing is sent and nothing is logged, so a
                // registered device without a stored token is not updated by this path.
                getPushToken()?.let {
                    onUpdateOrRegisterDevice(
                        pushToken = it,
                        actionMessage = "Updating",
                        request = dynamicUIService::updateDeviceRequest,
                    )
                }
            }
            else -> ElriDexLogger.debug(TAG()) { "Device is not registered, skipping update" }
        }
    }
}
