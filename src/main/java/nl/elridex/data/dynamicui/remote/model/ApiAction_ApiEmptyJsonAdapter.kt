/*
 * Reads and writes ApiAction.ApiEmpty, whose only JSON key is "onExecute". fromJson records in
 * mask0 whether that key appeared. If it did, the public constructor receives the parsed value,
 * which may be null. If it did not, a reflective constructor taking the value, an int mask and a
 * marker is called so the class's own default for onExecute applies instead of null.
 */
package nl.elridex.data.dynamicui.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unused")
class ApiAction_ApiEmptyJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ApiAction.ApiEmpty>() {
  private val options: JsonReader.Options = JsonReader.Options.of("onExecute")

  private val nullableListOfApiSideEffectAdapter: JsonAdapter<List<ApiSideEffect>?> = moshi.adapter(Types.newParameterizedType(List::class.java, ApiSideEffect::class.java), emptySet(), "onExecute")

  @Volatile
  private var constructorRef: Constructor<ApiAction.ApiEmpty>? = null

  override fun fromJson(reader: JsonReader): ApiAction.ApiEmpty {
    var onExecute: List<ApiSideEffect>? = null
    // Starts with every bit set; bit 0 stands for onExecute and stays set until the key is read.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          onExecute = nullableListOfApiSideEffectAdapter.fromJson(reader)
          // Clear bit 0: onExecute was present, so its default is not used
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"onExecute": null} leaves mask0 at 0xfffffffe and returns ApiEmpty(null), while {}
    // keeps mask0 at -1 and takes the reflective path.
    if (mask0 == 0xfffffffe.toInt()) {
      return ApiAction.ApiEmpty(
        onExecute = onExecute
      )
    } else {
      // Missing properties fall back to their defaults via the synthetic constructor
      val localConstructor: Constructor<ApiAction.ApiEmpty> = this.constructorRef
        ?: ApiAction.ApiEmpty::class.java.getDeclaredConstructor(
          List::class.java,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { this.constructorRef = it }
      // Arguments follow the declared signature: the list, the mask, then null for the marker
      // parameter.
      return localConstructor.newInstance(onExecute, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: ApiAction.ApiEmpty?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("onExecute")
    nullableListOfApiSideEffectAdapter.toJson(writer, value_.onExecute)
    writer.endObject()
  }

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("ApiAction.ApiEmpty").append(')')
    }
}
