/*
 * Request parameters holding only the consent flags, which may be null.
 */
package nl.elridex.domain.model

import java.io.Serializable

data class PutDevicePrivacySettingsRequestParams(
    val privacyConsentSettings: PrivacyConsentSetting?
) : Serializable
