/*
 * Converts token endpoint JSON to and from TokenResponseJson with Moshi. fromJson reads the six
 * keys into locals and tracks in an int mask whether scope was seen. When scope is present, it
 * calls the normal constructor. Otherwise it reflectively calls the constructor that applies
 * Kotlin defaults, caching that constructor in constructorRef. accessToken and refreshToken must
 * be present and non-null in both paths.
 */
package nl.elridex.services.services.auth.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class TokenResponseJsonJsonAdapter(moshi: Moshi) : JsonAdapter<TokenResponseJson>() {

    @Volatile
    private var constructorRef: Constructor<TokenResponseJson>? = null

    /**
     * The indices 0 to 5 follow this order, and scope's index 5 matches the mask bit cleared when
     * it is read.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id_token",
        "access_token",
        "expires_in",
        "token_type",
        "refresh_token",
        "scope",
    )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "idToken")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "accessToken")

    /**
     * The boxed Long type lets expires_in be absent or null.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "expiresIn")

    override fun fromJson(reader: JsonReader): TokenResponseJson {
        var idToken: String? = null
        var accessToken: String? = null
        var expiresIn: Long? = null
        var tokenType: String? = null
        var refreshToken: String? = null
        var scope: String? = null
        // -1 has all 32 bits set, meaning every parameter counts as not yet supplied. Only bit 5,
        // for scope, is ever cleared.
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    idToken = nullableStringAdapter.fromJson(reader)
                }

                1 -> {
                    accessToken = stringAdapter.fromJson(reader)
                    if (accessToken == null) {
                        throw Util.unexpectedNull("accessToken", "access_token", reader)
                    }
                }

                2 -> {
                    expiresIn = nullableLongAdapter.fromJson(reader)
                }

                3 -> {
                    tokenType = nullableStringAdapter.fromJson(reader)
                }

                4 -> {
                    refreshToken = stringAdapter.fromJson(reader)
                    if (refreshToken == null) {
                        throw Util.unexpectedNull("refreshToken", "refresh_token", reader)
                    }
                }

                5 -> {
                    scope = nullableStringAdapter.fromJson(reader)
                    // -1 and 0xffffffdf clears only bit 5, value 32. This happens even when scope
                    // is an explicit null, which gives the same result as the default.
                    mask = mask and 0xffffffdf.toInt()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // This equality holds only after scope was read, so all six values came from the JSON and
        // the plain constructor can be used. With no scope key, the mask stays -1 and the default
        // path runs.
        if (mask == 0xffffffdf.toInt()) {
            // All parameters present, we can use an optimized constructor.
            if (accessToken == null) {
                throw Util.missingProperty("accessToken", "access_token", reader)
            }
            if (refreshToken == null) {
                throw Util.missingProperty("refreshToken", "refresh_token", reader)
            }
            return TokenResponseJson(
                idToken = idToken,
                accessToken = accessToken,
                expiresIn = expiresIn,
                tokenType = tokenType,
                refreshToken = refreshToken,
                scope = scope,
            )
        }
        // There are less than 6 parameters, we need to use the constructor call that applies defaults.
        val localConstructor: Constructor<TokenResponseJson> = this.constructorRef ?:
            TokenResponseJson::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                Long::class.javaObjectType,
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { this.constructorRef = it }
        // These checks run after the constructor lookup, so a first response missing a token still
        // caches the constructor before throwing.
        if (accessToken == null) {
            throw Util.missingProperty("accessToken", "access_token", reader)
        }
        if (refreshToken == null) {
            throw Util.missingProperty("refreshToken", "refresh_token", reader)
        }
        // The mask is passed as the int argument, and null fills the marker slot. With the mask at
        // -1, bit 5 is set, so the constructor uses scope's default of null instead of the null
        // passed in.
        return localConstructor.newInstance(
            idToken,
            accessToken,
            expiresIn,
            tokenType,
            refreshToken,
            scope,
            mask,
            null,
        )
    }

    /**
     * Writes the six names in options order, with the required tokens passed through
     * stringAdapter. Null optional values appear only if the writer serializes nulls.
     */
    override fun toJson(writer: JsonWriter, value_: TokenResponseJson?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id_token")
        nullableStringAdapter.toJson(writer, value_.idToken)
        writer.name("access_token")
        stringAdapter.toJson(writer, value_.accessToken)
        writer.name("expires_in")
        nullableLongAdapter.toJson(writer, value_.expiresIn)
        writer.name("token_type")
        nullableStringAdapter.toJson(writer, value_.tokenType)
        writer.name("refresh_token")
        stringAdapter.toJson(writer, value_.refreshToken)
        writer.name("scope")
        nullableStringAdapter.toJson(writer, value_.scope)
        writer.endObject()
    }

    /**
     * The capacity 39 equals 21 characters for "GeneratedJsonAdapter(", plus 17 for
     * "TokenResponseJson", plus 1 for ")".
     */
    public override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("TokenResponseJson").append(')')
    }
}
