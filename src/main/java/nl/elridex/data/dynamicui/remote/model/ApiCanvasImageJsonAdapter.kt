/*
 * Converts ApiCanvasImage to and from a JSON object with the keys id, url and size, all of them
 * required. fromJson accepts the keys in any order and skips unknown keys. It throws when a key
 * holds null or never appears. toJson emits the three keys in a fixed order.
 */
package nl.elridex.data.dynamicui.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class ApiCanvasImageJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ApiCanvasImage>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "url", "size")

  /**
   * A single String adapter serves both the id key and the url key.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "id")

  private val apiImageSizeAdapter: JsonAdapter<ApiImageSize> =
      moshi.adapter(ApiImageSize::class.java, emptySet(), "size")

  public override fun toString(): String = "GeneratedJsonAdapter(ApiCanvasImage)"

  public override fun fromJson(reader: JsonReader): ApiCanvasImage {
    var id: String? = null
    var url: String? = null
    var size: ApiImageSize? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null throws here; a missing key is caught only after the loop, by
          // missingProperty.
          id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
        1 -> {
          url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
        }
        2 -> {
          size = apiImageSizeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("size", "size",
              reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // None of the fields has a default, so the constructor is called directly with no mask.
    return ApiCanvasImage(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        url = url ?: throw Util.missingProperty("url", "url", reader),
        size = size ?: throw Util.missingProperty("size", "size", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ApiCanvasImage?) {
    // Null values are rejected; callers that want null output must wrap this adapter with
    // nullSafe().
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
}
