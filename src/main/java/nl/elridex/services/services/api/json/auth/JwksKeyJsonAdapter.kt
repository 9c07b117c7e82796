/*
 * Reads and writes one JwksKey object field by field. fromJson collects each recognised name into
 * a local and skips unknown ones. If x5t and x5c both appeared, it calls the primary constructor.
 * Otherwise it reflectively calls the Kotlin defaults constructor with a bitmask marking which
 * parameters take their defaults. toJson writes all eight names in a fixed order, and every call
 * shares the adapters and name table built once from the Moshi instance.
 */
package nl.elridex.services.services.api.json.auth

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.DEFAULT_CONSTRUCTOR_MARKER
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor

public class JwksKeyJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<JwksKey>() {

  @Volatile
  private var constructorRef: Constructor<JwksKey>? = null

  public override fun fromJson(reader: JsonReader): JwksKey {
    // Bit i set means constructor parameter i takes its default; starting at -1 sets every bit,
    // and only bit 3 (x5t, mask 0xfffffff7) and bit 6 (x5c, mask 0xffffffbf) are ever cleared.
    var mask0 = -1
    var kty: String? = null
    var use: String? = null
    var kid: String? = null
    var x5t: String? = null
    var e: String? = null
    var n: String? = null
    var x5c: List<String>? = null
    var alg: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the name's position in options, so each index constant must match that
      // order; a repeated name simply overwrites the earlier value.
      when (reader.selectName(options)) {
        // An explicit JSON null for a required field fails here with unexpectedNull, while an
        // absent required field is reported only after the whole object has been read.
        ktyIndex -> kty = stringAdapter.fromJson(reader) ?: throw unexpectedNull("kty", "kty", 
            reader)
        useIndex -> use = stringAdapter.fromJson(reader) ?: throw unexpectedNull("use", "use", 
            reader)
        kidIndex -> kid = stringAdapter.fromJson(reader) ?: throw unexpectedNull("kid", "kid", 
            reader)
        x5tIndex -> {
          x5t = nullableStringAdapter.fromJson(reader)
          // Clear the default bit: the value was present in the JSON
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        eIndex -> e = stringAdapter.fromJson(reader) ?: throw unexpectedNull("e", "e", 
            reader)
        nIndex -> n = stringAdapter.fromJson(reader) ?: throw unexpectedNull("n", "n", 
            reader)
        x5cIndex -> {
          x5c = nullableListOfStringAdapter.fromJson(reader)
          // Clear the default bit: the value was present in the JSON
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        algIndex -> alg = stringAdapter.fromJson(reader) ?: throw unexpectedNull("alg", "alg", 
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    
    // 0xffffffb7 is -1 with bits 3 and 6 both cleared, meaning both optional fields appeared; for
    // example, JSON with x5t but no x5c leaves mask0 at 0xfffffff7, so the reflective path runs
    // and x5c gets its default.
    if (mask0 == 0xffffffb7.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return JwksKey(
          kty = kty ?: throw missingProperty("kty", "kty", reader),
          use = use ?: throw missingProperty("use", "use", reader),
          kid = kid ?: throw missingProperty("kid", "kid", reader),
          x5t = x5t,
          e = e ?: throw missingProperty("e", "e", reader),
          n = n ?: throw missingProperty("n", "n", reader),
          x5c = x5c,
          alg = alg ?: throw missingProperty("alg", "alg", reader)
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor, which applies the defaults
      // of the parameters that were absent
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<JwksKey> = this.constructorRef ?: JwksKey::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, List::class.java, String::class.java, Int::class.javaPrimitiveType, DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it } 
      // Arguments follow the declared parameter order, then the mask and a null marker; required
      // fields are still checked for absence before the call.
      return localConstructor.newInstance(
          kty ?: throw missingProperty("kty", "kty", reader),
          use ?: throw missingProperty("use", "use", reader),
          kid ?: throw missingProperty("kid", "kid", reader),
          x5t,
          e ?: throw missingProperty("e", "e", reader),
          n ?: throw missingProperty("n", "n", reader),
          x5c,
          alg ?: throw missingProperty("alg", "alg", reader),
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value: JwksKey?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("kty")
    stringAdapter.toJson(writer, value.kty)
    writer.name("use")
    stringAdapter.toJson(writer, value.use)
    writer.name("kid")
    stringAdapter.toJson(writer, value.kid)
    // A null x5t or x5c still goes through its nullable adapter under its name, and the writer's
    // serializeNulls setting decides whether that name appears in the output.
    writer.name("x5t")
    nullableStringAdapter.toJson(writer, value.x5t)
    writer.name("e")
    stringAdapter.toJson(writer, value.e)
    writer.name("n")
    stringAdapter.toJson(writer, value.n)
    writer.name("x5c")
    nullableListOfStringAdapter.toJson(writer, value.x5c)
    writer.name("alg")
    stringAdapter.toJson(writer, value.alg)
    writer.endObject()
  }

  /**
   * Capacity 29 is the exact length of "GeneratedJsonAdapter(JwksKey)": 21 + 7 + 1 characters.
   */
  public override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("JwksKey").append(')')
  }

  private val options: JsonReader.Options = JsonReader.Options.of("kty", "use", "kid", "x5t", "e",
      "n", "x5c", "alg")

  /**
   * One String adapter serves all six required fields; the "kty" argument is used in Moshi's error
   * messages.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "kty")

  /**
   * Typed as nullable so a JSON null for x5t is kept as null, whereas the required-field call
   * sites turn a null from stringAdapter into an error.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "x5t")

  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "x5c")

  /**
   * This order also matches the constructor parameters, so x5t at 3 and x5c at 6 line up with the
   * mask bits cleared in fromJson.
   */
  private val ktyIndex: Int = 0

  private val useIndex: Int = 1

  private val kidIndex: Int = 2

  private val x5tIndex: Int = 3

  private val eIndex: Int = 4

  private val nIndex: Int = 5

  private val x5cIndex: Int = 6

  private val algIndex: Int = 7
}
