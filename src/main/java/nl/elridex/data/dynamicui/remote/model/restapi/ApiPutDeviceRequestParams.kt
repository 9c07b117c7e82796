/*
 * Request body pairing an optional push token with optional consent settings; either field may be
 * null.
 */
package nl.elridex.data.dynamicui.remote.model.restapi

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class ApiPutDeviceRequestParams(
    val pushNotificationToken: String?,
    val privacyConsentSettings: ApiPrivacyConsentSetting?,
) : Serializable
