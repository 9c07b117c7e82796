/*
 * Converts LoginToWebRequest to and from a JSON object with one field, transferType, and hands
 * that field's value to the adapter Moshi supplies for ElriDexWebLink. Both reading and writing go
 * through that one delegate, so the JSON form of transferType is decided there.
 */
package nl.elridex.services.services.api.json

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class LoginToWebRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<LoginToWebRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("transferType")

  private val elriDexWebLinkAdapter: JsonAdapter<ElriDexWebLink> = moshi.adapter(ElriDexWebLink::class.java, emptySet(),
      "transferType")

  public override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("LoginToWebRequest").append(')') }

  public override fun fromJson(reader: JsonReader): LoginToWebRequest {
    var transferType: ElriDexWebLink? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the name's index in options, so 0 means transferType and -1 means any
      // other key.
      when (reader.selectName(options)) {
        0 -> {
            // An explicit JSON null is rejected here instead of being stored.
            transferType = elriDexWebLinkAdapter.fromJson(reader) ?: throw Util.unexpectedNull("transferType", "transferType", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If transferType is still null here, the key never appeared, which raises a missing-property
    // error.
    return LoginToWebRequest(
        transferType = transferType ?: throw Util.missingProperty("transferType", "transferType", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: LoginToWebRequest?) {
    if (value_ == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("transferType")
    elriDexWebLinkAdapter.toJson(writer, value_.transferType)
    writer.endObject()
  }
}
