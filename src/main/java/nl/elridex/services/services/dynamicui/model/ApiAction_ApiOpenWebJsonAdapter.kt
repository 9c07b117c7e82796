/*
 * Converts ApiAction.ApiOpenWeb to and from a JSON object with the keys onExecute and url.
 * fromJson reads the keys in any order and requires a non-null url string. It marks in a bit mask
 * whether onExecute appeared, then chooses between the plain constructor and a cached reflective
 * one that applies onExecute's default. toJson mirrors this, writing onExecute and then url.
 */
package nl.elridex.services.services.dynamicui.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ApiAction_ApiOpenWebJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ApiAction.ApiOpenWeb>() {
  private val options: JsonReader.Options = JsonReader.Options.of("onExecute", "url")

  private val nullableListOfApiSideEffectAdapter: JsonAdapter<List<ApiSideEffect>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ApiSideEffect::class.java),
      emptySet(), "onExecute")

  /**
   * Non-null String adapter: url has no default, so it must be present and non-null.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "url")

  @Volatile
  private var constructorRef: Constructor<ApiAction.ApiOpenWeb>? = null

  override fun fromJson(reader: JsonReader): ApiAction.ApiOpenWeb {
    var onExecute: List<ApiSideEffect>? = null
    var url: String? = null
    // Bit 0 set means onExecute was not seen; all other bits are never touched.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          onExecute = nullableListOfApiSideEffectAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        // A JSON null throws unexpectedNull at once. A missing key leaves url null and is reported
        // by missingProperty below.
        1 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipName must run before skipValue so that the reader sits on the unknown key's value
          // when skipValue consumes it.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"onExecute":[],"url":"x"} clears bit 0, giving 0xfffffffe, so the constructor
    // is called directly.
    if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return ApiAction.ApiOpenWeb(
          onExecute = onExecute,
          url = url ?: throw Util.missingProperty("url", "url", reader)
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<ApiAction.ApiOpenWeb> = this.constructorRef ?:
          ApiAction.ApiOpenWeb::class.java.getDeclaredConstructor(List::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef =
          it }
      // Arguments must match the looked-up signature: List, String, the int mask, and the marker
      // slot, which is left null.
      return localConstructor.newInstance(
          onExecute,
          url ?: throw Util.missingProperty("url", "url", reader),
          mask0,
          null
      )
    }
  }

  /**
   * Throws on null instead of emitting JSON null, as the message says; nullSafe() is the way to
   * accept nulls.
   */
  override fun toJson(writer: JsonWriter, value_: ApiAction.ApiOpenWeb?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("onExecute")
    nullableListOfApiSideEffectAdapter.toJson(writer, value_.onExecute)
    writer.name("url")
    stringAdapter.toJson(writer, value_.url)
    writer.endObject()
  }

  /**
   * 42 is the length of GeneratedJsonAdapter(ApiAction.ApiOpenWeb).
   */
  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("ApiAction.ApiOpenWeb").append(')') }
}
