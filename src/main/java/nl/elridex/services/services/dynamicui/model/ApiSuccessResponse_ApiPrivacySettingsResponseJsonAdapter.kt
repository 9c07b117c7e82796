/*
 * Converts the privacy settings response, which holds two optional hash strings, between JSON and
 * Kotlin. Unlike the consent adapters, this one never fails on a null or absent field. A missing
 * key and an explicit JSON null both produce a null property. Unknown keys are skipped.
 */
package nl.elridex.services.services.dynamicui.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.io.IOException

class ApiSuccessResponse_ApiPrivacySettingsResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<ApiSuccessResponse.ApiPrivacySettingsResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("accountHash", "emailHash")

  /**
   * A nullable String adapter, so a JSON null is returned as Kotlin null instead of raising an
   * error.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "accountHash")

  @Throws(IOException::class)
  override fun fromJson(reader: JsonReader): ApiSuccessResponse.ApiPrivacySettingsResponse {
    var accountHash: String? = null
    var emailHash: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // No null check is made, so {"accountHash":null} simply leaves accountHash null.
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
    // The properties are passed through without a presence check, so {} yields an object with both
    // hashes null.
    return ApiSuccessResponse.ApiPrivacySettingsResponse(
        accountHash = accountHash,
        emailHash = emailHash
    )
  }

  @Throws(IOException::class)
  override fun toJson(writer: JsonWriter, value_: ApiSuccessResponse.ApiPrivacySettingsResponse?) {
    // The response object itself must be non-null; only its two fields may be null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("accountHash")
    // A null hash is handed to the adapter as is; whether the key then appears in the output
    // depends on the writer's null-serialization setting.
    nullableStringAdapter.toJson(writer, value_.accountHash)
    writer.name("emailHash")
    nullableStringAdapter.toJson(writer, value_.emailHash)
    writer.endObject()
  }

  override fun toString(): String {
    return "GeneratedJsonAdapter(" + "ApiSuccessResponse.ApiPrivacySettingsResponse" + ")"
  }
}
