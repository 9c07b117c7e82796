/*
 * Converts between a JSON object and MagicLink, with one required string field "returnUrl".
 * fromJson matches names against a prebuilt options table and skips any other name. It throws when
 * the field is missing or null. toJson writes that one field through the String adapter obtained
 * from Moshi and rejects a null root value.
 */
package nl.elridex.services.services.api.json

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class MagicLinkJsonAdapter(moshi: Moshi) : JsonAdapter<MagicLink>() {
  private val options: JsonReader.Options = JsonReader.Options.of("returnUrl")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "returnUrl")

  public override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("MagicLink").append(')') }

  public override fun fromJson(reader: JsonReader): MagicLink {
    var returnUrl: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null for returnUrl throws here. A repeated name keeps the last value.
          returnUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("returnUrl",
              "returnUrl", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Throws if returnUrl was never read, for example for an input of {"other":1}.
    return MagicLink(
        returnUrl = returnUrl ?: throw Util.missingProperty("returnUrl", "returnUrl", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: MagicLink?) {
    // Nullable values must go through nullSafe() instead of this adapter directly.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("returnUrl")
    stringAdapter.toJson(writer, value_.returnUrl)
    writer.endObject()
  }
}
