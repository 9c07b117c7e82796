/*
 * Holds the optional privacy consent settings sent as a device privacy update request body.
 */
package nl.elridex.services.services.dynamicui.model.restapi

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class ApiPutDevicePrivacySettingsRequestParams(
    val privacyConsentSettings: ApiPrivacyConsentSetting?,
) : Serializable
