/*
 * Converts OrderLetterStampCodeDetails to and from a JSON object with the keys code and isUsed.
 * code may be missing or null, but isUsed must be present and non-null. fromJson collects both
 * values and constructs the object only after the closing brace. toJson writes code first, then
 * isUsed.
 */
package nl.elridex.services.services.api.json.send

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException

class OrderLetterStampCodeDetailsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<OrderLetterStampCodeDetails>() {

    private val options: JsonReader.Options = JsonReader.Options.of("code", "isUsed")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "code")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "isUsed")

    /**
     * Capacity 49 is 21 characters of prefix, 27 for the type name and 1 for the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(49) { append("GeneratedJsonAdapter(").append("OrderLetterStampCodeDetails").append(')') }

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): OrderLetterStampCodeDetails {
        var code: String? = null
        // Boxed so that an absent key stays null and can be reported; a primitive would default to
        // false and hide the omission.
        var isUsed: Boolean? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> code = nullableStringAdapter.fromJson(reader)
                1 -> {
                    // A JSON null for isUsed fails at once: {"code":"X","isUsed":null} throws
                    // unexpectedNull, while {"code":"X"} throws missingProperty after endObject.
                    isUsed = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isUsed", "isUsed", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unknown keys are skipped together with their values instead of failing the
                    // read.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return OrderLetterStampCodeDetails(
                code = code,
                isUsed = isUsed ?: throw Util.missingProperty("isUsed", "isUsed", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: OrderLetterStampCodeDetails?) {
        // Null input is refused; wrap with nullSafe() to support null values.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        nullableStringAdapter.toJson(writer, value_.code)

        writer.name("isUsed")
        booleanAdapter.toJson(writer, value_.isUsed)

        writer.endObject()
    }
}
