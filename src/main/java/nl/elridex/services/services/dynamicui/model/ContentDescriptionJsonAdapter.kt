/*
 * Converts ContentDescription to and from a JSON object with one required string field named
 * description. Reading scans the object's keys and fills a local variable, then builds the
 * instance only after the object is closed; writing always emits that one field.
 */
package nl.elridex.services.services.dynamicui.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ContentDescriptionJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ContentDescription>() {
    /**
     * selectName returns index 0 for the description key and -1 for any key not listed here.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("description")
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "description")

    override fun fromJson(reader: JsonReader): ContentDescription {
        var description: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null here throws at once; if the key appears twice, the last value wins.
                0 ->
                    description =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "description",
                            "description",
                            reader,
                        )

                -1 -> {
                    // Unknown keys are read and dropped along with their values, so extra fields
                    // in the input don't stop parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An object with no description key, such as {}, throws here.
        return ContentDescription(
            description ?: throw Util.missingProperty(
                "description",
                "description",
                reader,
            ),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: ContentDescription?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("description")
        stringAdapter.toJson(writer, value.description)
        writer.endObject()
    }

    override fun toString(): String {
        return StringBuilder(40)
            .append("GeneratedJsonAdapter(")
            .append("ContentDescription")
            .append(')')
            .toString()
    }
}
