/*
 * Converts the consent info Dialog between JSON and Kotlin; the dialog has three required strings:
 * title, message and buttonTitle. One String adapter reads and writes all three fields. Reading
 * matches names against a fixed option list and skips any key it does not know. A field that is
 * null or absent makes the read fail.
 */
package nl.elridex.services.services.dynamicui.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException

class ApiSuccessResponse_ApiMyMailConsentResponse_ApiOpt_DialogJsonAdapter(moshi: Moshi) :
    JsonAdapter<ApiSuccessResponse.ApiMyMailConsentResponse.ApiOpt.Dialog>() {
  /**
   * The indices 0 to 2 of these names drive the when branches; the list order and the branch
   * numbers must change together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "message", "buttonTitle")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "title")

  override fun fromJson(reader: JsonReader): ApiSuccessResponse.ApiMyMailConsentResponse.ApiOpt.Dialog {
    var title: String? = null
    var message: String? = null
    var buttonTitle: String? = null
    reader.beginObject()
    // The loop ends at the closing brace, so an empty object {} leaves all three locals null and
    // fails later with a missing title.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
            "title", reader)
        1 -> message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message",
            "message", reader)
        // An explicit null for buttonTitle fails here, as it does for the other two fields.
        2 -> buttonTitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("buttonTitle",
            "buttonTitle", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue discards the value of an unknown key, including any nested structure inside
          // it.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // All three fields are required, so an object carrying only title and message fails with
    // buttonTitle reported as missing.
    return ApiSuccessResponse.ApiMyMailConsentResponse.ApiOpt.Dialog(
        title = title ?: throw Util.missingProperty("title", "title", reader),
        message = message ?: throw Util.missingProperty("message", "message", reader),
        buttonTitle = buttonTitle ?: throw Util.missingProperty("buttonTitle", "buttonTitle", reader)
    )
  }

  @Throws(IOException::class)
  override fun toJson(writer: JsonWriter, value_: ApiSuccessResponse.ApiMyMailConsentResponse.ApiOpt.Dialog?) {
    // Passing null throws; nullable Dialog values need nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Writes title, message and buttonTitle in that order every time.
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("message")
    stringAdapter.toJson(writer, value_.message)
    writer.name("buttonTitle")
    stringAdapter.toJson(writer, value_.buttonTitle)
    writer.endObject()
  }

  override fun toString(): String {
    return "GeneratedJsonAdapter(" + "ApiSuccessResponse.ApiMyMailConsentResponse.ApiOpt.Dialog" +
        ")"
  }
}
