/*
 * Converts a Jwks to and from a JSON object whose single required field, keys, is a list of
 * JwksKey. fromJson ignores any other names and throws if keys is absent or null. toJson writes
 * only keys and rejects a null Jwks. Each element of the list is passed to the JwksKey adapter
 * that Moshi resolves.
 */
package nl.elridex.services.services.api.json

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class JwksJsonAdapter(moshi: Moshi) : JsonAdapter<Jwks>() {
    private val options: JsonReader.Options = JsonReader.Options.of("keys")
    private val listOfJwksKeyAdapter: JsonAdapter<List<JwksKey>> =
            moshi.adapter(Types.newParameterizedType(MutableList::class.java, JwksKey::class.java),
            emptySet(), "keys")
    override fun toString(): String = "GeneratedJsonAdapter(Jwks)"
    override fun fromJson(reader: JsonReader): Jwks {
        var keys: List<JwksKey>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for keys fails here, while an empty array is accepted and yields an
                // empty list.
                0 -> keys = listOfJwksKeyAdapter.fromJson(reader)?:throw Util.unexpectedNull("keys",
                        "keys", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The whole unknown value is skipped, including any nested object, so that
                    // reading continues at the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Jwks(
                keys = keys?:throw Util.missingProperty("keys", "keys", reader)
                )
    }

    override fun toJson(writer: JsonWriter, value_: Jwks?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("keys")
        listOfJwksKeyAdapter.toJson(writer, value_.keys)
        writer.endObject()
    }
}
