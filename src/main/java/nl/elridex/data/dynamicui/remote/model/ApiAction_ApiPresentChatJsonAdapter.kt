/*
 * Converts between a JSON object and ApiAction.ApiPresentChat. The required url is read with a
 * non-null string adapter, and onExecute with a nullable list adapter. With no mask, every
 * instance comes from a direct constructor call.
 */
package nl.elridex.data.dynamicui.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class ApiAction_ApiPresentChatJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ApiAction.ApiPresentChat>() {
  private val options: JsonReader.Options = JsonReader.Options.of("onExecute", "url")

  private val nullableListOfApiSideEffectAdapter: JsonAdapter<List<ApiSideEffect>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ApiSideEffect::class.java),
      setOf(), "onExecute")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, setOf(), "url")

  override fun fromJson(reader: JsonReader): ApiAction.ApiPresentChat {
    var onExecute: List<ApiSideEffect>? = null
    var url: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> onExecute = nullableListOfApiSideEffectAdapter.fromJson(reader)
        // A JSON null for url throws here. A missing url throws below once the object has been
        // fully read.
        1 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An absent onExecute is passed as null rather than left to a default, since no mask is kept.
    return ApiAction.ApiPresentChat(
        onExecute = onExecute,
        url = url ?: throw Util.missingProperty("url", "url", reader)
    )
  }

  /**
   * Rejects a null value; both properties are always handed to their adapters in the same order.
   */
  override fun toJson(writer: JsonWriter, value_: ApiAction.ApiPresentChat?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("onExecute")
    nullableListOfApiSideEffectAdapter.toJson(writer, value_.onExecute)

    writer.name("url")
    stringAdapter.toJson(writer, value_.url)

    writer.endObject()
  }

  /**
   * 46 is the exact length: 21 + 24 + 1.
   */
  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("ApiAction.ApiPresentChat").append(')') }
}
