/*
 * Reads and writes ApiDescriptionItem as a JSON object with two required string keys, term and
 * description. Unknown keys are skipped. A JSON null for either key, or a key that is absent,
 * causes an exception. toJson emits both keys in a fixed order and requires a non-null item.
 */
package nl.elridex.services.services.dynamicui.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class ApiDescriptionItemJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ApiDescriptionItem>() {
    private val options: JsonReader.Options = JsonReader.Options.of("term", "description")

    /**
     * A single String adapter serves both keys; nullability is enforced by the throws in fromJson.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "term")

    override fun fromJson(reader: JsonReader): ApiDescriptionItem? {
        var term: String? = null
        var description: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                // If a key repeats, the last value wins; null fails here, while absence is
                // reported after endObject.
                0 -> term = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("term", "term", reader)
                1 -> description = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("description", "description", reader)
            }
        }
        reader.endObject()
        // Neither parameter has a default, so no mask or reflective constructor is needed.
        return ApiDescriptionItem(
            term = term ?: throw Util.missingProperty("term", "term", reader),
            description = description ?: throw Util.missingProperty("description", "description", reader)
        )
    }

    override fun toJson(writer: JsonWriter, item: ApiDescriptionItem?) {
        if (item == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("term")
        stringAdapter.toJson(writer, item.term)
        writer.name("description")
        stringAdapter.toJson(writer, item.description)
        writer.endObject()
    }

    /**
     * The capacity 40 equals 21 for the prefix, 18 for the type name and 1 for the parenthesis.
     */
    public override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("ApiDescriptionItem").append(')')
    }
}
