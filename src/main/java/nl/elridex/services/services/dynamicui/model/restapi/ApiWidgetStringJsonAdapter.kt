/*
 * Converts a JSON object to and from an ApiWidgetString with Moshi, treating "compact" as an
 * optional string and "regular" as a required one. fromJson matches each key against the options
 * table and fills local variables, then builds the object once the whole JSON object has been
 * read. toJson writes both keys in a fixed order.
 */
package nl.elridex.services.services.dynamicui.model.restapi

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class ApiWidgetStringJsonAdapter(moshi: Moshi) : JsonAdapter<ApiWidgetString>() {
  /**
   * The order of these names sets the indexes that selectName returns: 0 for "compact" and 1 for
   * "regular", which is what the branches below rely on.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("compact", "regular")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "compact")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "regular")

  public override fun fromJson(reader: JsonReader): ApiWidgetString {
    var compact: String? = null
    var regular: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> compact = nullableStringAdapter.fromJson(reader)
        // An explicit JSON null for "regular" fails here, with the reader's path in the error,
        // instead of being reported later as a missing key.
        1 -> regular = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("regular",
            "regular", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If a key appears more than once, its last value wins, because each match overwrites the
    // variable. A missing "regular" throws, while a missing "compact" stays null.
    return ApiWidgetString(
        compact = compact,
        regular = regular ?: throw Util.missingProperty("regular", "regular", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: ApiWidgetString?) {
    // This adapter does not accept a null value, so callers that need one must wrap it with
    // nullSafe().
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("compact")
    nullableStringAdapter.toJson(writer, value.compact)
    writer.name("regular")
    stringAdapter.toJson(writer, value.regular)
    writer.endObject()
  }

  public override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("ApiWidgetString").append(')')
  }
}
