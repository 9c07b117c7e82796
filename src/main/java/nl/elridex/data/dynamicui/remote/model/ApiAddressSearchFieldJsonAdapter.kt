/*
 * Converts ApiAddressSearchField to and from JSON objects with the keys "icon" and "placeholder".
 * The options table and both delegate adapters are built once from the Moshi instance and reused
 * by every call. fromJson reads the object's keys in any order, stores each value in a local and
 * builds the object only after the whole JSON object is consumed. toJson writes both keys in a
 * fixed order.
 */
package nl.elridex.data.dynamicui.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/** ktlint-disable */
internal class ApiAddressSearchFieldJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ApiAddressSearchField>() {
  /**
   * The order of keys here sets the indexes that selectName returns: "icon" is 0, "placeholder" is
   * 1 and any other key is -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("icon",
      "placeholder")

  private val apiIconAdapter: JsonAdapter<ApiIcon> = moshi.adapter<ApiIcon>(ApiIcon::class.java,
      emptySet(), "icon")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "placeholder")

  public override fun toString(): String = "GeneratedJsonAdapter(ApiAddressSearchField)"

  public override fun fromJson(reader: JsonReader): ApiAddressSearchField {
    var icon: ApiIcon? = null
    var placeholder: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            // A JSON null for this non-null field fails at once, and a repeated key overwrites the
            // earlier value.
            icon = apiIconAdapter.fromJson(reader) ?: throw Util.unexpectedNull("icon", "icon",
                reader)
        }
        1 -> {
            placeholder = stringAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("placeholder", "placeholder", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing keys are caught only here, after endObject, so {"icon":{...}} with no placeholder
    // throws missingProperty for "placeholder".
    return ApiAddressSearchField(
        icon = icon ?: throw Util.missingProperty("icon", "icon", reader),
        placeholder = placeholder ?: throw Util.missingProperty("placeholder", "placeholder",
            reader)
    )
  }

  public override fun toJson(writer: JsonWriter, field: ApiAddressSearchField?) {
    // Rejects null instead of writing JSON null; wrapping this adapter with nullSafe() is the way
    // to allow null.
    if (field == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("icon")
    apiIconAdapter.toJson(writer, field.icon)
    writer.name("placeholder")
    stringAdapter.toJson(writer, field.placeholder)
    writer.endObject()
  }
}
