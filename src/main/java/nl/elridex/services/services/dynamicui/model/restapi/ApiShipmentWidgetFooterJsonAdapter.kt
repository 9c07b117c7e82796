/*
 * Converts ApiShipmentWidgetFooter to and from a JSON object with title and url keys, both
 * required. Titles go through the ApiWidgetString adapter from Moshi and the url through the
 * String adapter. fromJson fails at once on an explicit null. After the object ends, it also fails
 * on any key that never appeared.
 */
package nl.elridex.services.services.dynamicui.model.restapi

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ApiShipmentWidgetFooterJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ApiShipmentWidgetFooter>() {
  private val options: JsonReader.Options = JsonReader.Options.of("title", "url")

  private val apiWidgetStringAdapter: JsonAdapter<ApiWidgetString> =
      moshi.adapter(ApiWidgetString::class.java, emptySet(), "title")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "url")

  override fun fromJson(reader: JsonReader): ApiShipmentWidgetFooter {
    var title: ApiWidgetString? = null
    var url: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null such as {"title":null} throws immediately through Util.unexpectedNull,
        // without waiting for the missing-key check.
        0 -> title = apiWidgetStringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("title", "title", reader)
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
    // This is reached only once all keys are consumed. For example, {"url":"x"} alone arrives here
    // with title still null, so it throws a missing-property error for title.
    return ApiShipmentWidgetFooter(
        title = title ?: throw Util.missingProperty("title", "title", reader),
        url = url ?: throw Util.missingProperty("url", "url", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ApiShipmentWidgetFooter?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    apiWidgetStringAdapter.toJson(writer, value_.title)
    writer.name("url")
    stringAdapter.toJson(writer, value_.url)
    writer.endObject()
  }

  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("ApiShipmentWidgetFooter")
      append(')')
  }
}
