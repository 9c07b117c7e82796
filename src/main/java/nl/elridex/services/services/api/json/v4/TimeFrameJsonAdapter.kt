/*
 * Reads and writes TimeFrame as a flat JSON object with seven keys. It uses three nested adapters
 * taken from Moshi at construction: one for String, shared by note and type; one for
 * OffsetDateTime, shared by the four bounds; and one for boxed Int. fromJson fills locals in
 * whatever order the keys arrive and builds the object once the input ends, so absent keys stay
 * null. toJson writes all seven keys in declaration order.
 */
package nl.elridex.services.services.api.json.v4

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import org.threeten.bp.OffsetDateTime

class TimeFrameJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<TimeFrame>() {

    /**
     * Positions map to the when branches in fromJson, from note at 0 to minutesOverdue at 6.
     * Reordering this list means renumbering those branches.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("note", "type", "plannedFrom", "plannedTo", "from", "to", "minutesOverdue")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "note")

    private val nullableOffsetDateTimeAdapter: JsonAdapter<OffsetDateTime?> =
        moshi.adapter(OffsetDateTime::class.java, emptySet(), "plannedFrom")

    /**
     * javaObjectType requests the boxed Integer adapter, so a JSON null yields a null Int instead
     * of an error.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "minutesOverdue")

    override fun toString(): String =
        buildString(capacity = 31) {
            append("GeneratedJsonAdapter(")
            append("TimeFrame")
            append(')')
        }

    override fun fromJson(reader: JsonReader): TimeFrame {
        reader.beginObject()
        var note: String? = null
        var type: String? = null
        var plannedFrom: OffsetDateTime? = null
        var plannedTo: OffsetDateTime? = null
        var from: OffsetDateTime? = null
        var to: OffsetDateTime? = null
        var minutesOverdue: Int? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> note = nullableStringAdapter.fromJson(reader)
                1 -> type = nullableStringAdapter.fromJson(reader)
                2 -> plannedFrom = nullableOffsetDateTimeAdapter.fromJson(reader)
                3 -> plannedTo = nullableOffsetDateTimeAdapter.fromJson(reader)
                4 -> from = nullableOffsetDateTimeAdapter.fromJson(reader)
                5 -> to = nullableOffsetDateTimeAdapter.fromJson(reader)
                6 -> minutesOverdue = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both the key and its value keeps the reader aligned on the next
                    // key, so extra keys in the JSON do not stop parsing.
                    reader.skipValue()
                }
            }
        }
        // endObject only succeeds once every entry has been consumed, which the skip branch
        // ensures for unknown keys.
        reader.endObject()
        return TimeFrame(
            note = note,
            type = type,
            plannedFrom = plannedFrom,
            plannedTo = plannedTo,
            from = from,
            to = to,
            minutesOverdue = minutesOverdue,
        )
    }

    override fun toJson(writer: JsonWriter, value_: TimeFrame?) {
        // A null TimeFrame is rejected here rather than written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Null fields are passed to the nested adapters instead of being left out. Whether a null
        // key then appears in the output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("note")
        nullableStringAdapter.toJson(writer, value_.note)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.name("plannedFrom")
        nullableOffsetDateTimeAdapter.toJson(writer, value_.plannedFrom)
        writer.name("plannedTo")
        nullableOffsetDateTimeAdapter.toJson(writer, value_.plannedTo)
        writer.name("from")
        nullableOffsetDateTimeAdapter.toJson(writer, value_.from)
        writer.name("to")
        nullableOffsetDateTimeAdapter.toJson(writer, value_.to)
        writer.name("minutesOverdue")
        nullableIntAdapter.toJson(writer, value_.minutesOverdue)
        writer.endObject()
    }
}
