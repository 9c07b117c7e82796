/*
 * Converts ApiFormError to and from a JSON object with the single key message, using one String
 * adapter looked up in the constructor. Unknown keys are skipped, and a null or missing message
 * fails the read.
 */
package nl.elridex.services.services.dynamicui.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Type

public class ApiFormErrorJsonAdapter(moshi: Moshi) : JsonAdapter<ApiFormError>() {
  private val options: JsonReader.Options = JsonReader.Options.of("message")

  private val stringAdapter: JsonAdapter<String>

  init {
    val types = emptySet<Type>()
    stringAdapter = moshi.adapter(String::class.java, types, "message")
  }

  override fun fromJson(reader: JsonReader): ApiFormError {
    var message: kotlin.String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null throws here and names the field; if the key appears twice, the last value
        // wins.
        0 -> message = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("message", "message", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // message is still null here only if the key never appeared, and then missingProperty is
    // thrown.
    return ApiFormError(
      message = message ?: throw Util.missingProperty("message", "message", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ApiFormError?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("message")
    stringAdapter.toJson(writer, value_.message)
    writer.endObject()
  }

  override fun toString(): String {
    // 34 is the exact length: 21 for "GeneratedJsonAdapter(", 12 for "ApiFormError" and 1 for ')'.
    return buildString(34) {
      append("GeneratedJsonAdapter(").append("ApiFormError").append(')')
    }
  }
}
