/*
 * Reads and writes ApiDeviceResponse as a JSON object with four string members, of which only
 * "contactKey" is required. The three optional members share one nullable String adapter.
 * contactKey is checked twice: for an explicit null during the scan, and for absence after the
 * object closes. Unknown members are skipped, so extra fields do not stop parsing.
 */
package nl.elridex.data.dynamicui.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import nl.elridex.data.dynamicui.remote.response.ApiSuccessResponse.ApiDeviceResponse

class ApiSuccessResponse_ApiDeviceResponseJsonAdapter(moshi: Moshi) :
  JsonAdapter<ApiDeviceResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("accountHash", "emailHash",
      "accountId", "contactKey")

  /**
   * One String adapter serves all three optional members, and a JSON null passes through to the
   * field unchanged.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "accountHash")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "contactKey")

  override fun fromJson(reader: JsonReader): ApiDeviceResponse {
    var accountHash: String? = null
    var emailHash: String? = null
    var accountId: String? = null
    var contactKey: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> accountHash = nullableStringAdapter.fromJson(reader)
        1 -> emailHash = nullableStringAdapter.fromJson(reader)
        2 -> accountId = nullableStringAdapter.fromJson(reader)
        // For example, {"contactKey":null} throws unexpectedNull here, whereas {} reaches the
        // missingProperty check below.
        3 -> contactKey = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("contactKey",
            "contactKey", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Optional members that are absent from the JSON become null, since this adapter has no
    // default-arguments path.
    return ApiDeviceResponse(
        accountHash = accountHash,
        emailHash = emailHash,
        accountId = accountId,
        contactKey = contactKey ?: throw Util.missingProperty("contactKey", "contactKey", reader)
    )
  }

  /**
   * All four names are written in a fixed order; whether null members appear in the output follows
   * the writer's null-serialization setting.
   */
  override fun toJson(writer: JsonWriter, value_: ApiDeviceResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("accountHash")
    nullableStringAdapter.toJson(writer, value_.accountHash)
    writer.name("emailHash")
    nullableStringAdapter.toJson(writer, value_.emailHash)
    writer.name("accountId")
    nullableStringAdapter.toJson(writer, value_.accountId)
    writer.name("contactKey")
    stringAdapter.toJson(writer, value_.contactKey)
    writer.endObject()
  }

  override fun toString(): String = buildString(58) {
      append("GeneratedJsonAdapter(").append("ApiSuccessResponse.ApiDeviceResponse")
      append(')')
    }
}
