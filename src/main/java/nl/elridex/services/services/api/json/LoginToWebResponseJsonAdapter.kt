/*
 * Converts LoginToWebResponse to and from a JSON object whose only field is url, using Moshi's
 * String adapter. fromJson skips extra keys in incoming JSON. A null or absent url makes fromJson
 * throw instead of building a response.
 */
package nl.elridex.services.services.api.json

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class LoginToWebResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<LoginToWebResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("url")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "url")

  public override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("LoginToWebResponse").append(')') }

  public override fun fromJson(reader: JsonReader): LoginToWebResponse {
    var url: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Index 0 of options is url, and -1 covers every key not listed there.
      when (reader.selectName(options)) {
        0 -> {
            url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // This throw handles a url key that never appeared, while the loop already rejected an
    // explicit null.
    return LoginToWebResponse(
        url = url ?: throw Util.missingProperty("url", "url", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: LoginToWebResponse?) {
    if (value_ == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("url")
    stringAdapter.toJson(writer, value_.url)
    writer.endObject()
  }
}
