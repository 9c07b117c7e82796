/*
 * Converts ApiAction.ApiLogout to and from a JSON object with the keys onExecute and action. Each
 * value is handed to an adapter taken from the Moshi instance passed in. fromJson walks the
 * object's keys and records in a bit mask whether onExecute appeared. It then builds the result
 * with the plain constructor, or, when onExecute was absent, with a cached reflective constructor
 * that lets the class apply its own default. toJson writes both keys back in a fixed order.
 */
package nl.elridex.services.services.dynamicui.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ApiAction_ApiLogoutJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ApiAction.ApiLogout>() {
  /**
   * selectName returns a key's index in this list, so the branch numbers in fromJson must follow
   * this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("onExecute", "action")

  private val nullableListOfApiSideEffectAdapter: JsonAdapter<List<ApiSideEffect>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ApiSideEffect::class.java),
      emptySet(), "onExecute")

  private val nullableApiActionAdapter: JsonAdapter<ApiAction?> =
      moshi.adapter(ApiAction::class.java, emptySet(), "action")

  @Volatile
  private var constructorRef: Constructor<ApiAction.ApiLogout>? = null

  override fun fromJson(reader: JsonReader): ApiAction.ApiLogout {
    var onExecute: List<ApiSideEffect>? = null
    var action: ApiAction? = null
    // Starts with every bit set. Bit 0 stays set while onExecute is missing, which asks the
    // defaults constructor to fill it in.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          onExecute = nullableListOfApiSideEffectAdapter.fromJson(reader)
          // Clears bit 0 even for a JSON null, so an explicit null is kept rather than replaced by
          // the default. For example, -1 and 0xfffffffe gives 0xfffffffe, which is the
          // direct-constructor case.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        // If the key repeats, the later value overwrites the earlier one.
        1 -> action = nullableApiActionAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return ApiAction.ApiLogout(
          onExecute = onExecute,
          action = action
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<ApiAction.ApiLogout> = this.constructorRef ?:
          ApiAction.ApiLogout::class.java.getDeclaredConstructor(List::class.java,
          ApiAction::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also
          { this.constructorRef = it }
      // The trailing null fills the marker parameter that is part of the synthetic constructor's
      // signature.
      return localConstructor.newInstance(
          onExecute,
          action,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: ApiAction.ApiLogout?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("onExecute")
    nullableListOfApiSideEffectAdapter.toJson(writer, value_.onExecute)
    writer.name("action")
    nullableApiActionAdapter.toJson(writer, value_.action)
    writer.endObject()
  }

  /**
   * A capacity of 41 is the exact length of GeneratedJsonAdapter(ApiAction.ApiLogout).
   */
  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("ApiAction.ApiLogout").append(')') }
}
