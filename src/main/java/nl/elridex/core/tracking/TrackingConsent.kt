/*
 * Holds consent settings per category and derives fixed category flags from them once, at
 * construction.
 */
package nl.elridex.core.tracking

import com.squareup.moshi.JsonClass
import nl.elridex.core.tracking.TrackingConsentCategory.ADS
import nl.elridex.core.tracking.TrackingConsentCategory.ANALYTICS
import nl.elridex.core.tracking.TrackingConsentCategory.PROMOTIONS
import org.threeten.bp.Instant
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class TrackingConsent(
    val trackingConsentList: Map<TrackingConsentCategory, TrackingConsentSetting>,
) : Serializable {
    /**
     * Nothing in this class sets allow or cat11, so they stay false. As body properties, they are
     * left out of equals and the JSON adapter.
     */
    var allow = false
        private set
    var cat11 = false
        private set
    /**
     * A category missing from the map counts as not accepted.
     */
    val cat12 = trackingConsentList[ADS]?.accepted ?: false
    val cat10 = trackingConsentList[PROMOTIONS]?.accepted ?: false
    val cat09 = trackingConsentList[ANALYTICS]?.accepted ?: false
    val cat08 = true

    /**
     * Returns the latest setting date as an Instant; an empty map gives null.
     */
    fun timestamp(): Instant? =
        trackingConsentList.values
            .maxByOrNull { it.date }
            ?.date
            ?.toInstant()
}
