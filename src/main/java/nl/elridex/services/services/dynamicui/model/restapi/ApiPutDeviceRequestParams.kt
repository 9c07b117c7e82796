/*
 * Device update request body, in which both the push notification token and the privacy consent
 * settings may be null.
 */
package nl.elridex.services.services.dynamicui.model.restapi

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class ApiPutDeviceRequestParams(
    val pushNotificationToken: String?,
    val privacyConsentSettings: ApiPrivacyConsentSetting?
) : Serializable
