/*
 * Consent choices per tracking category, with category flags derived once at construction; only
 * trackingConsentList is serialized, while cat08 is always true and cat11 and allow are always
 * false.
 */
package nl.elridex.services.services.tracking

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class TrackingConsent(
    val trackingConsentList: Map<TrackingConsentCategory, TrackingConsentSetting>
) : Serializable {

    val cat08: Boolean = true
    val cat09: Boolean = trackingConsentList[TrackingConsentCategory.ANALYTICS]?.accepted == true
    val cat10: Boolean = trackingConsentList[TrackingConsentCategory.PROMOTIONS]?.accepted == true
    val cat11: Boolean = false
    val cat12: Boolean = trackingConsentList[TrackingConsentCategory.ADS]?.accepted == true
    val allow: Boolean = false
    /**
     * Latest date among all settings, or null for an empty map.
     */
    fun timestamp() = trackingConsentList.values.maxByOrNull { it.date }?.date?.toInstant()
}
