/*
 * Reads and writes ApiAction.ApiLogout, the same two-key shape as the login action: an "onExecute"
 * list and a nested "action". fromJson makes one pass over the object, keeping the last value seen
 * for each known key and skipping the rest. Then mask0 decides the construction path: the public
 * constructor when onExecute was present, otherwise a cached reflective constructor that applies
 * the class default for onExecute. toJson writes both keys back in the same order.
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
class ApiAction_ApiLogoutJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ApiAction.ApiLogout>() {
  private val options: JsonReader.Options = JsonReader.Options.of("onExecute", "action")

  private val nullableListOfApiSideEffectAdapter: JsonAdapter<List<ApiSideEffect>?> = moshi.adapter(Types.newParameterizedType(List::class.java, ApiSideEffect::class.java), emptySet(), "onExecute")
  /**
   * The nested action goes through whatever adapter Moshi provides for ApiAction, so its format is
   * defined there, not here.
   */
  private val nullableApiActionAdapter: JsonAdapter<ApiAction?> = moshi.adapter(ApiAction::class.java, emptySet(), "action")

  @Volatile
  private var constructorRef: Constructor<ApiAction.ApiLogout>? = null

  override fun fromJson(reader: JsonReader): ApiAction.ApiLogout {
    var onExecute: List<ApiSideEffect>? = null
    var action: ApiAction? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          onExecute = nullableListOfApiSideEffectAdapter.fromJson(reader)
          // Clear bit 0: onExecute was present, so its default is not used
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        // Assigned without touching mask0, so an absent "action" is passed as null rather than
        // taking any class default.
        1 -> action = nullableApiActionAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"onExecute": [], "action": {...}} ends with mask0 at 0xfffffffe and uses the
    // public constructor; {"action": {...}} alone keeps mask0 at -1 and goes reflective.
    if (mask0 == 0xfffffffe.toInt()) {
      return ApiAction.ApiLogout(
        onExecute = onExecute,
        action = action
      )
    } else {
      // Missing properties fall back to their defaults via the synthetic constructor
      val localConstructor: Constructor<ApiAction.ApiLogout> = this.constructorRef
        ?: ApiAction.ApiLogout::class.java.getDeclaredConstructor(
          List::class.java,
          ApiAction::class.java,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { this.constructorRef = it }
      // The null last argument fills the marker slot of the reflective signature.
      return localConstructor.newInstance(onExecute, action, mask0, null)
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
    // Writing the nested action goes back through the ApiAction adapter.
    nullableApiActionAdapter.toJson(writer, value_.action)
    writer.endObject()
  }

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("ApiAction.ApiLogout").append(')')
    }
}
