/*
 * One consent choice: whether it was accepted and when it was set.
 */
package nl.elridex.core.tracking

import com.squareup.moshi.JsonClass
import org.threeten.bp.OffsetDateTime

@JsonClass(generateAdapter = true)
data class TrackingConsentSetting(
    val accepted: Boolean,
    val date: OffsetDateTime,
)
