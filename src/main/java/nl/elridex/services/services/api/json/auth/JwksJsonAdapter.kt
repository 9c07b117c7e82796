/*
 * Converts between a JSON object and Jwks. Reading walks the object's names and matches them
 * against options. It hands the "keys" value to the list adapter that Moshi resolved at
 * construction and skips unknown names. Writing emits the single "keys" name and passes the list
 * back to that same adapter.
 */
package nl.elridex.services.services.api.json.auth

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

public class JwksJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Jwks>() {

  /**
   * A JSON null for "keys" throws unexpectedNull at once, while an absent "keys" throws
   * missingProperty only after endObject; a repeated "keys" keeps the last value.
   */
  public override fun fromJson(reader: JsonReader): Jwks {
    var keys: List<JwksKey>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        keysIndex -> keys = listOfJwksKeyAdapter.fromJson(reader) ?: throw unexpectedNull("keys", 
            "keys", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    
    return Jwks(
        keys = keys ?: throw missingProperty("keys", "keys", reader)
    )
  }

  /**
   * A null value throws rather than writing JSON null, so callers who need null output go through
   * nullSafe().
   */
  public override fun toJson(writer: JsonWriter, value: Jwks?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("keys")
    listOfJwksKeyAdapter.toJson(writer, value.keys)
    writer.endObject()
  }

  /**
   * Capacity 26 is the exact length of "GeneratedJsonAdapter(Jwks)": 21 + 4 + 1 characters.
   */
  public override fun toString(): String = buildString(26) {
      append("GeneratedJsonAdapter(").append("Jwks").append(')')
  }

  private val options: JsonReader.Options = JsonReader.Options.of("keys")

  private val listOfJwksKeyAdapter: JsonAdapter<List<JwksKey>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, JwksKey::class.java), emptySet(),
      "keys")

  /**
   * Must equal the position of "keys" in options, because selectName returns that position.
   */
  private val keysIndex: Int = 0
}
