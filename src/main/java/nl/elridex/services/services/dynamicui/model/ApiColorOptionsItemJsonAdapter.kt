/*
 * Converts between an ApiColorOptionsItem and a JSON object with "id", "image" and "value" keys.
 * Reading makes one pass over the object in whatever key order the input uses, storing each value
 * in a nullable local. It builds the item only after the object is closed, so an absent key and an
 * explicit null fail with different Moshi errors. The id and value strings share one string
 * adapter, and the image is read and written by the ApiImage adapter taken from the same Moshi
 * instance.
 */
package nl.elridex.services.services.dynamicui.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ApiColorOptionsItemJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ApiColorOptionsItem>() {

    /**
     * selectName returns a key's index in this list, so reordering these names means reordering
     * the when branches as well.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "image",
        "value"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")
    private val apiImageAdapter: JsonAdapter<ApiImage> = moshi.adapter(ApiImage::class.java, emptySet(), "image")

    override fun fromJson(reader: JsonReader): ApiColorOptionsItem? {
        var id: String? = null
        var image: ApiImage? = null
        var value: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> image = apiImageAdapter.fromJson(reader) ?: throw Util.unexpectedNull("image", "image", reader)
                2 -> value = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // The required-field checks run after endObject, so a missing key is reported only once
        // the whole object is consumed; {"id":"a","value":"b"} is read fully and then fails on
        // image.
        reader.endObject()
        return ApiColorOptionsItem(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                image = image ?: throw Util.missingProperty("image", "image", reader),
                value = value ?: throw Util.missingProperty("value__", "value", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ApiColorOptionsItem?) {
        if (value_ == null) {
            // A null item is rejected rather than written as JSON null; wrapping this adapter with
            // nullSafe() handles nulls before this point.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("image")
        apiImageAdapter.toJson(writer, value_.image)
        writer.name("value")
        stringAdapter.toJson(writer, value_.value)
        writer.endObject()
    }

    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("ApiColorOptionsItem").append(')')
    }
}
