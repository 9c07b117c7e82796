/*
 * Reads and writes ApiCardTextErrors as a JSON object with one overflow string and skips any other
 * key.
 */
package nl.elridex.data.dynamicui.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class ApiCardTextErrorsJsonAdapter(moshi: Moshi) : JsonAdapter<ApiCardTextErrors>() {
  private val options: JsonReader.Options = JsonReader.Options.of("overflow")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "overflow")

  public override fun fromJson(reader: JsonReader): ApiCardTextErrors {
    var overflow: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns -1 for names outside options, and the value of such a name is
      // discarded.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A JSON null for overflow throws here. If the key never appears, the construction below
          // throws a missing-property error instead.
          overflow = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("overflow", "overflow", reader)
        }
      }
    }
    reader.endObject()
    return ApiCardTextErrors(
        overflow = overflow ?: throw Util.missingProperty("overflow", "overflow", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: ApiCardTextErrors?) {
    // Null values are refused, so writing them needs the adapter wrapped with nullSafe.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("overflow")
    stringAdapter.toJson(writer, value.overflow)
    writer.endObject()
  }

  public override fun toString(): String = "GeneratedJsonAdapter(ApiCardTextErrors)"
}
