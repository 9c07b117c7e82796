/*
 * Reads and writes ApiCardTextErrors as a JSON object with one required overflow string, using a
 * String adapter looked up once from Moshi. Unknown keys are skipped, and a null or absent
 * overflow ends reading with an exception.
 */
package nl.elridex.services.services.dynamicui.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ApiCardTextErrorsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ApiCardTextErrors>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "overflow",
    )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "overflow",
        )

    override fun toString(): String {
        // Capacity 39 equals the result length: a 21-character prefix, a 17-character class name
        // and the closing parenthesis.
        return buildString(39) {
            append("GeneratedJsonAdapter(").append("ApiCardTextErrors").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): ApiCardTextErrors {
        var overflow: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> overflow = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("overflow", "overflow", reader)

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ApiCardTextErrors(
            overflow = overflow ?: throw Util.missingProperty("overflow", "overflow", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        errors: ApiCardTextErrors?,
    ) {
        // Null input is rejected; callers that need nulls wrap this adapter with nullSafe(), as
        // the message says.
        if (errors == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("overflow")
        stringAdapter.toJson(writer, errors.overflow)
        writer.endObject()
    }
}
