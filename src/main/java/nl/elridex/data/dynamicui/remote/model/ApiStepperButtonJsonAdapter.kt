/*
 * Converts ApiStepperButton to and from a JSON object with two required fields, title and icon.
 * Reading fills one local per field in whatever order the names arrive and skips unknown names
 * with their values. It checks for missing fields only after the object closes. Writing emits
 * title before icon.
 */
package nl.elridex.data.dynamicui.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class ApiStepperButtonJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ApiStepperButton>() {
  /**
   * selectName maps title to 0 and icon to 1, matching the branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "icon")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  private val apiIconAdapter: JsonAdapter<ApiIcon> = moshi.adapter(ApiIcon::class.java, emptySet(),
      "icon")

  /**
   * Key order in the input does not matter, so icon may precede title. Title is checked first, so
   * an object lacking both fields reports title as missing.
   */
  public override fun fromJson(reader: JsonReader): ApiStepperButton {
    var title: String? = null
    var icon: ApiIcon? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
              reader)
        }
        1 -> {
          icon = apiIconAdapter.fromJson(reader) ?: throw Util.unexpectedNull("icon", "icon",
              reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ApiStepperButton(
        title = title ?: throw Util.missingProperty("title", "title", reader),
        icon = icon ?: throw Util.missingProperty("icon", "icon", reader)
    )
  }

  /**
   * Output order is fixed as title then icon, whatever order the fields were read in.
   */
  public override fun toJson(writer: JsonWriter, value: ApiStepperButton?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value.title)
    writer.name("icon")
    apiIconAdapter.toJson(writer, value.icon)
    writer.endObject()
  }

  public override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("ApiStepperButton").append(')') }
}
