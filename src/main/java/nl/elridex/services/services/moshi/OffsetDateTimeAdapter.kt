/*
 * Reads an OffsetDateTime from a JSON string; non-strings and the text "null" give null, and
 * malformed text makes parse throw.
 */
package nl.elridex.services.services.moshi

import com.squareup.moshi.JsonReader
import org.threeten.bp.OffsetDateTime

class OffsetDateTimeAdapter : SinglePropertyJsonAdapter<OffsetDateTime>() {

    override fun fromJson(reader: JsonReader): OffsetDateTime? =
        reader.readJsonValue()
            .let { it as? String }
            ?.takeIf { it != "null" }
            ?.run(OffsetDateTime::parse)

}
