/*
 * Converts ApiIconButton to and from a JSON object with the keys "icon" and "contentDescription",
 * handing each value to the Moshi adapter for its type. fromJson reads the keys in any order into
 * local variables and skips keys it doesn't know. It builds the object only once the closing brace
 * has been consumed. Both fields are required: a JSON null raises unexpectedNull, while a missing
 * key raises missingProperty.
 */
package nl.elridex.data.dynamicui.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ApiIconButtonJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApiIconButton>() {
    /**
     * The index in this list is what selectName returns, so the when branches below rely on "icon"
     * being 0 and "contentDescription" being 1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("icon", "contentDescription")

    private val apiIconAdapter: JsonAdapter<ApiIcon> = moshi.adapter(ApiIcon::class.java, emptySet(), "icon")
    private val apiContentDescriptionAdapter: JsonAdapter<ApiContentDescription> = moshi.adapter(ApiContentDescription::class.java, emptySet(), "contentDescription")

    override fun fromJson(reader: JsonReader): ApiIconButton {
        var icon: ApiIcon? = null
        var contentDescription: ApiContentDescription? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated key overwrites the earlier value, so the last occurrence wins.
                0 -> icon = apiIconAdapter.fromJson(reader) ?: throw Util.unexpectedNull("icon", "icon", reader)
                1 -> contentDescription = apiContentDescriptionAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("contentDescription", "contentDescription", reader)
                -1 -> { // Unknown name, skip it.
                    // Both the name and the value must be skipped to leave the reader positioned
                    // at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ApiIconButton(
            icon = icon ?: throw Util.missingProperty("icon", "icon", reader),
            contentDescription = contentDescription
                ?: throw Util.missingProperty("contentDescription", "contentDescription", reader)
        )
    }


    override fun toJson(writer: JsonWriter, value_: ApiIconButton?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("icon")
        apiIconAdapter.toJson(writer, value_.icon)
        writer.name("contentDescription")
        apiContentDescriptionAdapter.toJson(writer, value_.contentDescription)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ApiIconButton)"
}
