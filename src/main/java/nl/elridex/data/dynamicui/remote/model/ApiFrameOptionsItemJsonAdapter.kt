/*
 * Converts an ApiFrameOptionsItem to and from a JSON object with a string id and an image, and
 * uses the adapter Moshi gives for ApiImage to handle the image. fromJson fills each field as its
 * key appears and ignores other keys. It checks for absent fields only once the object ends.
 * toJson writes id and then image.
 */
package nl.elridex.data.dynamicui.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ApiFrameOptionsItemJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ApiFrameOptionsItem>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "image")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    private val apiImageAdapter: JsonAdapter<ApiImage> = moshi.adapter(ApiImage::class.java, emptySet(), "image")

    override fun fromJson(reader: JsonReader): ApiFrameOptionsItem {
        var id: String? = null
        var image: ApiImage? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for id or image throws at once, while a missing key is reported only
                // when the item is built.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> image = apiImageAdapter.fromJson(reader) ?: throw Util.unexpectedNull("image", "image", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ApiFrameOptionsItem(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            image = image ?: throw Util.missingProperty("image", "image", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: ApiFrameOptionsItem?) {
        // A null item throws instead of writing JSON null, so callers that need null must wrap the
        // adapter with nullSafe().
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

    override fun toString(): String = "GeneratedJsonAdapter(ApiFrameOptionsItem)"
}
