/*
 * Converts between a JSON object and MagicLinkResponseJson, with one required string field
 * "validationCode". During reading, selectName returns 0 for that name and -1 for anything else.
 * Unknown names are skipped along with their values, whatever their type. Reading fails with an
 * exception when the code is absent or explicitly null. Writing emits exactly one name and value
 * and throws on a null root.
 */
package nl.elridex.services.services.api.json

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class MagicLinkResponseJsonJsonAdapter(moshi: Moshi) : JsonAdapter<MagicLinkResponseJson>()
    {
  private val options: JsonReader.Options = JsonReader.Options.of("validationCode")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "validationCode")

  public override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("MagicLinkResponseJson").append(')') }

  public override fun fromJson(reader: JsonReader): MagicLinkResponseJson {
    var validationCode: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null throws here. If the name is repeated, the later value wins.
          validationCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "validationCode", "validationCode", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Throws a missing-property error when validationCode never appeared in the object.
    return MagicLinkResponseJson(
        validationCode = validationCode ?: throw Util.missingProperty("validationCode",
            "validationCode", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: MagicLinkResponseJson?) {
    // Callers that need null output must wrap this adapter with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("validationCode")
    stringAdapter.toJson(writer, value_.validationCode)
    writer.endObject()
  }
}
