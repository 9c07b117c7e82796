/*
 * Handles ApiFileUploadResponse JSON with a required string "id" and an optional nested "action"
 * read by Moshi's ApiAction adapter. fromJson gathers both members in one pass, skips any other
 * names, and builds the object once the closing brace is read; toJson writes id and then action.
 */
package nl.elridex.data.dynamicui.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import nl.elridex.data.dynamicui.remote.model.ApiAction
import nl.elridex.data.dynamicui.remote.response.ApiSuccessResponse.ApiFileUploadResponse

class ApiSuccessResponse_ApiFileUploadResponseJsonAdapter(moshi: Moshi) :
  JsonAdapter<ApiFileUploadResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "action")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val nullableApiActionAdapter: JsonAdapter<ApiAction?> =
      moshi.adapter(ApiAction::class.java, emptySet(), "action")

  override fun fromJson(reader: JsonReader): ApiFileUploadResponse {
    var id: String? = null
    var action: ApiAction? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null id fails here, while a JSON null action on the next branch is accepted
        // and left null.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> action = nullableApiActionAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ApiFileUploadResponse(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        action = action
    )
  }

  override fun toJson(writer: JsonWriter, value_: ApiFileUploadResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("action")
    nullableApiActionAdapter.toJson(writer, value_.action)
    writer.endObject()
  }

  /**
   * Capacity 62 is exactly the length of the built text: 21 for the prefix, 40 for the class name
   * and 1 for the parenthesis.
   */
  override fun toString(): String = buildString(62) {
      append("GeneratedJsonAdapter(").append("ApiSuccessResponse.ApiFileUploadResponse")
      append(')')
    }
}
