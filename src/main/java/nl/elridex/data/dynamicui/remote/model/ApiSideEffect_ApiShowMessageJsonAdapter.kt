/*
 * Maps the show-message side effect to and from a JSON object with one required string, message.
 * Reading loops over the names, keeps the message value, skips unknown names with their values,
 * and constructs the model once the object is closed. Writing emits only the message name and its
 * value.
 */
package nl.elridex.data.dynamicui.remote.model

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

  /**
   * {"message":"Hi","x":1} yields ApiShowMessage("Hi") because x is skipped; {"message":null}
   * throws inside the loop, and {} throws only after endObject.
   */
  public override fun fromJson(reader: JsonReader): ApiSideEffect.ApiShowMessage {
    var message: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message", "message",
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
    return ApiSideEffect.ApiShowMessage(
        message = message ?: throw Util.missingProperty("message", "message", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: ApiSideEffect.ApiShowMessage?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("message")
    stringAdapter.toJson(writer, value.message)
    writer.endObject()
  }

  /**
   * Capacity 50 is the exact result length: 21 characters of prefix, 28 for the type name and 1
   * for the closing parenthesis.
   */
  public override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("ApiSideEffect.ApiShowMessage").append(')') }
}
