/*
 * Reads and writes the ApiScreenResponse JSON object, whose only key "screen" is decoded by the
 * ApiScreen adapter taken from Moshi at construction. Unknown keys are skipped. A null or absent
 * "screen" fails the parse with a JsonDataException that carries the reader's path.
 */
package nl.elridex.services.services.dynamicui.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ApiScreenResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ApiScreenResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("screen")
  private val apiScreenAdapter: JsonAdapter<ApiScreen> = moshi.adapter(ApiScreen::class.java,
      emptySet(), "screen")

  /**
   * Sized to 39: 21 characters of prefix, 17 of type name and the closing parenthesis.
   */
  override fun toString(): String =
      buildString(39) {
          append("GeneratedJsonAdapter(").append("ApiScreenResponse").append(')')
      }

  override fun fromJson(reader: JsonReader): ApiScreenResponse {
    var screen: ApiScreen? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            screen = apiScreenAdapter.fromJson(reader)
            if (screen == null) {
                throw Util.unexpectedNull("screen", "screen", reader)
            }
        }
        -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            reader.skipValue()
          }
      }
    }
    reader.endObject()
    return ApiScreenResponse(
        screen = screen ?: throw Util.missingProperty("screen", "screen", reader)
        )
  }

  override fun toJson(writer: JsonWriter, value: ApiScreenResponse?) {
    // Only non-null values are accepted, so callers that need to write a null wrap the adapter
    // with nullSafe.
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("screen")
    apiScreenAdapter.toJson(writer, value.screen)
    writer.endObject()
  }
}
