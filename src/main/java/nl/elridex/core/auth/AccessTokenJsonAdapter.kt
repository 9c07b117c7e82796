/*
 * Reads and writes AccessToken as a JSON object keyed "token" and "expiresInSeconds", handing each
 * value to an adapter taken from the Moshi instance. fromJson gathers fields in any order and
 * builds the token only after the object closes, so a missing expiry fails there.
 */
package nl.elridex.core.auth

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AccessTokenJsonAdapter(moshi: Moshi) : JsonAdapter<AccessToken>() {
  /**
   * The order of these names fixes what selectName returns: 0 for token, 1 for expiresInSeconds,
   * -1 for any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("token", "expiresInSeconds")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(), "token")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.java, emptySet(), "expiresInSeconds")

  override fun fromJson(reader: JsonReader): AccessToken {
    reader.beginObject()
    var token: String? = null
    // Boxed so that an absent key can be told from zero; for example {"token":"a"} leaves this
    // null, and construction throws missingProperty.
    var expiresInSeconds: Long? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> token = nullableStringAdapter.fromJson(reader)
        // A JSON null for expiresInSeconds is rejected here, unlike token, which may be null.
        1 -> expiresInSeconds = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("expiresInSeconds",
            "expiresInSeconds", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AccessToken(
        token = token,
        expiresInSeconds = expiresInSeconds ?: throw Util.missingProperty("expiresInSeconds",
            "expiresInSeconds", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: AccessToken?) {
    // A null AccessToken is never written as JSON null; callers must use nullSafe().
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("token")
    nullableStringAdapter.toJson(writer, value.token)
    writer.name("expiresInSeconds")
    longAdapter.toJson(writer, value.expiresInSeconds)
    writer.endObject()
  }

  override fun toString(): String {
    return """GeneratedJsonAdapter(${"AccessToken"})"""
  }
}
