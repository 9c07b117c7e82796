/*
 * Exposes the repository's device registration result stream as is; its elements are nullable, so
 * collectors must handle a null DeviceResponse.
 */
package nl.elridex.domain.usecase.device

import kotlinx.coroutines.flow.Flow
import nl.elridex.domain.model.SuccessResponse
import nl.elridex.domain.repository.local.DeviceRegistrationStateRepo

class GetDeviceRegistrationResultFlowUseCase(private val deviceRegistrationStateRepo: DeviceRegistrationStateRepo) {
    operator fun invoke(): Flow<SuccessResponse.DeviceResponse?> = deviceRegistrationStateRepo.deviceRegistrationResult
}
