/*
 * Reads and writes ApiPrivacySettingsResponse, whose two members "accountHash" and "emailHash" are
 * nullable strings served by one adapter. Neither member is required, so fromJson does not throw
 * when these keys are missing or null. An empty object {} yields an instance with both fields
 * null, and unknown names are skipped.
 */
package nl.elridex.data.dynamicui.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import nl.elridex.data.dynamicui.remote.response.ApiSuccessResponse.ApiPrivacySettingsResponse

class ApiSuccessResponse_ApiPrivacySettingsResponseJsonAdapter(moshi: Moshi) :
  JsonAdapter<ApiPrivacySettingsResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("accountHash", "emailHash")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "accountHash")

  override fun fromJson(reader: JsonReader): ApiPrivacySettingsResponse {
    var accountHash: String? = null
    var emailHash: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns 0 or 1 for the two known names and -1 for everything else.
      when (reader.selectName(options)) {
        0 -> accountHash = nullableStringAdapter.fromJson(reader)
        1 -> emailHash = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ApiPrivacySettingsResponse(
        accountHash = accountHash,
        emailHash = emailHash
    )
  }

  /**
   * Both names are written each time; a null field is passed to the adapter as JSON null, subject
   * to the writer's null-serialization setting.
   */
  override fun toJson(writer: JsonWriter, value_: ApiPrivacySettingsResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("accountHash")
    nullableStringAdapter.toJson(writer, value_.accountHash)
    writer.name("emailHash")
    nullableStringAdapter.toJson(writer, value_.emailHash)
    writer.endObject()
  }

  override fun toString(): String = buildString(67) {
      append("GeneratedJsonAdapter(").append("ApiSuccessResponse.ApiPrivacySettingsResponse")
      append(')')
    }
}
