/*
 * Converts an ApiTab to and from a JSON object with the keys title, selected and url, and all
 * three must be present and non-null when reading. One string adapter serves both title and url,
 * and a boolean adapter handles selected. Reading matches each name by its position in options,
 * while writing always emits the three keys in the same fixed order.
 */
package nl.elridex.services.services.dynamicui.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ApiTabJsonAdapter(moshi: Moshi) : JsonAdapter<ApiTab>() {
  /**
   * The order of this list matters: selectName returns 0, 1 or 2 by position here, and the when
   * branches below depend on those numbers.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "selected", "url")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "selected")

  override fun toString(): String = "GeneratedJsonAdapter(${"ApiTab"})"

  override fun fromJson(reader: JsonReader): ApiTab {
    var title: String? = null
    var selected: Boolean? = null
    var url: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Any other key yields -1 and is skipped together with its value, so an extra field such as
      // "icon" does not fail the parse. If a key appears twice, the later value overwrites the
      // earlier one.
      when (reader.selectName(options)) {
        0 -> {
          // title
          title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
        }
        1 -> {
          // selected
          selected = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("selected",
              "selected", reader)
        }
        2 -> {
          // url
          url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared leaves its local null, so {"title":"A","url":"/x"} fails here on
    // selected.
    return ApiTab(
        title = title ?: throw Util.missingProperty("title", "title", reader),
        selected = selected ?: throw Util.missingProperty("selected", "selected", reader),
        url = url ?: throw Util.missingProperty("url", "url", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: ApiTab?) {
    requireNotNull(value) { "value was null! Wrap in .nullSafe() to write nullable values." }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value.title)
    writer.name("selected")
    booleanAdapter.toJson(writer, value.selected)
    writer.name("url")
    stringAdapter.toJson(writer, value.url)
    writer.endObject()
  }
}
