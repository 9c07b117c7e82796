/*
 * Reads and writes OrderLetterDetails as a JSON object with a single optional labelDownloadUrl
 * key, using Moshi's string adapter for the value.
 */
package nl.elridex.services.services.api.json.send

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.io.IOException

class OrderLetterDetailsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<OrderLetterDetails>() {

    /**
     * This is the only recognised key: selectName returns 0 for it and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("labelDownloadUrl")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "labelDownloadUrl")

    /**
     * Capacity 40 is 21 characters of prefix, 18 for the type name and 1 for the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("OrderLetterDetails").append(')')
    }

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): OrderLetterDetails {
        // Stays null when the key is absent or explicitly null, so an empty object {} yields
        // OrderLetterDetails(null) without error.
        var labelDownloadUrl: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> labelDownloadUrl = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unknown keys are dropped together with their values, so extra fields in the
                    // input do not make parsing fail.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return OrderLetterDetails(
                labelDownloadUrl = labelDownloadUrl
        )
    }

    override fun toJson(writer: JsonWriter, value_: OrderLetterDetails?) {
        // Null input is refused; callers must wrap with nullSafe() to read or write a JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("labelDownloadUrl")
        nullableStringAdapter.toJson(writer, value_.labelDownloadUrl)

        writer.endObject()
    }
}
