/*
 * Reads and writes the Action footer as a JSON object with a required string "id" and a required
 * "button", using Moshi's streaming reader and writer. Field values go to adapters obtained once
 * from the Moshi instance when this adapter is constructed. Unknown keys are skipped, and an
 * explicit null or a missing key for either field raises an error that names the field.
 */
package nl.elridex.data.dynamicui.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import nl.elridex.data.dynamicui.remote.model.ApiSectionFooter.ApiActionSectionFooter

public class ApiSectionFooter_ApiActionSectionFooterJsonAdapter(moshi: Moshi) :
    JsonAdapter<ApiActionSectionFooter>() {
    /**
     * selectName returns a name's position in this list, so the order here fixes the branch
     * numbers 0 and 1 in fromJson; a name that is not in the list gives -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "button")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "id")

    private val apiButtonAdapter: JsonAdapter<ApiButton> = moshi.adapter<ApiButton>(ApiButton::class.java, emptySet(),
        "button")

    override fun fromJson(reader: JsonReader): ApiActionSectionFooter {
        var id: String? = null
        var button: ApiButton? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("id", "id", reader)
                1 -> button = apiButtonAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("button", "button", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Presence is checked only after the whole object has been consumed, so a missing id or
        // button fails after endObject, and the error names the property.
        return ApiActionSectionFooter(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            button = button ?: throw Util.missingProperty("button", "button", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ApiActionSectionFooter?) {
        if (value_ == null) {
            // A null value is rejected here; wrapping this adapter with nullSafe() writes a JSON
            // null instead.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("button")
        apiButtonAdapter.toJson(writer, value_.button)
        writer.endObject()
    }

    override fun toString(): String = buildString(61) {
        append("GeneratedJsonAdapter").append('(').append("ApiSectionFooter.ApiActionSectionFooter").append(')')
    }
}
