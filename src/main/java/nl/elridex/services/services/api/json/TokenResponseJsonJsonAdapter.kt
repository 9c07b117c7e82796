/*
 * Parses and writes TokenResponseJson for Moshi. fromJson walks the object once, routes each known
 * name through a string, nullable string or nullable long adapter into locals, and skips unknown
 * names. The two required tokens fail at once on an explicit JSON null and fail after the loop if
 * they never appeared. Only scope has a default value, so the bit mask tracks just that field and
 * picks between the direct constructor and a cached reflective one.
 */
package nl.elridex.services.services.api.json

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TokenResponseJsonJsonAdapter(moshi: Moshi) : JsonAdapter<TokenResponseJson>() {
    /**
     * Positions 0–5 are what selectName yields and must line up with the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id_token", "access_token", "expires_in",
            "token_type", "refresh_token", "scope")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "idToken")

    /**
     * Shared by access_token and refresh_token, the two fields that may not be null.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "accessToken")

    /**
     * Uses the boxed Long so a JSON null or a missing expires_in can stay null.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(),
            "expiresIn")

    @Volatile
    private var constructorRef: Constructor<TokenResponseJson>? = null

    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("TokenResponseJson").append(')')
    }

    override fun fromJson(reader: JsonReader): TokenResponseJson {
        // Only bit 5, for scope, is ever cleared; the other parameters have no defaults, so their
        // bits stay set and they need no tracking.
        var mask0 = -1
        reader.beginObject()
        var idToken: String? = null
        var accessToken: String? = null
        var expiresIn: Long? = null
        var tokenType: String? = null
        var refreshToken: String? = null
        var scope: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> idToken = nullableStringAdapter.fromJson(reader)
                1 -> {
                    // An explicit null here throws right away, unlike a missing name, which is
                    // caught after the loop by missingProperty.
                    accessToken = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("accessToken",
                            "access_token", reader)
                }
                2 -> expiresIn = nullableLongAdapter.fromJson(reader)
                3 -> tokenType = nullableStringAdapter.fromJson(reader)
                4 -> {
                    refreshToken = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("refreshToken",
                            "refresh_token", reader)
                }
                5 -> {
                    scope = nullableStringAdapter.fromJson(reader)
                    // Clearing bit 0x20 marks scope as supplied, so its default is not applied.
                    mask0 = mask0 and 0x00000020.inv()
                }
                -1 -> {
                    // Unknown name, skip.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -1 with only bit 5 cleared is -33, meaning scope was present and every argument can be
        // passed directly; otherwise the reflective path lets scope take its default.
        return if (mask0 == -33) {
            TokenResponseJson(
                    idToken = idToken,
                    accessToken = accessToken ?: throw Util.missingProperty("accessToken", "access_token",
                            reader),
                    expiresIn = expiresIn,
                    tokenType = tokenType,
                    refreshToken = refreshToken ?: throw Util.missingProperty("refreshToken", "refresh_token",
                            reader),
                    scope = scope
            )
        } else {
            // The synthetic default-argument constructor takes the six values, the mask and a
            // marker; it is cached after the first lookup.
            val localConstructor: Constructor<TokenResponseJson> = this.constructorRef ?:
            TokenResponseJson::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                    Long::class.javaObjectType, String::class.java, String::class.java, String::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            // The missingProperty checks run while the arguments are evaluated, so an absent token
            // throws before any instance is created.
            localConstructor.newInstance(idToken, accessToken ?: throw Util.missingProperty("accessToken",
                    "access_token", reader), expiresIn, tokenType, refreshToken ?: throw
            Util.missingProperty("refreshToken", "refresh_token", reader), scope, mask0, null)
        }
    }

    /**
     * A null value is rejected; every name, including the null ones, is written in declaration
     * order.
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
}
