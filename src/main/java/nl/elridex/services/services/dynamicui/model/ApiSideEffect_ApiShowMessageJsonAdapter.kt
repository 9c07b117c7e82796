/*
 * Converts the ApiShowMessage side effect to and from a JSON object with one required string,
 * message. Reading loops over the names, matches message by its index and skips anything else,
 * then constructs the object after endObject. Writing emits just that one name and value.
 */
package nl.elridex.services.services.dynamicui.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class ApiSideEffect_ApiShowMessageJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ApiSideEffect.ApiShowMessage>() {
  private val options: JsonReader.Options = JsonReader.Options.of("message")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "message")

  override fun toString(): String = "GeneratedJsonAdapter(${"ApiSideEffect.ApiShowMessage"})"

  override fun fromJson(reader: JsonReader): ApiSideEffect.ApiShowMessage {
    var message: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A literal null fails at once with unexpectedNull; if message never appears, the null
        // left in the local triggers missingProperty below instead.
        0 -> message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message",
            "message", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ApiSideEffect.ApiShowMessage(
        message = message ?: throw Util.missingProperty("message", "message", reader)
    )
  }

  /**
   * Null input throws rather than writing JSON null, so callers that need null support must use
   * the nullSafe wrapper.
   */
  override fun toJson(writer: JsonWriter, value_: ApiSideEffect.ApiShowMessage?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("message")
    stringAdapter.toJson(writer, value_.message)
    writer.endObject()
  }
}
