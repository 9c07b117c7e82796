/*
 * Converts the JSON object for a rectangle layout item to and from
 * ApiLayoutOptionsItem.ApiRectangleItem. Reading matches each key against a fixed name table and
 * decodes its value with a per-field adapter taken from the Moshi instance. The item is built only
 * after the whole object has been consumed. Keys outside the table, such as a "type" label, are
 * skipped. Writing emits the five fields in a fixed order.
 */
package nl.elridex.data.dynamicui.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ApiLayoutOptionsItem_ApiRectangleItemJsonAdapter(moshi: Moshi) :
    JsonAdapter<ApiLayoutOptionsItem.ApiRectangleItem>() {
    /**
     * The position of each name here is the index selectName returns, so the when branches in
     * fromJson depend on this order. A new field must be appended here and given a matching
     * branch.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("id", "frame", "canvas", "placeholder", "contentDescription")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "id")

    private val apiFrameAdapter: JsonAdapter<ApiFrame> =
        moshi.adapter(ApiFrame::class.java, emptySet(), "frame")

    private val nullableApiCardPhotoCanvasAdapter: JsonAdapter<ApiCardPhotoCanvas?> =
        moshi.adapter(ApiCardPhotoCanvas::class.java, emptySet(), "canvas")

    /**
     * This is the same String type as stringAdapter but typed nullable, so a JSON null for
     * "placeholder" is stored as null instead of raising an error.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(),
            "placeholder")

    private val apiContentDescriptionAdapter: JsonAdapter<ApiContentDescription> =
        moshi.adapter(ApiContentDescription::class.java, emptySet(), "contentDescription")

    /**
     * The required fields id, frame and contentDescription throw at once when their value is JSON
     * null. They throw again after the loop if the key never appeared. canvas and placeholder stay
     * null when they are null or absent. A repeated key overwrites the earlier value.
     */
    override fun fromJson(reader: JsonReader): ApiLayoutOptionsItem.ApiRectangleItem {
        var id: String? = null
        var frame: ApiFrame? = null
        var canvas: ApiCardPhotoCanvas? = null
        var placeholder: String? = null
        var contentDescription: ApiContentDescription? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("id", "id", reader)

                1 -> frame = apiFrameAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("frame", "frame", reader)

                // There is no null check here, so a null from the adapter is kept as the canvas
                // value.
                2 -> canvas = nullableApiCardPhotoCanvasAdapter.fromJson(reader)
                3 -> placeholder = nullableStringAdapter.fromJson(reader)
                4 -> contentDescription = apiContentDescriptionAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("contentDescription",
                        "contentDescription",
                        reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing required keys are only detected here, after endObject. For example, an object
        // lacking "frame" is consumed in full before the exception reports it.
        return ApiLayoutOptionsItem.ApiRectangleItem(
            id =
            id ?: throw Util.missingProperty("id", "id", reader),
            frame =
            frame ?: throw Util.missingProperty("frame", "frame", reader),
            canvas = canvas,
            placeholder = placeholder,
            contentDescription =
            contentDescription ?: throw Util.missingProperty("contentDescription",
                "contentDescription",
                reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: ApiLayoutOptionsItem.ApiRectangleItem?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("frame")
        apiFrameAdapter.toJson(writer, value.frame)
        writer.name("canvas")
        // Null canvas and placeholder values go to their adapters. By default the JsonWriter drops
        // a null together with its name unless serializeNulls is enabled.
        nullableApiCardPhotoCanvasAdapter.toJson(writer, value.canvas)
        writer.name("placeholder")
        nullableStringAdapter.toJson(writer, value.placeholder)
        writer.name("contentDescription")
        apiContentDescriptionAdapter.toJson(writer, value.contentDescription)
        writer.endObject()
    }

    override fun toString(): String = buildString(59) {
        append("GeneratedJsonAdapter(").append("ApiLayoutOptionsItem.ApiRectangleItem")
            .append(')')
    }
}
