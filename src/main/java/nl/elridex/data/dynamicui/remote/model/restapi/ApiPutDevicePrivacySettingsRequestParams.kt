/*
 * Request body wrapping an optional ApiPrivacyConsentSetting under the privacyConsentSettings key.
 */
package nl.elridex.data.dynamicui.remote.model.restapi

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class ApiPutDevicePrivacySettingsRequestParams(
    val privacyConsentSettings: ApiPrivacyConsentSetting?,
) : Serializable
