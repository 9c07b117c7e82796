/*
 * Converts ApiLoginResponse to and from a JSON object through Moshi string adapters created at
 * construction. fromJson matches keys by index against options and keeps values in locals until
 * the object ends, then builds the response. accountHash and emailHash may be null or missing, and
 * contactKey is required and non-null. toJson emits the three names in a fixed order.
 */
package nl.elridex.services.services.dynamicui.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import nl.elridex.services.services.dynamicui.model.ApiSuccessResponse.ApiLoginResponse

internal class ApiSuccessResponse_ApiLoginResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApiLoginResponse>() {
  /**
   * Branch indexes in fromJson follow this list, so "emailHash" yields 1 and "contactKey" yields
   * 2.
   */
  private val options: Options = Options.of("accountHash", "emailHash", "contactKey")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "accountHash")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "contactKey")

  override fun fromJson(reader: JsonReader): ApiLoginResponse {
    var accountHash: String? = null
    var emailHash: String? = null
    var contactKey: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> accountHash = nullableStringAdapter.fromJson(reader)
        1 -> emailHash = nullableStringAdapter.fromJson(reader)
        // A JSON null for contactKey throws unexpectedNull at once rather than falling through to
        // the missing-property check.
        2 -> contactKey = stringAdapter.fromJson(reader)
          ?: throw Util.unexpectedNull("contactKey", "contactKey", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unmatched keys return -1, and both the name and its whole value, including any nested
          // object, are skipped.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For {"contactKey":"k","extra":1}, extra is ignored and both hashes stay null, while input
    // lacking contactKey throws missingProperty.
    return ApiLoginResponse(
        accountHash = accountHash,
        emailHash = emailHash,
        contactKey = contactKey ?: throw Util.missingProperty("contactKey", "contactKey", reader)
    )
  }

  /**
   * Null input throws, so nullable output requires nullSafe.
   */
  override fun toJson(writer: JsonWriter, response: ApiLoginResponse?) {
    if (response == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("accountHash")
    nullableStringAdapter.toJson(writer, response.accountHash)
    writer.name("emailHash")
    nullableStringAdapter.toJson(writer, response.emailHash)
    writer.name("contactKey")
    stringAdapter.toJson(writer, response.contactKey)
    writer.endObject()
  }

  override fun toString(): String = buildString(57) {
      append("GeneratedJsonAdapter(").append("ApiSuccessResponse.ApiLoginResponse")
      .append(')')
  }
}
