/*
 * Keeps the device's push-registration state in preferences and in a state flow, and registers or
 * updates the device with the remote repository. Registration runs on requests from
 * registrationRequired; updates run when the app returns to the foreground or a new notification
 * token arrives. Both paths go through onUpdateOrRegisterDevice, which sends the push token and
 * privacy consent setting, then emits a successful response on deviceRegistrationResult. State
 * changes from registered, registering and registrationFailed are written under a mutex in
 * coroutineScope, and once the stored state is Registered it is never overwritten.
 */
package nl.elridex.data.dynamicui.remote.repository

import com.haroldadmin.cnradapter.NetworkResponse
import kotlin.random.Random
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.takeWhile
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import nl.elridex.core.extensions.TAG
import nl.elridex.core.logging.ElriDexLogger
import nl.elridex.core.utils.ApplicationState
import nl.elridex.core.utils.ApplicationStateChange
import nl.elridex.core.utils.ApplicationStateChange.Companion.stateHasChanged
import nl.elridex.core.utils.ApplicationStateObserver
import nl.elridex.data.storage.source.preferences.PreferenceService
import nl.elridex.data.storage.source.preferences.getValue
import nl.elridex.domain.model.PrivacyConsentSetting
import nl.elridex.domain.model.SuccessResponse
import nl.elridex.domain.repository.local.CountrySelectionRepo
import nl.elridex.domain.repository.local.DeviceRegistrationStateRepo
import nl.elridex.domain.repository.local.NotificationTokenRepo
import nl.elridex.domain.repository.local.RegistrationState
import nl.elridex.domain.repository.local.TrackingConsentRepo
import nl.elridex.domain.repository.remote.DynamicUIRepo

class DeviceRegistrationStateRepoImpl(
    private val preferenceService: PreferenceService,
    private val coroutineScope: CoroutineScope,
    private val applicationStateObserver: ApplicationStateObserver,
    private val dynamicUIRepo: DynamicUIRepo,
    private val countrySelectionRepo: CountrySelectionRepo,
    private val trackingConsentRepo: TrackingConsentRepo,
    private val notificationTokenRepo: NotificationTokenRepo
) : DeviceRegistrationStateRepo {

    /**
     * Replay of one with DROP_OLDEST means tryEmit never fails or suspends, and a late collector
     * still gets the most recent device response.
     */
    private val mutableDeviceRegistrationResult = MutableSharedFlow<SuccessResponse.DeviceResponse>(
        1,
        0,
        BufferOverflow.DROP_OLDEST
    )
    override val deviceRegistrationResult: Flow<SuccessResponse.DeviceResponse> = mutableDeviceRegistrationResult
    /**
     * Declared before internalState, so the stored value is read once at construction and seeds
     * the in-memory state.
     */
    private val initialRegistrationState = getStoredDeviceRegistrationState()
    private val internalState: MutableStateFlow<RegistrationState> = MutableStateFlow(initialRegistrationState)
    private val mutex = Mutex()
    /**
     * The flow stays open only while the takeWhile predicate returns true; when it returns false,
     * collection ends and the onCompletion action runs.
     */
    override val state: Flow<RegistrationState> = internalState
        .asStateFlow()
        .takeWhile(DeviceRegistrationStateRepoImplStateClosure())
        .onCompletion(DeviceRegistrationStateRepoImplStateClosure2())

    /**
     * Same replay and overflow setup as the result flow, so a request emitted before the collector
     * in init starts is still delivered once collection begins.
     */
    private val _registrationRequests = MutableSharedFlow<Int>(1, 0, BufferOverflow.DROP_OLDEST)
    val registrationRequests: Flow<Int> = _registrationRequests.asSharedFlow()

    /**
     * Any exception from reading the preference is logged and turned into null, so callers only
     * have to handle a missing token.
     */
    private fun getPushToken(): String? = try {
        preferenceService.LAST_RECEIVED_PUSH_TOKEN.get(null)
    } catch (e: Exception) {
        ElriDexLogger.error(TAG(), message = {
            "Error while reading push token"
        })
        null
    }

    /**
     * Gets the stored [RegistrationState].
     */
    private fun getStoredDeviceRegistrationState(): RegistrationState =
        preferenceService.DEVICE_REGISTRATION_STATE.getValue()?.let {
            // A null stored value falls back to Unregistered, but a stored string that matches no
            // enum name makes valueOf throw IllegalArgumentException.
            RegistrationState.valueOf(it)
        } ?: RegistrationState.Unregistered

    private fun isNotRegistered(): Boolean = !isRegistered()

    init {
        // Registering is only an in-flight state, so finding it at startup is logged as a warning
        // with a marker throwable; the state itself is left as it is.
        if (initialRegistrationState == RegistrationState.Registering) {
            ElriDexLogger.warn(
                TAG(),
                throwable = DeviceRegistrationStateRepo.InitialDeviceRegistrationState(),
                message = {
                    "Initial registration state is: Registering"
                }
            )
        }

        // This emits into the replaying request flow before the collector below is launched; the
        // replayed value then starts the first registerDevice call.
        registrationRequired()

        // each time the app comes to foreground, update the device.
        applicationStateObserver.onChange.onEach { applicationStateChange ->
            if (applicationStateChange.currentState == ApplicationState.InForeground &&
                applicationStateChange.stateHasChanged()
            ) {
                // stateHasChanged filters out repeated foreground events, so an update runs only
                // on an actual transition into the foreground.
                updateDevice()
            }
        }.launchIn(GlobalScope)

        // registration requests handling
        registrationRequests.onEach { registerDevice() }.launchIn(GlobalScope)

        // update the device every time a new notification token is received.
        notificationTokenRepo.notificationTokenNotifierFlow
            .drop(1)
            .distinctUntilChanged()
            .onEach { updateDevice() }
            .launchIn(GlobalScope)
    }

    /**
     * Registers the device for push notifications if needed.
     *
     * This happens with the following steps:
     * 1 - get the push token
     * 2 - register the device with the given token
     */
    private suspend fun registerDevice() {
        ElriDexLogger.debug(
            TAG(),
            message = {
                "Device registration debug: register device called"
            }
        )
        // This reads only the in-memory state; a Registered value written by a launched
        // updateState that has not yet run is not seen here.
        if (isRegistered().not()) {
            ElriDexLogger.debug(
                TAG(),
                message = {
                    "Device registration debug: device not registered, start registering"
                }
            )
            val pushToken = getPushToken()
            // The push token may be null here; registration still goes ahead, unlike updateDevice.
            onUpdateOrRegisterDevice(
                pushToken = pushToken,
                action = "Registering",
                onStart = DeviceRegistrationStateRepoImplRegisterDeviceClosure5(this),
                onSuccess = DeviceRegistrationStateRepoImplRegisterDeviceClosure6(this),
                onFailure = DeviceRegistrationStateRepoImplRegisterDeviceClosure7(this),
                request = DeviceRegistrationStateRepoImplRegisterDeviceClosure4(dynamicUIRepo)
            )
        } else {
            ElriDexLogger.debug(
                TAG(),
                message = {
                    "Device registration debug: device registered, cancel registration"
                }
            )
        }
    }

    /**
     * Updates the registration device.
     * Req: there was a registration before, otherwise it is cancelled.
     */
    private suspend fun updateDevice() {
        ElriDexLogger.debug(
            TAG(),
            message = { "Device registration debug: update device called" }
        )
        if (isRegistered()) {
            ElriDexLogger.debug(
                TAG(),
                message = {
                    "Device registration debug: device registered, start updating"
                }
            )
            val pushToken = getPushToken()
            // With no stored token the update is skipped silently, without calling any failure
            // handling.
            if (pushToken != null) {
                onUpdateOrRegisterDevice(
                    pushToken = pushToken,
                    action = "Updating",
                    request = { _, _ -> dynamicUIRepo.updateNotificationToken(pushToken) }
                )
            }
        } else {
            ElriDexLogger.debug(
                TAG(),
                message = {
                    "Device registration debug: device not registered, cancel updating"
                }
            )
        }
    }

    /**
     * Runs onStart, builds the consent setting from the selected country, sends the request, then
     * runs onSuccess or onFailure. Server, network and unknown responses each go through
     * onResponseError with a label. Any exception, including one thrown by onStart or onSuccess,
     * goes to onFailure.
     */
    private suspend fun onUpdateOrRegisterDevice(
        pushToken: String?,
        action: String,
        onStart: () -> Unit = {},
        onSuccess: () -> Unit = {},
        onFailure: () -> Unit = {},
        request: suspend (String?, PrivacyConsentSetting?) -> NetworkResponse<SuccessResponse.DeviceResponse, Unit>
    ) {
        fun onException(e: Exception) {
            ElriDexLogger.warn(
                TAG(),
                e,
                message = { "$action device with push token failed on restapi/Device endpoint: ${e.message}" }
            )
            onFailure()
        }

        fun onResponseError(errorType: String, message: String? = null) {
            ElriDexLogger.warn(
                TAG(),
                IllegalStateException("source"),
                message = {
                    "$action device with push token failed on SDUI end-point due `to a $errorType error, response: $message"
                }
            )
            onFailure()
        }

        try {
            ElriDexLogger.debug(
                TAG(),
                message = { "$action device with push token $pushToken to restapi/Device endpoint" }
            )
            onStart()
            // The consent lookup runs after onStart, so a failure here still leaves onStart's
            // effects in place until onFailure runs.
            val privacyConsentSetting = trackingConsentRepo.getPrivacyConsentSetting(countrySelectionRepo.country)
            when (val response = request(pushToken, privacyConsentSetting)) {
                is NetworkResponse.Success -> {
                    onSuccess()
                    ElriDexLogger.debug(
                        TAG(),
                        message = {
                            "Device registration debug: device $action successful: ${response.body}"
                        }
                    )
                    // This runs after onSuccess and the log call; if either throws, the body is
                    // not emitted and onFailure runs instead.
                    mutableDeviceRegistrationResult.tryEmit(response.body)
                }

                is NetworkResponse.ServerError -> onResponseError("server", response.error?.message)
                is NetworkResponse.NetworkError -> onResponseError("network", response.error.message)
                is NetworkResponse.UnknownError -> onResponseError("unknown", response.error.message)
            }
        } catch (e: Exception) {
            onException(e)
        }
    }

    private fun updateState(newState: RegistrationState) {
        // The write runs later in coroutineScope, so isRegistered can return the old value right
        // after a caller asks for a change.
        coroutineScope.launch {
            // The mutex makes concurrent updates read and write the stored value one after
            // another.
            mutex.withLock {
                /*
                Check if there have been changes from another process. In that case the coroutine
                which grabbed the lock first has finished, and this process waited for the lock.
                Now the lock could be released, and we should not update the state, since another
                process has done it already. (This process could have through the checks in registered()
                that an update had to be done even if registered() had run already)
                 */
                val storedState = getStoredDeviceRegistrationState()
                // For example, if the stored state is already Registered and registrationFailed
                // had queued Unregistered, the preference is left unchanged and the in-memory
                // state is reset to Registered.
                if (storedState != RegistrationState.Registered) {
                    preferenceService.DEVICE_REGISTRATION_STATE.set(newState.name)
                    internalState.value = newState
                } else {
                    // Brings a stale in-memory value back in line with the stored Registered
                    // state.
                    internalState.value = storedState
                }
            }
        }
    }

    /**
     * Returns true if and only if the device is registered.
     */
    fun isRegistered(): Boolean = internalState.value == RegistrationState.Registered

    /**
     * Does nothing when the in-memory state is already Registered; otherwise it queues the change
     * through updateState.
     */
    fun registered() {
        if (isNotRegistered()) {
            updateState(RegistrationState.Registered)
        }
    }

    fun registering() {
        if (isNotRegistered()) {
            updateState(RegistrationState.Registering)
        }
    }

    fun registrationFailed() {
        if (isNotRegistered()) {
            updateState(RegistrationState.Unregistered)
        }
    }

    /**
     * Registering also counts as not registered, so a request is emitted while a registration is
     * in flight. The random value is ignored by the collector, which just calls registerDevice.
     */
    override fun registrationRequired() {
        if (internalState.value != RegistrationState.Registered) {
            _registrationRequests.tryEmit(Random.nextInt())
        }
    }
}
