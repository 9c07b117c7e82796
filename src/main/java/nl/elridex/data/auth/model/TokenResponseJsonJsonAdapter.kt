/*
 * Converts between JSON and TokenResponseJson with Moshi, using a name table, three value adapters
 * and a bit mask that records whether the defaulted scope key was seen. fromJson reads keys in any
 * order and requires non-null access_token and refresh_token. It then calls the plain constructor
 * when scope was present, or a cached defaults constructor when it was not. toJson writes all six
 * keys in declaration order.
 */
package nl.elridex.data.auth.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class TokenResponseJsonJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<TokenResponseJson>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id_token", "access_token",
      "expires_in", "token_type", "refresh_token", "scope")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "idToken")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "accessToken")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "expiresIn")

  @Volatile
  private var constructorRef: Constructor<TokenResponseJson>? = null

  override fun fromJson(reader: JsonReader): TokenResponseJson {
    // All bits set means every defaulted parameter still uses its default; only bit 5, for scope,
    // is ever cleared.
    var mask = -1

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
        1 -> accessToken = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("accessToken", "access_token", reader)

        2 -> expiresIn = nullableLongAdapter.fromJson(reader)
        3 -> tokenType = nullableStringAdapter.fromJson(reader)
        4 -> refreshToken = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("refreshToken", "refresh_token", reader)

        // A scope key holding JSON null still clears the bit, so the value read is used rather
        // than the default.
        5 -> {
          scope = nullableStringAdapter.fromJson(reader)
          // Clear the default bit of the sixth parameter.
          mask = mask and (1 shl 5).inv()
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -1 with bit 5 cleared is -1 and (1 shl 5).inv() = -33, so this branch runs only when the
    // scope key appeared; with no scope key the mask stays -1 and the reflective path applies the
    // declared default.
    if (mask == -33) {
      // All parameters with reflection-compatible defaults were provided.
      return TokenResponseJson(
          idToken = idToken,
          accessToken = accessToken ?: throw Util.missingProperty("accessToken", "access_token",
              reader),
          expiresIn = expiresIn,
          tokenType = tokenType,
          refreshToken = refreshToken ?: throw Util.missingProperty("refreshToken",
              "refresh_token", reader),
          scope = scope
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor.
      @Suppress("UNCHECKED_CAST")
      var localConstructor = this.constructorRef
      if (localConstructor == null) {
        // The parameter list must mirror the data class: its six property types, then the Int mask
        // and the marker type; if the class's parameters change without this list, the lookup
        // throws NoSuchMethodException.
        localConstructor = TokenResponseJson::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, Long::class.javaObjectType, String::class.java, String::class.java,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
        this.constructorRef = localConstructor
      }
      // The mask tells the constructor which parameters to replace with defaults; bit 5 still set
      // makes scope take its declared default of null.
      val result = localConstructor.newInstance(
          idToken,
          accessToken ?: throw Util.missingProperty("accessToken", "access_token", reader),
          expiresIn,
          tokenType,
          refreshToken ?: throw Util.missingProperty("refreshToken", "refresh_token", reader),
          scope,
          mask,
          /* DefaultConstructorMarker */ null
      )
      return result
    }
  }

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

  override fun toString(): String = buildString(39) {
    append("GeneratedJsonAdapter(").append("TokenResponseJson").append(')')
  }
}
