/*
 * Converts the button sub-component between JSON and its model. fromJson matches each key against
 * options by index and keeps the values in nullable locals, so keys may come in any order; it
 * builds the object only after the closing brace. toJson writes both keys back in a fixed order.
 * "button" must be present and non-null, while "alignment" may be absent or null.
 */
package nl.elridex.data.dynamicui.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class ApiSubComponent_ApiButtonSubComponentJsonAdapter(moshi: Moshi) :
    JsonAdapter<ApiSubComponent.ApiButtonSubComponent>() {
  /**
   * Index 0 is "button" and 1 is "alignment"; the when branches in fromJson depend on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("button", "alignment")

  private val apiStyledButtonAdapter: JsonAdapter<ApiStyledButton> =
      moshi.adapter(ApiStyledButton::class.java, emptySet(), "button")

  private val nullableApiButtonAlignmentAdapter: JsonAdapter<ApiButtonAlignment?> =
      moshi.adapter(ApiButtonAlignment::class.java, emptySet(), "alignment")

  public override fun fromJson(reader: JsonReader): ApiSubComponent.ApiButtonSubComponent {
    var button: ApiStyledButton? = null
    var alignment: ApiButtonAlignment? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> button = apiStyledButtonAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("button", "button", reader)
        // An absent key and a JSON null both leave alignment null, and neither one fails.
        1 -> alignment = nullableApiButtonAlignmentAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ApiSubComponent.ApiButtonSubComponent(
        button = button ?: throw Util.missingProperty("button", "button", reader),
        alignment = alignment
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ApiSubComponent.ApiButtonSubComponent?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("button")
    apiStyledButtonAdapter.toJson(writer, value_.button)
    writer.name("alignment")
    nullableApiButtonAlignmentAdapter.toJson(writer, value_.alignment)
    writer.endObject()
  }

  /**
   * The capacity 59 is the exact length of the result: 21 for "GeneratedJsonAdapter(", 37 for the
   * type name and 1 for the closing parenthesis.
   */
  public override fun toString(): String = buildString(59) {
      append("GeneratedJsonAdapter(").append("ApiSubComponent.ApiButtonSubComponent").append(')')
    }
}
