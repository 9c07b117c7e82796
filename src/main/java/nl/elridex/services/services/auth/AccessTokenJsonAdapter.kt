/*
 * Reads and writes AccessToken as a JSON object with the keys token and expiresInSeconds. fromJson
 * matches each name against the options table and hands the value to a string or long adapter
 * taken from the Moshi instance. It builds the token only after endObject. toJson writes both keys
 * in a fixed order and rejects a null value.
 */
package nl.elridex.services.services.auth

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AccessTokenJsonAdapter(moshi: Moshi) : JsonAdapter<AccessToken>() {
    /**
     * The index order here fixes the when branches in fromJson: 0 is token and 1 is
     * expiresInSeconds.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("token", "expiresInSeconds")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "token")

    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "expiresInSeconds")

    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("AccessToken").append(')')
    }

    override fun fromJson(reader: JsonReader): AccessToken {
        var token: String? = null
        // This is boxed so that a key never seen stays null and can be reported as missing at the
        // end.
        var expiresInSeconds: Long? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> token = nullableStringAdapter.fromJson(reader)
                // An explicit JSON null for the lifetime fails here, unlike token, which accepts
                // null.
                1 -> expiresInSeconds = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "expiresInSeconds", "expiresInSeconds", reader
                )

                -1 -> {
                    // Unknown keys give -1, and both their name and value are skipped, so extra
                    // fields are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return AccessToken(
            token = token,
            expiresInSeconds = expiresInSeconds ?: throw Util.missingProperty(
                "expiresInSeconds",
                "expiresInSeconds",
                reader
            )
        )
    }

    override fun toJson(writer: JsonWriter, value: AccessToken?) {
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
}
