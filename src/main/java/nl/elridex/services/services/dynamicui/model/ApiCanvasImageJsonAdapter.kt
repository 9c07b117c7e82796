/*
 * Converts ApiCanvasImage to and from JSON with Moshi, sharing one String adapter between "id" and
 * "url" and using a separate adapter for "size". No property has a default, so fromJson needs no
 * bit mask or reflected constructor. It collects the three values, skips unknown keys, and calls
 * the primary constructor.
 */
package nl.elridex.services.services.dynamicui.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ApiCanvasImageJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApiCanvasImage>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "url", "size")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val apiImageSizeAdapter: JsonAdapter<ApiImageSize> =
      moshi.adapter(ApiImageSize::class.java, emptySet(), "size")

  override fun fromJson(reader: JsonReader): ApiCanvasImage {
    var id: String? = null
    var url: String? = null
    var size: ApiImageSize? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // If a key repeats, the later value overwrites the earlier one; an explicit null for any of
      // the three fails at once with unexpectedNull.
      when (reader.selectName(options)) {
        0 -> {
            id = stringAdapter.fromJson(reader)
            if (id == null) {
                throw Util.unexpectedNull("id", "id", reader)
            }
        }
        1 -> {
            url = stringAdapter.fromJson(reader)
            if (url == null) {
                throw Util.unexpectedNull("url", "url", reader)
            }
        }
        2 -> {
            size = apiImageSizeAdapter.fromJson(reader)
            if (size == null) {
                throw Util.unexpectedNull("size", "size", reader)
            }
        }
        -1 -> {
            // Unknown name, skip
            reader.skipName()
            reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Keys absent from the object are reported here through missingProperty, checked in id, url,
    // size order.
    return ApiCanvasImage(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        url = url ?: throw Util.missingProperty("url", "url", reader),
        size = size ?: throw Util.missingProperty("size", "size", reader)
    )
  }

  /**
   * A null value throws instead of writing JSON null, so callers that need null output must wrap
   * this adapter with nullSafe.
   */
  override fun toJson(writer: JsonWriter, value_: ApiCanvasImage?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("url")
    stringAdapter.toJson(writer, value_.url)
    writer.name("size")
    apiImageSizeAdapter.toJson(writer, value_.size)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(ApiCanvasImage)"
}
