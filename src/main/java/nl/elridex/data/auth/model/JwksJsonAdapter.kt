/*
 * Converts a Jwks to and from a JSON object holding a single "keys" array. Each array element goes
 * to whatever adapter the given Moshi returns for List<JwksKey>. Reading skips unknown names and
 * throws when "keys" is absent or null. Writing throws on a null Jwks.
 */
package nl.elridex.data.auth.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class JwksJsonAdapter(moshi: Moshi) : JsonAdapter<Jwks>() {
    private val options: JsonReader.Options = JsonReader.Options.of("keys")

    private val listOfJwksKeyAdapter: JsonAdapter<List<JwksKey>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, JwksKey::class.java),
            setOf(),
            "keys",
        )

    override fun fromJson(reader: JsonReader): Jwks {
        var _reader = reader
        var keys: List<JwksKey>? = null
        _reader.beginObject()
        while (_reader.hasNext()) {
            // selectName gives 0 for "keys" and -1 for any other name; a repeated "keys"
            // overwrites the earlier list, so the last one wins.
            when (_reader.selectName(options)) {
                0 -> keys =
                    listOfJwksKeyAdapter.fromJson(_reader)
                        ?: throw Util.unexpectedNull("keys", "keys", _reader)
                -1 -> {
                    // Unknown name, skip it.
                    _reader.skipName()
                    _reader.skipValue()
                }
            }
        }
        _reader.endObject()
        // keys can still be null here only if the name never appeared, because an explicit null
        // already threw inside the loop.
        return Jwks(
            keys = keys ?: throw Util.missingProperty("keys", "keys", _reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: Jwks?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("keys")
        listOfJwksKeyAdapter.toJson(writer, value.keys)
        writer.endObject()
    }

    /**
     * 26 is the exact length of "GeneratedJsonAdapter(Jwks)" (21 + 4 + 1), so the builder never
     * grows.
     */
    override fun toString(): String = buildString(26) {
        append("GeneratedJsonAdapter(").append("Jwks").append(')')
    }
}
