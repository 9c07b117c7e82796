/*
 * Reads and writes the location-search error as a JSON object with a single required "alert",
 * delegated to the ApiAlert adapter from Moshi. fromJson skips unknown names, fails on an explicit
 * null alert, and fails after the object closes if "alert" never appeared. toJson writes just that
 * one member.
 */
package nl.elridex.data.dynamicui.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class ApiLocationSearchFormErrorResponseJsonAdapter(moshi: Moshi) :
  JsonAdapter<ApiLocationSearchFormErrorResponse>() {
  private val options = JsonReader.Options.of("alert")

  private val apiAlertAdapter: JsonAdapter<ApiAlert> = moshi.adapter(ApiAlert::class.java,
      emptySet(), "alert")

  override fun toString(): String =
      "GeneratedJsonAdapter(ApiLocationSearchFormErrorResponse)"

  override fun fromJson(reader: JsonReader): ApiLocationSearchFormErrorResponse {
    var alert: ApiAlert? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A duplicate "alert" key is read again and the later value wins.
        0 -> {
          alert = apiAlertAdapter.fromJson(reader)
          if (alert == null) {
            throw Util.unexpectedNull("alert", "alert", reader)
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {} or {"other":1} leaves alert null here, so missingProperty is thrown instead of
    // building an instance.
    return ApiLocationSearchFormErrorResponse(
        alert = alert ?: throw Util.missingProperty("alert", "alert", reader)
    )
  }

  override fun toJson(writer: JsonWriter, `value`: ApiLocationSearchFormErrorResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("alert")
    apiAlertAdapter.toJson(writer, value.alert)
    writer.endObject()
  }
}
