/*
 * Suspend function object that passes a nullable token and a nullable privacy consent unchanged to
 * DynamicUIRepo.registerDeviceWithNotificationToken and returns the resulting NetworkResponse.
 */
package nl.elridex.data.dynamicui.remote.repository

import com.haroldadmin.cnradapter.NetworkResponse
import kotlin.Unit
import kotlin.jvm.internal.FunctionReferenceImpl
import nl.elridex.domain.model.PrivacyConsentSetting
import nl.elridex.domain.model.SuccessResponse
import nl.elridex.domain.repository.remote.DynamicUIRepo

internal class DeviceRegistrationStateRepoImplRegisterDeviceClosure4 (private val receiver: Any) :
    suspend (String?, PrivacyConsentSetting?) -> NetworkResponse<SuccessResponse.DeviceResponse, Unit> {
    override suspend fun invoke(p0: String?, p1: PrivacyConsentSetting?): NetworkResponse<SuccessResponse.DeviceResponse, Unit> {
        // receiver is typed Any, so a receiver that is not a DynamicUIRepo only fails, with a
        // ClassCastException, when this is invoked.
        return (receiver as DynamicUIRepo).registerDeviceWithNotificationToken(p0, p1)
    }
}
