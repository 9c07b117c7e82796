/*
 * Converts a JSON object with "id" and "button" keys to ApiActionSectionFooter and back. fromJson
 * reads the object in one pass, matching each key to a position in options and skipping keys it
 * doesn't know. A repeated key keeps its last value, and both fields are required. toJson always
 * writes both keys in the same order.
 */
package nl.elridex.services.services.dynamicui.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class ApiSectionFooter_ApiActionSectionFooterJsonAdapter(moshi: Moshi) :
    JsonAdapter<ApiSectionFooter.ApiActionSectionFooter>() {
  /**
   * selectName returns the index of a key in this list, so the when branches in fromJson depend on
   * this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "button")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "id")

  private val apiButtonAdapter: JsonAdapter<ApiButton> = moshi.adapter<ApiButton>(ApiButton::class.java,
      emptySet(), "button")

  public override fun fromJson(reader: JsonReader): ApiSectionFooter.ApiActionSectionFooter {
    var id: String? = null
    var button: ApiButton? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null throws unexpectedNull at once, while an absent key is reported as
        // missingProperty only after the whole object is read.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> button = apiButtonAdapter.fromJson(reader) ?: throw Util.unexpectedNull("button",
            "button", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ApiSectionFooter.ApiActionSectionFooter(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        button = button ?: throw Util.missingProperty("button", "button", reader)
    )
  }

  /**
   * Null isn't accepted here, so callers that may hold null need the nullSafe wrapper.
   */
  public override fun toJson(writer: JsonWriter, value_: ApiSectionFooter.ApiActionSectionFooter?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("button")
    apiButtonAdapter.toJson(writer, value_.button)
    writer.endObject()
  }

  public override fun toString(): String = buildString(61) {
      append("GeneratedJsonAdapter(").append("ApiSectionFooter.ApiActionSectionFooter").append(')')
    }
}
