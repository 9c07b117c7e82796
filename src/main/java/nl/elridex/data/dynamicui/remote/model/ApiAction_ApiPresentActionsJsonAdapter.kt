/*
 * Converts between a JSON object and ApiAction.ApiPresentActions, handing each property to a Moshi
 * adapter built once from the injected Moshi. fromJson accepts properties in any order and skips
 * unknown names. It records in a bit mask whether onExecute appeared, and that mask chooses
 * between the primary constructor and a reflective default-argument constructor. toJson writes all
 * four properties back in a fixed order.
 */
package nl.elridex.data.dynamicui.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class ApiAction_ApiPresentActionsJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ApiAction.ApiPresentActions>() {
  /**
   * selectName returns a name's index in this list, so the order must match the when branches in
   * fromJson (onExecute 0 through actionButtons 3); any other name gives -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("onExecute", "title", "message",
      "actionButtons")

  private val nullableListOfApiSideEffectAdapter: JsonAdapter<List<ApiSideEffect>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ApiSideEffect::class.java),
      setOf(), "onExecute")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      setOf(), "title")

  private val listOfApiButtonAdapter: JsonAdapter<List<ApiButton>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ApiButton::class.java), setOf(),
      "actionButtons")

  @Volatile
  private var constructorRef: Constructor<ApiAction.ApiPresentActions>? = null

  override fun fromJson(reader: JsonReader): ApiAction.ApiPresentActions {
    var onExecute: List<ApiSideEffect>? = null
    var title: String? = null
    var message: String? = null
    var actionButtons: List<ApiButton>? = null
    // All bits start set, and only onExecute clears one (bit 0); title and message are passed as
    // read, or as null when absent. A repeated name overwrites the earlier value.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          onExecute = nullableListOfApiSideEffectAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 0).inv()
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> title = nullableStringAdapter.fromJson(reader)
        2 -> message = nullableStringAdapter.fromJson(reader)
        // An explicit JSON null fails here at once; a missing key fails only after endObject,
        // through missingProperty.
        3 -> actionButtons = listOfApiButtonAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("actionButtons", "actionButtons", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // {"onExecute":[],"actionButtons":[]} clears bit 0, leaving 0xfffffffe, so the constructor is
    // called directly.
    if (mask0 == 0xfffffffe.toInt()) {
      return ApiAction.ApiPresentActions(
        onExecute = onExecute,
        title = title,
        message = message,
        actionButtons = actionButtons ?: throw Util.missingProperty("actionButtons",
            "actionButtons", reader)
      )
    } else {
      // Without onExecute mask0 stays -1 and is passed with a trailing null marker to Kotlin's
      // default-argument constructor, where a set bit asks for that parameter's declared default.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<ApiAction.ApiPresentActions> =
          this.constructorRef ?: ApiAction.ApiPresentActions::class.java.getDeclaredConstructor(
          List::class.java, String::class.java, String::class.java, List::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
          onExecute,
          title,
          message,
          actionButtons ?: throw Util.missingProperty("actionButtons", "actionButtons", reader),
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: ApiAction.ApiPresentActions?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("onExecute")
    nullableListOfApiSideEffectAdapter.toJson(writer, value_.onExecute)

    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)

    writer.name("message")
    nullableStringAdapter.toJson(writer, value_.message)

    writer.name("actionButtons")
    listOfApiButtonAdapter.toJson(writer, value_.actionButtons)

    writer.endObject()
  }

  /**
   * Capacity 49 is the exact length: 21 for the prefix, 27 for the type name, 1 for the
   * parenthesis.
   */
  override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("ApiAction.ApiPresentActions").append(')') }
}
