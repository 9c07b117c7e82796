/*
 * Converts ApiCardPhotoCanvas to and from a JSON object with the keys image and frame. image must
 * be present and non-null, while frame may be null or absent. Unknown keys are skipped, and toJson
 * emits image first, then frame.
 */
package nl.elridex.data.dynamicui.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class ApiCardPhotoCanvasJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ApiCardPhotoCanvas>() {
  private val options: JsonReader.Options = JsonReader.Options.of("image", "frame")

  private val apiCanvasImageAdapter: JsonAdapter<ApiCanvasImage> =
      moshi.adapter(ApiCanvasImage::class.java, emptySet(), "image")

  private val nullableApiFrameAdapter: JsonAdapter<ApiFrame?> =
      moshi.adapter(ApiFrame::class.java, emptySet(), "frame")

  public override fun toString(): String = "GeneratedJsonAdapter(ApiCardPhotoCanvas)"

  public override fun fromJson(reader: JsonReader): ApiCardPhotoCanvas {
    var image: ApiCanvasImage? = null
    var frame: ApiFrame? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          image = apiCanvasImageAdapter.fromJson(reader) ?: throw Util.unexpectedNull("image",
              "image", reader)
        }
        1 -> {
          // There is no null check here: a JSON null and a missing frame key both leave frame
          // null.
          frame = nullableApiFrameAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // frame has no default value, so no mask or reflective constructor is needed; an absent frame
    // simply passes null.
    return ApiCardPhotoCanvas(
        image = image ?: throw Util.missingProperty("image", "image", reader),
        frame = frame
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ApiCardPhotoCanvas?) {
    // Throws for a null canvas; wrap this adapter with nullSafe() to write a JSON null instead.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("image")
    apiCanvasImageAdapter.toJson(writer, value_.image)
    writer.name("frame")
    nullableApiFrameAdapter.toJson(writer, value_.frame)
    writer.endObject()
  }
}
