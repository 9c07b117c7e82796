/*
 * Reads and writes the automatic country response, a JSON object with one required countryCode
 * field whose value goes through Moshi's ApiCountry adapter. Reading stores the field in a local,
 * skips unknown keys, and builds the object only after the closing brace.
 */
package nl.elridex.data.dynamicui.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import nl.elridex.data.dynamicui.remote.model.ApiCountry
import nl.elridex.data.dynamicui.remote.response.ApiCountryResponse.ApiCountryAutomaticResponse

internal class ApiCountryResponse_ApiCountryAutomaticResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ApiCountryAutomaticResponse>() {
  /**
   * selectName returns 0 for countryCode and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("countryCode")
  private val apiCountryAdapter: JsonAdapter<ApiCountry> =
    moshi.adapter(ApiCountry::class.java, emptySet(), "countryCode")

  override fun fromJson(reader: JsonReader): ApiCountryAutomaticResponse {
    var countryCode: ApiCountry? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null here fails at once; a repeated key keeps its last value.
        0 -> countryCode =
          apiCountryAdapter.fromJson(reader) ?: throw Util.unexpectedNull("countryCode", "countryCode", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing countryCode fails only here, after the whole object is consumed.
    return ApiCountryAutomaticResponse(
      countryCode = countryCode ?: throw Util.missingProperty("countryCode", "countryCode", reader),
    )
  }

  override fun toJson(writer: JsonWriter, response: ApiCountryAutomaticResponse?) {
    // Null is rejected instead of written; callers that need null output wrap the adapter with
    // nullSafe().
    if (response == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("countryCode")
    apiCountryAdapter.toJson(writer, response.countryCode)
    writer.endObject()
  }

  override fun toString(): String = buildString(68) {
    append("GeneratedJsonAdapter(").append("ApiCountryResponse.ApiCountryAutomaticResponse").append(')')
  }
}
