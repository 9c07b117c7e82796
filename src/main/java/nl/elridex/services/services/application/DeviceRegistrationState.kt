/*
 * Tracks the device's registration state in a flow seeded from a stored preference. Each
 * transition is persisted by updateState, which runs later on the given scope under a mutex and
 * never moves away from a stored Registered. The public state flow ends with a final Registered.
 * registrationRequests replays the latest request so that late collectors still receive it.
 */
package nl.elridex.services.services.application

import kotlin.random.Random
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.takeWhile
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import nl.elridex.core.extensions.TAG
import nl.elridex.services.extensions.getValue
import nl.elridex.core.logging.ElriDexLogger
import nl.elridex.services.services.application.RegistrationState.Registered
import nl.elridex.services.services.application.RegistrationState.Registering
import nl.elridex.services.services.application.RegistrationState.Unregistered
import nl.elridex.services.services.preferences.PreferenceService

class DeviceRegistrationState(
    private val preferenceService: PreferenceService,
    private val coroutineScope: CoroutineScope,
) {
    /**
     * Used as the throwable attached to the warning logged in init.
     */
    class InitialDeviceRegistrationState : Throwable("The initialRegistrationState is Registering")

    /**
     * Read synchronously during construction and before internalState, which it seeds. valueOf
     * throws IllegalArgumentException if the stored text matches no enum name.
     */
    private val initialRegistrationState: RegistrationState = getStoredDeviceRegistrationState()
    private val internalState = MutableStateFlow(initialRegistrationState)
    private val mutex = Mutex()

    /**
     * takeWhile stops before Registered and onCompletion then emits it, so collectors get
     * Registered as the last value and complete. Because a StateFlow conflates, fast changes such
     * as Unregistered to Registering to Registered may reach a slow collector as only Unregistered
     * then Registered.
     */
    val state: Flow<RegistrationState> =
        internalState.asStateFlow()
            .takeWhile { it != Registered }
            .onCompletion { emit(Registered) }

    /**
     * With replay 1 and DROP_OLDEST, tryEmit never fails for lack of buffer space.
     */
    private val internalRegistrationRequests =
        MutableSharedFlow<Int>(
            replay = 1, // Replay the last emitted (previous) value.
            onBufferOverflow = BufferOverflow.DROP_OLDEST,
        )
    val registrationRequests: Flow<Int> =
        internalRegistrationRequests.asSharedFlow()

    init {
        if (initialRegistrationState == Registering) {
            ElriDexLogger.warn(
                TAG(),
                InitialDeviceRegistrationState(),
            ) { "Initial registration state is: Registering" }
        }

        // Runs after all property initializers, so the request flow already exists. A request is
        // emitted unless the stored state was Registered.
        registrationRequired()
    }

    private fun getStoredDeviceRegistrationState(): RegistrationState {
        val value = preferenceService.DEVICE_REGISTRATION_STATE.getValue()

        return if (value != null) {
            RegistrationState.valueOf(value)
        } else {
            Unregistered
        }
    }

    private val isNotRegistered: Boolean get() = !isRegistered

    private fun updateState(newState: RegistrationState) {
        // The change happens asynchronously, so isRegistered can still return the old value right
        // after registered(), registering() or registrationFailed() returns.
        coroutineScope.launch {
            mutex.withLock {
                // Get the state from preferences directly
                val preferencesState = getStoredDeviceRegistrationState()

                // Prevent updating if preferencesState is Registered
                if (preferencesState != Registered) {
                    // The preference is written before the in-memory value, so the stored state is
                    // never behind the flow.
                    preferenceService.DEVICE_REGISTRATION_STATE.set(newState.name)
                    internalState.value = newState
                } else {
                    // A stored Registered overrides newState and resyncs the in-memory value to
                    // it.
                    internalState.value = preferencesState
                }
            }
        }
    }

    val isRegistered: Boolean
        get() {
            val currentState = internalState.value
            return currentState == Registered
        }

    fun registered() {
        if (isNotRegistered) {
            updateState(Registered)
        }
    }

    fun registering() {
        if (isNotRegistered) {
            updateState(Registering)
        }
    }

    fun registrationFailed() {
        if (isNotRegistered) {
            updateState(Unregistered)
        }
    }

    fun registrationRequired() {
        if (internalState.value != Registered) {
            // The number means nothing in this class. Only the emission signals a request.
            internalRegistrationRequests.tryEmit(Random.nextInt())
        }
    }
}
