/*
 * Converts a consent Button between JSON and Kotlin; the button holds two required strings, title
 * and url. The opt-object adapter calls this adapter for both of its buttons. Reading ignores
 * unknown keys and fails on a null or absent title or url.
 */
package nl.elridex.services.services.dynamicui.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException

class ApiSuccessResponse_ApiMyMailConsentResponse_ApiOpt_ButtonJsonAdapter(moshi: Moshi) :
    JsonAdapter<ApiSuccessResponse.ApiMyMailConsentResponse.ApiOpt.Button>() {
  /**
   * Index 0 is title and index 1 is url, matching the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "url")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "title")

  override fun fromJson(reader: JsonReader): ApiSuccessResponse.ApiMyMailConsentResponse.ApiOpt.Button {
    var title: String? = null
    var url: String? = null
    reader.beginObject()
    // Tracing {"url":"u","title":"t","x":[1]}: url goes to index 1, title to index 0, and x to -1,
    // so the array is skipped; both fields end up set.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
            "title", reader)
        // A url key whose value is JSON null fails at once, rather than waiting for the
        // missing-field check.
        1 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Title is checked before url, so when both are absent the error reports title.
    return ApiSuccessResponse.ApiMyMailConsentResponse.ApiOpt.Button(
        title = title ?: throw Util.missingProperty("title", "title", reader),
        url = url ?: throw Util.missingProperty("url", "url", reader)
    )
  }

  @Throws(IOException::class)
  override fun toJson(writer: JsonWriter, value_: ApiSuccessResponse.ApiMyMailConsentResponse.ApiOpt.Button?) {
    // Null input is rejected; nullable buttons need this adapter wrapped in nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Title is always written before url.
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("url")
    stringAdapter.toJson(writer, value_.url)
    writer.endObject()
  }

  override fun toString(): String {
    return "GeneratedJsonAdapter(" + "ApiSuccessResponse.ApiMyMailConsentResponse.ApiOpt.Button" +
        ")"
  }
}
