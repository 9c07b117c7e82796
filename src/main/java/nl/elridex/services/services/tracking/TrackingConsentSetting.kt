/*
 * Accepted flag plus its date, as stored per category in TrackingConsent.
 */
package nl.elridex.services.services.tracking

import com.squareup.moshi.JsonClass
import org.threeten.bp.OffsetDateTime

@JsonClass(generateAdapter = true)
data class TrackingConsentSetting(
    val accepted: Boolean,
    val date: OffsetDateTime
)
