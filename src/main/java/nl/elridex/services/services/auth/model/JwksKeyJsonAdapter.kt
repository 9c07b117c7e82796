/*
 * Reads and writes JwksKey JSON objects, mapping each of the eight member names to a local
 * variable by its index in options. Required strings go through a non-null adapter and throw on
 * JSON null or absence. For the optional x5t and x5c, fromJson records in a bitmask which of them
 * appeared. When both appeared it calls the data class constructor directly. Otherwise it looks up
 * the synthetic defaults constructor once, caches it in constructorRef, and passes the mask so
 * that absent fields take their null default.
 */
package nl.elridex.services.services.auth.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class JwksKeyJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<JwksKey>() {
  /**
   * The order here fixes the indexes that selectName returns, and the when branches in fromJson
   * match on those indexes.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("kty", "use", "kid", "x5t", "e",
      "n", "x5c", "alg")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "kty")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "x5t")

  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "x5c")

  @Volatile
  private var constructorRef: Constructor<JwksKey>? = null

  public override fun fromJson(reader: JsonReader): JwksKey {
    var kty: String? = null
    var use: String? = null
    var kid: String? = null
    var x5t: String? = null
    var e: String? = null
    var n: String? = null
    var x5c: List<String>? = null
    var alg: String? = null
    // All bits start set, meaning every defaulted parameter uses its default. A present optional
    // member clears its own bit: bit 3 for x5t and bit 6 for x5c.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> kty = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("kty", "kty", reader)
        1 -> use = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("use", "use", reader)
        2 -> kid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("kid", "kid", reader)
        3 -> {
          // A JSON null here still clears the bit, so null is passed explicitly, which is the same
          // value as the default.
          x5t = nullableStringAdapter.fromJson(reader)
          // $mask is the bitmask for constructors that use the default values of optional
          // properties
          mask0 = mask0 and (1 shl 3).inv()
        }
        4 -> e = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("e", "e", reader)
        5 -> n = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("n", "n", reader)
        6 -> {
          x5c = nullableListOfStringAdapter.fromJson(reader)
          // $mask is the bitmask for constructors that use the default values of optional
          // properties
          mask0 = mask0 and (1 shl 6).inv()
        }
        7 -> alg = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("alg", "alg", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffffb7 is -1 with bits 3 (8) and 6 (64) cleared, so it matches only when both x5t and
    // x5c were present. For example, with only x5t seen the mask is 0xfffffff7 and the reflective
    // path runs.
    if (mask0 == 0xffffffb7.toInt()) {
      // All parameters with defaults are set, we can call the constructor directly.
      return JwksKey(
          kty = kty ?: throw Util.missingProperty("kty", "kty", reader),
          use = use ?: throw Util.missingProperty("use", "use", reader),
          kid = kid ?: throw Util.missingProperty("kid", "kid", reader),
          x5t = x5t,
          e = e ?: throw Util.missingProperty("e", "e", reader),
          n = n ?: throw Util.missingProperty("n", "n", reader),
          x5c = x5c,
          alg = alg ?: throw Util.missingProperty("alg", "alg", reader)
      )
    }
    // Reflectively invoke the synthetic defaults constructor
    @Suppress("UNCHECKED_CAST")
    var localConstructor: Constructor<JwksKey>? = this.constructorRef
    if (localConstructor == null) {
      // The parameter list mirrors the eight properties, followed by the Int mask and the
      // DefaultConstructorMarker slot of the defaults constructor.
      val constructor = JwksKey::class.java.getDeclaredConstructor(
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          List::class.java,
          String::class.java,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER
        )
        .also { this.constructorRef = it }
      localConstructor = constructor
    }
    // Arguments are evaluated in order before the call, so the error names the first missing one
    // among kty, use, kid, e, n and alg. The trailing null fills the marker slot.
    return localConstructor.newInstance(
        kty ?: throw Util.missingProperty("kty", "kty", reader),
        use ?: throw Util.missingProperty("use", "use", reader),
        kid ?: throw Util.missingProperty("kid", "kid", reader),
        x5t,
        e ?: throw Util.missingProperty("e", "e", reader),
        n ?: throw Util.missingProperty("n", "n", reader),
        x5c,
        alg ?: throw Util.missingProperty("alg", "alg", reader),
        mask0,
        null
    )
  }

  /**
   * Writes all eight names in declaration order. A null x5t or x5c is handed to the writer, and
   * the writer's null-serialization setting decides whether it appears.
   */
  public override fun toJson(writer: JsonWriter, value_: JwksKey?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("kty")
    stringAdapter.toJson(writer, value_.kty)
    writer.name("use")
    stringAdapter.toJson(writer, value_.use)
    writer.name("kid")
    stringAdapter.toJson(writer, value_.kid)
    writer.name("x5t")
    nullableStringAdapter.toJson(writer, value_.x5t)
    writer.name("e")
    stringAdapter.toJson(writer, value_.e)
    writer.name("n")
    stringAdapter.toJson(writer, value_.n)
    writer.name("x5c")
    nullableListOfStringAdapter.toJson(writer, value_.x5c)
    writer.name("alg")
    stringAdapter.toJson(writer, value_.alg)
    writer.endObject()
  }

  /**
   * 29 is exactly the length of "GeneratedJsonAdapter(JwksKey)".
   */
  public override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("JwksKey").append(')')
  }
}
