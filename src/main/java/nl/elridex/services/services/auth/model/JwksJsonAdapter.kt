/*
 * Converts Jwks to and from JSON by hand. It reads one object whose only recognised member is keys
 * and passes that value to the adapter Moshi supplies for List<JwksKey>. fromJson accepts members
 * in any order, skips unknown names, and fails if keys is JSON null or absent. toJson writes the
 * list back under the same name.
 */
package nl.elridex.services.services.auth.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class JwksJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Jwks>() {
  private val options: JsonReader.Options = JsonReader.Options.of("keys")

  private val listOfJwksKeyAdapter: JsonAdapter<List<JwksKey>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, JwksKey::class.java), emptySet(),
      "keys")

  public override fun fromJson(reader: JsonReader): Jwks {
    var keys: List<JwksKey>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null fails here, and a repeated keys member overwrites the earlier
        // list.
        0 -> keys = listOfJwksKeyAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("keys", "keys", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // This runs only after endObject, so an object without keys throws a missing-property error
    // instead of yielding an empty set.
    return Jwks(
        keys = keys ?: throw Util.missingProperty("keys", "keys", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: Jwks?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("keys")
    listOfJwksKeyAdapter.toJson(writer, value_.keys)
    writer.endObject()
  }

  /**
   * 26 is exactly the length of "GeneratedJsonAdapter(Jwks)".
   */
  public override fun toString(): String = buildString(26) {
      append("GeneratedJsonAdapter(").append("Jwks").append(')')
  }
}
