/*
 * Holds an optional note and type, planned and plain from/to bounds as OffsetDateTime, and a
 * minutesOverdue count; every field is nullable.
 */
package nl.elridex.services.services.api.json.v4

import com.squareup.moshi.JsonClass
import java.io.Serializable
import org.threeten.bp.OffsetDateTime

@JsonClass(generateAdapter = true)
data class TimeFrame(
    val note: String?,
    val type: String?,
    val plannedFrom: OffsetDateTime?,
    val plannedTo: OffsetDateTime?,
    val from: OffsetDateTime?,
    val to: OffsetDateTime?,
    val minutesOverdue: Int?,
) : Serializable
