/*
 * Converts ApiCardPhotoCanvas to and from JSON objects with Moshi. The image and frame adapters
 * are looked up once, when this adapter is built, and reused on every call. Reading matches each
 * key against the option table by index and builds the data class only after the whole object has
 * been consumed. Writing emits both keys in a fixed order.
 */
package nl.elridex.services.services.dynamicui.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ApiCardPhotoCanvasJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ApiCardPhotoCanvas>() {
    /**
     * These indexes are the selectName results that fromJson branches on, so reordering the names
     * means reordering the branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "image",
        "frame",
    )

    private val apiCanvasImageAdapter: JsonAdapter<ApiCanvasImage> =
        moshi.adapter(
            ApiCanvasImage::class.java,
            emptySet(),
            "image",
        )

    private val nullableApiFrameAdapter: JsonAdapter<ApiFrame?> =
        moshi.adapter(
            ApiFrame::class.java,
            emptySet(),
            "frame",
        )

    override fun toString(): String {
        // Capacity 40 is the exact result length: 21 characters of prefix, 18 of class name and 1
        // closing parenthesis.
        return buildString(40) {
            append("GeneratedJsonAdapter(").append("ApiCardPhotoCanvas").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): ApiCardPhotoCanvas {
        var image: ApiCanvasImage? = null
        var frame: ApiFrame? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null for image fails at once, and a repeated key overwrites the
                // earlier value.
                0 -> image = apiCanvasImageAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("image", "image", reader)

                1 -> frame = nullableApiFrameAdapter.fromJson(reader)

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing image is reported only here, after the object has ended; frame stays null when
        // it is absent.
        return ApiCardPhotoCanvas(
            image = image ?: throw Util.missingProperty("image", "image", reader),
            frame = frame,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        canvas: ApiCardPhotoCanvas?,
    ) {
        if (canvas == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("image")
        apiCanvasImageAdapter.toJson(writer, canvas.image)
        writer.name("frame")
        nullableApiFrameAdapter.toJson(writer, canvas.frame)
        writer.endObject()
    }
}
