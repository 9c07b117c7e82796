/*
 * Turns a JSON object with an "action" member into an ApiCommandActionResponse and writes one
 * back, handing the nested value to Moshi's adapter for ApiAction. Reading matches names against a
 * prepared option table, skips unknown names, and fails when "action" is null or absent.
 */
package nl.elridex.data.dynamicui.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import nl.elridex.data.dynamicui.remote.model.ApiAction
import nl.elridex.data.dynamicui.remote.response.ApiSuccessResponse.ApiCommandActionResponse

class ApiSuccessResponse_ApiCommandActionResponseJsonAdapter(moshi: Moshi) :
  JsonAdapter<ApiCommandActionResponse>() {
  /**
   * Index 0 in this table is what selectName returns for "action"; any other name yields -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("action")

  private val apiActionAdapter: JsonAdapter<ApiAction> = moshi.adapter(ApiAction::class.java,
      emptySet(), "action")

  override fun fromJson(reader: JsonReader): ApiCommandActionResponse {
    var action: ApiAction? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> action = apiActionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("action",
            "action", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Absence can only be detected once the whole object is consumed, so this check sits after the
    // loop; if "action" appears twice, the last value is kept.
    return ApiCommandActionResponse(
        action = action ?: throw Util.missingProperty("action", "action", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ApiCommandActionResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("action")
    apiActionAdapter.toJson(writer, value_.action)
    writer.endObject()
  }

  override fun toString(): String = buildString(65) {
      append("GeneratedJsonAdapter(").append("ApiSuccessResponse.ApiCommandActionResponse")
      append(')')
    }
}
