/*
 * Reads and writes ApiContentDescription as a JSON object with one description key via Moshi.
 * Parsing skips every other key, throws if description is null or absent, and wraps the string.
 * Writing emits just that key.
 */
package nl.elridex.data.dynamicui.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class ApiContentDescriptionJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ApiContentDescription>() {

    private val options = JsonReader.Options.of("description")
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "description")

    override fun fromJson(reader: JsonReader) = reader.run {
        beginObject()

        var description: String? = null

        while (hasNext()) {
            // With a single option, selectName yields 0 for description and -1 for anything else,
            // and that other key is skipped with its value.
            when (selectName(options)) {
                0 -> description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description", "description", reader)
                -1 -> {
                    skipName()
                    skipValue()
                }
            }
        }

        endObject()

        // This check runs after endObject, so it covers the whole object: for example, {"other":1}
        // reaches here with description still null and throws.
        if (description == null) throw Util.missingProperty("description", "description", reader)

        ApiContentDescription(description)
    }

    override fun toJson(writer: JsonWriter, contentDescription: ApiContentDescription?) {
        writer.run {
            if (contentDescription == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

            beginObject()
            name("description")
            stringAdapter.toJson(writer, contentDescription.description)
            endObject()
        }
    }

    override fun toString() = "GeneratedJsonAdapter(ApiContentDescription)"
}
