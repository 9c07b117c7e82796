/*
 * Reads an OffsetDateTime from a JSON string. Non-string values, JSON null and the text "null"
 * give null, and malformed text throws.
 */
package nl.elridex.core.serialization

import com.squareup.moshi.JsonReader
import org.threeten.bp.OffsetDateTime

internal class OffsetDateTimeAdapter : SinglePropertyJsonAdapter<OffsetDateTime>() {
    override fun fromJson(reader: JsonReader): OffsetDateTime? {
        return (reader.readJsonValue() as? String)?.takeUnless { it == "null" }?.let { OffsetDateTime.parse(it) }
    }
}
