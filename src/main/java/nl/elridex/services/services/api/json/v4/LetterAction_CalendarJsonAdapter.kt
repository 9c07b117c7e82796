/*
 * Converts LetterAction.Calendar to and from a JSON object with the keys buttonText, type,
 * summary, startDate and endDate. Reading stores each known key in a local variable and skips
 * unknown keys. It builds the object only after the closing brace, so keys may come in any order.
 * Strings and both dates use adapters taken from the given Moshi.
 */
package nl.elridex.services.services.api.json.v4

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import org.threeten.bp.OffsetDateTime

class LetterAction_CalendarJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LetterAction.Calendar>() {
    /**
     * The position of each name here is the index that selectName returns, and the branches in
     * fromJson depend on it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("buttonText",
        "type", "summary", "startDate", "endDate")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "buttonText")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "summary")

    /**
     * The startDate and endDate fields share this single adapter.
     */
    private val offsetDateTimeAdapter: JsonAdapter<OffsetDateTime> = moshi.adapter(OffsetDateTime::class.java,
        emptySet(), "startDate")

    /**
     * The capacity is 43, which is 21 characters for "GeneratedJsonAdapter(", 21 for
     * "LetterAction.Calendar" and 1 for ")".
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("LetterAction.Calendar").append(')') }

    override fun fromJson(reader: JsonReader): LetterAction.Calendar {
        var buttonText: String? = null
        var type: String? = null
        var summary: String? = null
        var startDate: OffsetDateTime? = null
        var endDate: OffsetDateTime? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // If a key appears twice, the later value overwrites the earlier one.
            when (reader.selectName(options)) {
                0 -> buttonText = nullableStringAdapter.fromJson(reader)
                1 -> type = nullableStringAdapter.fromJson(reader)
                // An explicit JSON null for a required field throws unexpectedNull here, while a
                // missing key is caught later by missingProperty.
                2 -> summary = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("summary",
                    "summary", reader)

                3 -> startDate = offsetDateTimeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("startDate",
                    "startDate", reader)

                4 -> endDate = offsetDateTimeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("endDate",
                    "endDate", reader)

                -1 -> {
                    // Unknown keys lose both their name and their value, so the reader stays
                    // aligned with the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The fields buttonText and type may stay null, but summary, startDate and endDate must
        // all have been read.
        return LetterAction.Calendar(
            buttonText = buttonText,
            type = type,
            summary = summary ?: throw Util.missingProperty("summary", "summary", reader),
            startDate = startDate ?: throw Util.missingProperty("startDate", "startDate", reader),
            endDate = endDate ?: throw Util.missingProperty("endDate", "endDate", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: LetterAction.Calendar?) {
        if (value_ == null) {
            // Null values can only be written by wrapping this adapter with nullSafe.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("buttonText")
        nullableStringAdapter.toJson(writer, value_.buttonText)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.name("summary")
        stringAdapter.toJson(writer, value_.summary)
        writer.name("startDate")
        offsetDateTimeAdapter.toJson(writer, value_.startDate)
        writer.name("endDate")
        offsetDateTimeAdapter.toJson(writer, value_.endDate)
        writer.endObject()
    }
}
