/*
 * Converts FormattedStatus to and from a JSON object with the keys title, body and short. It uses
 * a String adapter for title and one FormattedString adapter shared by body and short, and fetches
 * both from the Moshi instance once, when the adapter is built. The key order in options must
 * match the branch indices in fromJson.
 */
package nl.elridex.services.services.api.json.v4

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import nl.elridex.services.services.api.json.moshi.FormattedString

class FormattedStatusJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FormattedStatus>() {
    private val options: JsonReader.Options = JsonReader.Options.of("title", "body", "short")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "title")

    private val nullableFormattedStringAdapter: JsonAdapter<FormattedString?> =
        moshi.adapter(FormattedString::class.java, emptySet(), "body")

    /**
     * Capacity 37 is the exact length of the result: 21 characters for the prefix, 15 for the type
     * name and 1 for the closing parenthesis.
     */
    override fun toString(): String =
        buildString(37) {
            append("GeneratedJsonAdapter(").append("FormattedStatus").append(')')
        }

    override fun fromJson(reader: JsonReader): FormattedStatus {
        var title: String? = null
        var body: FormattedString? = null
        var short: FormattedString? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's position in options (title is 0, short is 2) or -1 for
            // any other key. A repeated key overwrites the earlier value, and a missing key leaves
            // its variable null.
            when (reader.selectName(options)) {
                0 -> title = nullableStringAdapter.fromJson(reader)
                1 -> body = nullableFormattedStringAdapter.fromJson(reader)
                2 -> short = nullableFormattedStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return FormattedStatus(
            title,
            body,
            short,
        )
    }

    override fun toJson(writer: JsonWriter, value_: FormattedStatus?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("body")
        nullableFormattedStringAdapter.toJson(writer, value_.body)
        writer.name("short")
        nullableFormattedStringAdapter.toJson(writer, value_.short)
        writer.endObject()
    }
}
