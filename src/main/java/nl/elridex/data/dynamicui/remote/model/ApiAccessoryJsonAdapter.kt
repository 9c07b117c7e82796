/*
 * Converts ApiAccessory to and from a JSON object with the keys value and style, and hands each
 * field to an adapter taken from Moshi at construction. Reading accepts the keys in any order and
 * skips unknown ones. It rejects a null or missing field, since both properties are non-null.
 * Writing always emits both keys and refuses a null accessory.
 */
package nl.elridex.data.dynamicui.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ApiAccessoryJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ApiAccessory>() {
  private val options: JsonReader.Options = JsonReader.Options.of("value", "style")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "value")

  private val apiAccessoryStyleAdapter: JsonAdapter<ApiAccessoryStyle> =
      moshi.adapter(ApiAccessoryStyle::class.java, emptySet(), "style")

  override fun fromJson(reader: JsonReader): ApiAccessory {
    var value_: String? = null
    var style: ApiAccessoryStyle? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the key's position in options, 0 for value and 1 for style, or -1 for
      // any other name.
      when (reader.selectName(options)) {
        0 -> value_ = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__",
            "value", reader)
        1 -> style = apiAccessoryStyleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("style",
            "style", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key absent from the object leaves its local null, which is reported as a missing property,
    // not as an unexpected null.
    return ApiAccessory(
        value_ ?: throw Util.missingProperty("value__", "value", reader),
        style ?: throw Util.missingProperty("style", "style", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ApiAccessory?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("value")
    stringAdapter.toJson(writer, value_.value)
    writer.name("style")
    apiAccessoryStyleAdapter.toJson(writer, value_.style)
    writer.endObject()
  }

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("ApiAccessory").append(')') }
}
