/*
 * Exposes the device's registration as two streams: the backend's response to each registration
 * and the current RegistrationState.
 */
package nl.elridex.domain.repository.local

import kotlinx.coroutines.flow.Flow
import nl.elridex.domain.model.SuccessResponse

/**
 * Registers the device with the backend when asked and publishes the registration state; remote
 * screens are only fetched once the device is registered.
 */
interface DeviceRegistrationStateRepo {
    /**
     * Carries the backend's answer itself, while state only tells where the registration process
     * stands.
     */
    val deviceRegistrationResult: Flow<SuccessResponse.DeviceResponse>

    val state: Flow<RegistrationState>

    /**
     * Asks for a registration if the device is not registered yet.
     */
    fun registrationRequired()

    /**
     * Logged when the state stored at start is still Registering: an earlier attempt never ended.
     */
    class InitialDeviceRegistrationState : Exception()
}
