/*
 * Converts ApiLoginResponse to and from JSON, with two optional strings "accountHash" and
 * "emailHash" and a required "contactKey". The read loop dispatches on the option index and fills
 * nullable locals. Validation of contactKey is split between the loop, which catches a null value,
 * and construction, which catches absence. toJson emits all three names in declaration order.
 */
package nl.elridex.data.dynamicui.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import nl.elridex.data.dynamicui.remote.response.ApiSuccessResponse.ApiLoginResponse

class ApiSuccessResponse_ApiLoginResponseJsonAdapter(moshi: Moshi) :
  JsonAdapter<ApiLoginResponse>() {
  /**
   * The order here fixes the indices 0, 1 and 2 used by the when below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("accountHash", "emailHash",
      "contactKey")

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
        // A repeated contactKey keeps the last value, and any null occurrence throws even if an
        // earlier one was valid.
        2 -> contactKey = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("contactKey",
            "contactKey", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ApiLoginResponse(
        accountHash = accountHash,
        emailHash = emailHash,
        contactKey = contactKey ?: throw Util.missingProperty("contactKey", "contactKey", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ApiLoginResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("accountHash")
    nullableStringAdapter.toJson(writer, value_.accountHash)
    writer.name("emailHash")
    nullableStringAdapter.toJson(writer, value_.emailHash)
    writer.name("contactKey")
    stringAdapter.toJson(writer, value_.contactKey)
    writer.endObject()
  }

  /**
   * Capacity 57 equals the output length: 21 for the prefix, 35 for the class name and 1 for the
   * closing parenthesis.
   */
  override fun toString(): String = buildString(57) {
      append("GeneratedJsonAdapter(").append("ApiSuccessResponse.ApiLoginResponse")
      append(')')
    }
}
