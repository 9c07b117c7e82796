/*
 * Reads and writes the manual country response: three strings, title, body and buttonTitle, plus a
 * list of ApiCountryOption entries. The strings share one String adapter, and the list goes
 * through a Moshi adapter for List<ApiCountryOption>, which uses whatever adapter Moshi has for
 * each option. Fields are accepted in any order when reading but written in a fixed order.
 */
package nl.elridex.data.dynamicui.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import nl.elridex.data.dynamicui.remote.response.ApiCountryResponse.ApiCountryManualResponse
import nl.elridex.data.dynamicui.remote.response.ApiCountryResponse.ApiCountryOption

internal class ApiCountryResponse_ApiCountryManualResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ApiCountryManualResponse>() {
  /**
   * Index order here sets the numbers matched in fromJson: title 0, body 1, options 2, buttonTitle
   * 3.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title",
      "body",
      "options",
      "buttonTitle")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")

  private val listOfApiCountryOptionAdapter: JsonAdapter<List<ApiCountryOption>> =
    moshi.adapter(Types.newParameterizedType(List::class.java, ApiCountryOption::class.java),
        emptySet(), "options")

  override fun fromJson(reader: JsonReader): ApiCountryManualResponse {
    var title: String? = null
    var body: String? = null
    // Named options_ so it does not clash with the options field above; error messages still
    // report the JSON name options.
    var options_: List<ApiCountryOption>? = null
    var buttonTitle: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A null in any of the four fields fails at once; a key seen twice keeps its last value, and
      // unknown keys are skipped along with their values.
      when (reader.selectName(options)) {
        0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
            reader)
        1 -> body = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("body", "body", reader)
        2 -> options_ = listOfApiCountryOptionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("options_", "options", reader)
        3 -> buttonTitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("buttonTitle",
            "buttonTitle", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // All four fields are required: for example, an object lacking buttonTitle fails here after
    // endObject, even if the other three parsed.
    return ApiCountryManualResponse(
        title = title ?: throw Util.missingProperty("title", "title", reader),
        body = body ?: throw Util.missingProperty("body", "body", reader),
        options = options_ ?: throw Util.missingProperty("options_", "options", reader),
        buttonTitle = buttonTitle ?: throw Util.missingProperty("buttonTitle", "buttonTitle", reader)
    )
  }

  override fun toJson(writer: JsonWriter, response: ApiCountryManualResponse?) {
    // Null is rejected rather than written as JSON null; wrap the adapter with nullSafe() to allow
    // it.
    if (response == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, response.title)
    writer.name("body")
    stringAdapter.toJson(writer, response.body)
    writer.name("options")
    listOfApiCountryOptionAdapter.toJson(writer, response.options)
    writer.name("buttonTitle")
    stringAdapter.toJson(writer, response.buttonTitle)
    writer.endObject()
  }

  override fun toString(): String = buildString(65) {
    append("GeneratedJsonAdapter(").append("ApiCountryResponse.ApiCountryManualResponse").append(')')
  }
}
