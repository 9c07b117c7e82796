/*
 * Wraps DynamicUIRepo's device registration call as a suspend function value taking a notification
 * token and consent setting and returning the repo's NetworkResponse.
 */
package nl.elridex.services.services.application

import com.haroldadmin.cnradapter.NetworkResponse
import kotlin.Unit
import nl.elridex.domain.model.PrivacyConsentSetting
import nl.elridex.domain.model.SuccessResponse
import nl.elridex.domain.repository.remote.DynamicUIRepo

internal class DeviceRegistrationStateRepoImplRegisterDeviceClosure4(
    private val receiver: DynamicUIRepo
) : suspend (String, PrivacyConsentSetting) -> NetworkResponse<SuccessResponse.DeviceResponse, Unit> {
    /**
     * Passes both arguments straight through in the same order, adding no handling of its own.
     */
    public override suspend operator fun invoke(
        notificationToken: String,
        consentSetting: PrivacyConsentSetting
    ): NetworkResponse<SuccessResponse.DeviceResponse, Unit> =
        receiver.registerDeviceWithNotificationToken(notificationToken, consentSetting)
}
