/*
 * Converts ApiAlertButton to and from JSON, with a required "title" and a nullable "action".
 * fromJson reads keys in any order into locals and checks the required title only after the object
 * closes. toJson writes title, then action.
 */
package nl.elridex.data.dynamicui.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/** ktlint-disable */
internal class ApiAlertButtonJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ApiAlertButton>() {
  private val options: JsonReader.Options = JsonReader.Options.of("title",
      "action")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "title")

  /**
   * The nullable type means that a JSON null and an absent "action" both end up as a null
   * property.
   */
  private val nullableApiActionAdapter: JsonAdapter<ApiAction?> =
      moshi.adapter<ApiAction?>(ApiAction::class.java, emptySet(), "action")

  public override fun toString(): String = "GeneratedJsonAdapter(ApiAlertButton)"

  public override fun fromJson(reader: JsonReader): ApiAlertButton {
    var title: String? = null
    var action: ApiAction? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            // Unlike action, a null title is an error, so {"title":null} throws unexpectedNull.
            title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
                reader)
        }
        1 -> {
            // action may be null.
            action = nullableApiActionAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only title is checked for absence, so {"action":{...}} without a title throws
    // missingProperty.
    return ApiAlertButton(
        title = title ?: throw Util.missingProperty("title", "title", reader),
        action = action
    )
  }

  public override fun toJson(writer: JsonWriter, button: ApiAlertButton?) {
    if (button == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, button.title)
    writer.name("action")
    // For a null action this writes JSON null, and the writer may drop it together with its name
    // when it is not set to serialize nulls.
    nullableApiActionAdapter.toJson(writer, button.action)
    writer.endObject()
  }
}
