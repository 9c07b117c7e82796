/*
 * Converts ApiFileUploadResponse to and from JSON with a required string id and an optional
 * ApiAction. The action is delegated to whatever adapter Moshi supplies for ApiAction. Unknown
 * keys are skipped.
 */
package nl.elridex.services.services.dynamicui.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import nl.elridex.services.services.dynamicui.model.ApiSuccessResponse.ApiFileUploadResponse

internal class ApiSuccessResponse_ApiFileUploadResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApiFileUploadResponse>() {
  /**
   * The when branches depend on this order: "id" yields 0 and "action" yields 1.
   */
  private val options: Options = Options.of("id", "action")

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
        // A JSON null id is rejected here, while an absent id is rejected only after endObject.
        0 -> id = stringAdapter.fromJson(reader)
          ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> action = nullableApiActionAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For {"id":"a1"}, action stays null and id is "a1", but {"action":{}} throws missingProperty
    // for id.
    return ApiFileUploadResponse(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        action = action
    )
  }

  /**
   * Passing null throws, and writing a null action is left to the ApiAction adapter and the
   * writer's null settings.
   */
  override fun toJson(writer: JsonWriter, response: ApiFileUploadResponse?) {
    if (response == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, response.id)
    writer.name("action")
    nullableApiActionAdapter.toJson(writer, response.action)
    writer.endObject()
  }

  override fun toString(): String = buildString(62) {
      append("GeneratedJsonAdapter(").append("ApiSuccessResponse.ApiFileUploadResponse")
      .append(')')
  }
}
