/*
 * Converts ApiAction.ApiEmpty to and from a JSON object whose only known key is onExecute; every
 * other key is skipped. Whether onExecute appeared is tracked in mask0. That mask decides whether
 * the direct constructor runs or a defaults constructor, found by reflection and cached in
 * constructorRef, supplies onExecute's default.
 */
package nl.elridex.services.services.dynamicui.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class ApiAction_ApiEmptyJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ApiAction.ApiEmpty>() {
  private val options: JsonReader.Options = JsonReader.Options.of("onExecute")

  private val nullableListOfApiSideEffectAdapter: JsonAdapter<List<ApiSideEffect>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ApiSideEffect::class.java),
      emptySet(), "onExecute")

  @Volatile
  private var constructorRef: Constructor<ApiAction.ApiEmpty>? = null

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("ApiAction.ApiEmpty").append(')') }

  override fun fromJson(reader: JsonReader): ApiAction.ApiEmpty {
    var onExecute: List<ApiSideEffect>? = null
    // All bits start set; only bit 0, for onExecute, is ever cleared.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          onExecute = nullableListOfApiSideEffectAdapter.fromJson(reader)
          // Any read of the key clears the bit, including an explicit null.
          mask0 = mask0 and 0xFFFFFFFE.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {} leaves mask0 at -1 and takes the reflective branch, so onExecute gets its
    // default, while {"onExecute":[]} yields 0xFFFFFFFE and calls the constructor directly.
    if (mask0 == 0xFFFFFFFE.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return ApiAction.ApiEmpty(
          onExecute = onExecute
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<ApiAction.ApiEmpty> = this.constructorRef ?:
          ApiAction.ApiEmpty::class.java.getDeclaredConstructor(List::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The arguments are the value, the mask and null for the marker parameter, in the order of
      // the getDeclaredConstructor lookup above.
      return localConstructor.newInstance(
          onExecute,
          mask0,
          null
      )
    }
  }

  /**
   * onExecute is written even when it was absent from the input and got its default.
   */
  override fun toJson(writer: JsonWriter, value_: ApiAction.ApiEmpty?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("onExecute")
    nullableListOfApiSideEffectAdapter.toJson(writer, value_.onExecute)
    writer.endObject()
  }
}
