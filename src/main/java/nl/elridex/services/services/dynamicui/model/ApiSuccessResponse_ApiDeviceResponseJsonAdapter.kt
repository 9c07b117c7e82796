/*
 * Converts ApiDeviceResponse to and from a JSON object using Moshi string adapters obtained once
 * at construction. fromJson accepts keys in any order and stores each matched value in a local
 * variable. It builds the response only after the object closes. accountHash, emailHash and
 * accountId may be null or absent, but contactKey must be present and non-null. toJson writes all
 * four names in a fixed order.
 */
package nl.elridex.services.services.dynamicui.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import nl.elridex.services.services.dynamicui.model.ApiSuccessResponse.ApiDeviceResponse

internal class ApiSuccessResponse_ApiDeviceResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApiDeviceResponse>() {
  /**
   * selectName returns a key's position in this list, so the when branches must follow the same
   * order; for example "accountId" yields 2 and "contactKey" yields 3.
   */
  private val options: Options = Options.of("accountHash", "emailHash", "accountId", "contactKey")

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
        // An explicit JSON null for contactKey fails here with unexpectedNull, which is separate
        // from the missing-key failure raised when the response is built.
        3 -> contactKey = stringAdapter.fromJson(reader)
          ?: throw Util.unexpectedNull("contactKey", "contactKey", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For {"accountId":"7","contactKey":"k"}, accountHash and emailHash stay null, and an input
    // with no contactKey throws missingProperty here.
    return ApiDeviceResponse(
        accountHash = accountHash,
        emailHash = emailHash,
        accountId = accountId,
        contactKey = contactKey ?: throw Util.missingProperty("contactKey", "contactKey", reader)
    )
  }

  /**
   * A null response throws instead of writing JSON null, so callers that need null output must
   * wrap the adapter with nullSafe.
   */
  override fun toJson(writer: JsonWriter, response: ApiDeviceResponse?) {
    if (response == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("accountHash")
    nullableStringAdapter.toJson(writer, response.accountHash)
    writer.name("emailHash")
    nullableStringAdapter.toJson(writer, response.emailHash)
    writer.name("accountId")
    nullableStringAdapter.toJson(writer, response.accountId)
    writer.name("contactKey")
    stringAdapter.toJson(writer, response.contactKey)
    writer.endObject()
  }

  override fun toString(): String = buildString(58) {
      append("GeneratedJsonAdapter(").append("ApiSuccessResponse.ApiDeviceResponse")
      .append(')')
  }
}
