/*
 * Converts ApiFrame to and from a JSON object with the keys origin and size, handing each value to
 * the ApiPoint or ApiFrameSize adapter looked up once in the constructor. Keys may come in any
 * order and unknown keys are skipped. Both fields are required: a null value fails as soon as it
 * is read, and a missing key fails after the object ends.
 */
package nl.elridex.services.services.dynamicui.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Type

public class ApiFrameJsonAdapter(moshi: Moshi) : JsonAdapter<ApiFrame>() {
  /**
   * selectName returns index 0 or 1 from this list, and that index picks the matching branch in
   * fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("origin", "size")

  private val apiPointAdapter: JsonAdapter<ApiPoint>

  private val apiFrameSizeAdapter: JsonAdapter<ApiFrameSize>

  init {
    val types = emptySet<Type>()
    apiPointAdapter = moshi.adapter(ApiPoint::class.java, types, "origin")
    apiFrameSizeAdapter = moshi.adapter(ApiFrameSize::class.java, types, "size")
  }

  override fun fromJson(reader: JsonReader): ApiFrame {
    var origin: ApiPoint? = null
    var size: ApiFrameSize? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> origin = apiPointAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("origin", "origin", reader)
        1 -> size = apiFrameSizeAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("size", "size", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If both keys are missing, origin is checked first, so the error names origin.
    return ApiFrame(
      origin = origin ?: throw Util.missingProperty("origin", "origin", reader),
      size = size ?: throw Util.missingProperty("size", "size", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ApiFrame?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("origin")
    apiPointAdapter.toJson(writer, value_.origin)
    writer.name("size")
    apiFrameSizeAdapter.toJson(writer, value_.size)
    writer.endObject()
  }

  override fun toString(): String {
    // 30 is the exact length: 21 for "GeneratedJsonAdapter(", 8 for "ApiFrame" and 1 for ')'.
    return buildString(30) {
      append("GeneratedJsonAdapter(").append("ApiFrame").append(')')
    }
  }
}
