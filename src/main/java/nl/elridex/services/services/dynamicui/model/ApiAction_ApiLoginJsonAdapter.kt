/*
 * Converts ApiAction.ApiLogin to and from a JSON object with the optional keys onExecute and
 * action. The nested action is itself read and written by Moshi's adapter for ApiAction. mask0
 * records whether onExecute was present. When it was absent, a defaults constructor, found by
 * reflection and cached in constructorRef, supplies onExecute's declared default.
 */
package nl.elridex.services.services.dynamicui.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class ApiAction_ApiLoginJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ApiAction.ApiLogin>() {
  private val options: JsonReader.Options = JsonReader.Options.of("onExecute", "action")

  private val nullableListOfApiSideEffectAdapter: JsonAdapter<List<ApiSideEffect>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ApiSideEffect::class.java),
      emptySet(), "onExecute")

  /**
   * Requests Moshi's adapter for the parent ApiAction type, so an action can nest another action,
   * including another ApiLogin.
   */
  private val nullableApiActionAdapter: JsonAdapter<ApiAction?> = moshi.adapter(ApiAction::class.java,
      emptySet(), "action")

  @Volatile
  private var constructorRef: Constructor<ApiAction.ApiLogin>? = null

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("ApiAction.ApiLogin").append(')') }

  override fun fromJson(reader: JsonReader): ApiAction.ApiLogin {
    var onExecute: List<ApiSideEffect>? = null
    var action: ApiAction? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          onExecute = nullableListOfApiSideEffectAdapter.fromJson(reader)
          // Only onExecute has a mask bit; action has none, so an absent action is passed as null.
          mask0 = mask0 and 0xFFFFFFFE.toInt()
        }
        // An explicit null and an absent key both leave action null.
        1 -> action = nullableApiActionAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"action":null} leaves mask0 at -1, so the reflective branch runs and onExecute
    // takes its default.
    if (mask0 == 0xFFFFFFFE.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return ApiAction.ApiLogin(
          onExecute = onExecute,
          action = action
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<ApiAction.ApiLogin> = this.constructorRef ?:
          ApiAction.ApiLogin::class.java.getDeclaredConstructor(List::class.java,
          ApiAction::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      // The argument order (list, action, mask, marker) must match the parameter types given to
      // getDeclaredConstructor.
      return localConstructor.newInstance(
          onExecute,
          action,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: ApiAction.ApiLogin?) {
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
}
