/*
 * Parses and writes the JSON form of a login token whose only field is the string "kid", using
 * Moshi's streaming reader and writer with a nested nullable String adapter for the value.
 */
package nl.elridex.data.auth.repository.delegates

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class AuthAuthenticateUserDelegateImpl_Companion_LoginTokenJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AuthAuthenticateUserDelegateImpl.Companion.LoginToken>() {
    /**
     * Index 0 of these options is "kid"; selectName returns that index on a match and -1 for any
     * other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("kid")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "kid")

    override fun fromJson(reader: JsonReader): AuthAuthenticateUserDelegateImpl.Companion.LoginToken {
        reader.beginObject()
        // Stays null when the object has no "kid" key or its value is JSON null.
        var kid: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> kid = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys and their values are skipped, so extra fields do not make
                    // parsing fail.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return AuthAuthenticateUserDelegateImpl.Companion.LoginToken(
            kid = kid
        )
    }

    override fun toJson(writer: JsonWriter, value: AuthAuthenticateUserDelegateImpl.Companion.LoginToken?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("kid")
        nullableStringAdapter.toJson(writer, value.kid)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(AuthAuthenticateUserDelegateImpl.Companion.LoginToken)"

}
