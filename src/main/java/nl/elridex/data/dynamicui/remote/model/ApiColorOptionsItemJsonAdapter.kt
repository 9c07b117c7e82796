/*
 * Converts ApiColorOptionsItem to and from JSON with Moshi. fromJson reads keys in any order into
 * nullable locals and hands each value to the string or ApiImage adapter. Only after the object
 * closes does it check that all three fields arrived. toJson writes the three keys in a fixed
 * order and refuses a null item.
 */
package nl.elridex.data.dynamicui.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class ApiColorOptionsItemJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ApiColorOptionsItem>() {

    /**
     * selectName returns 0, 1 or 2 in this key order, so reordering these keys changes which
     * branch each key reaches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "image", "value")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")
    private val apiImageAdapter: JsonAdapter<ApiImage> = moshi.adapter(ApiImage::class.java, emptySet(), "image")

    override fun fromJson(reader: JsonReader): ApiColorOptionsItem {
        var id: String? = null
        var image: ApiImage? = null
        var value: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // An explicit JSON null throws here at once, while an absent key is caught only by
                // the checks after endObject.
                0 -> id = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> image = this.apiImageAdapter.fromJson(reader) ?: throw Util.unexpectedNull("image", "image", reader)
                2 -> value = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value", reader)
                -1 -> {
                    // selectName returns -1 for a key not in options without consuming it, so the
                    // name and its whole value, nested or not, are skipped and extra fields are
                    // tolerated.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        if (id == null) throw Util.missingProperty("id", "id", reader)
        if (image == null) throw Util.missingProperty("image", "image", reader)
        if (value == null) throw Util.missingProperty("value__", "value", reader)

        return ApiColorOptionsItem(id, image, value)
    }

    override fun toJson(writer: JsonWriter, value_: ApiColorOptionsItem?) {
        writer.run {
            if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

            beginObject()
            name("id")
            stringAdapter.toJson(writer, value_.id)
            name("image")
            apiImageAdapter.toJson(writer, value_.image)
            name("value")
            stringAdapter.toJson(writer, value_.value)
            endObject()
        }
    }

    override fun toString() = "GeneratedJsonAdapter(ApiColorOptionsItem)"
}
