/*
 * Reads and writes ApiFrameOptionsItem as a JSON object with two required fields. "id" is a
 * string, and "image" is handed to the ApiImage adapter from the supplied Moshi. fromJson collects
 * keys in any order and builds the item only after both are seen. toJson writes the two keys in a
 * fixed order.
 */
package nl.elridex.services.services.dynamicui.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ApiFrameOptionsItemJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ApiFrameOptionsItem>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "image")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "id")
    private val apiImageAdapter: JsonAdapter<ApiImage> = moshi.adapter<ApiImage>(ApiImage::class.java, emptySet(), "image")

    override fun fromJson(reader: JsonReader): ApiFrameOptionsItem {
        var id: String? = null
        var image: ApiImage? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns 0 for "id", 1 for "image" and -1 for any other key. For -1, both
            // the name and the value are skipped so the reader stays aligned. A repeated key
            // overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> image = apiImageAdapter.fromJson(reader) ?: throw Util.unexpectedNull("image", "image", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An absent key fails here. An explicit JSON null has already failed inside the loop.
        return ApiFrameOptionsItem(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            image = image ?: throw Util.missingProperty("image", "image", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: ApiFrameOptionsItem?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("image")
        apiImageAdapter.toJson(writer, value.image)
        writer.endObject()
    }

    /**
     * A capacity of 41 fits the text exactly: 21 characters of prefix, 19 for the class name and 1
     * for the parenthesis.
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("ApiFrameOptionsItem").append(')')
    }
}
