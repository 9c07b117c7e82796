/*
 * Request parameters pairing a nullable push token with nullable consent flags.
 */
package nl.elridex.domain.model

import java.io.Serializable

data class PutDeviceRequestParams(
    val pushNotificationToken: String?,
    val privacyConsentSettings: PrivacyConsentSetting?,
) : Serializable
