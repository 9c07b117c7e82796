/*
 * Converts ApiAction.ApiPresentActions to and from a JSON object with four keys: onExecute, title,
 * message and actionButtons. fromJson fills local variables as keys appear, in any order, and
 * skips keys it does not know. title and message may be null or missing; actionButtons must be
 * present and non-null. A bit mask records whether onExecute appeared, which picks either the
 * plain constructor or a cached reflective one that lets the class supply onExecute's default.
 * toJson writes all four keys in the same order as the options list.
 */
package nl.elridex.services.services.dynamicui.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ApiAction_ApiPresentActionsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ApiAction.ApiPresentActions>() {
  /**
   * Indexes 0 to 3 from selectName map to the branches in fromJson, so reordering these names
   * requires renumbering those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("onExecute", "title", "message",
      "actionButtons")

  private val nullableListOfApiSideEffectAdapter: JsonAdapter<List<ApiSideEffect>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ApiSideEffect::class.java),
      emptySet(), "onExecute")

  /**
   * A single nullable String adapter serves both title and message, since both properties share
   * this type.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "title")

  /**
   * This adapter is non-null, so a null list is rejected in fromJson rather than passed to the
   * constructor.
   */
  private val listOfApiButtonAdapter: JsonAdapter<List<ApiButton>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ApiButton::class.java), emptySet(),
      "actionButtons")

  @Volatile
  private var constructorRef: Constructor<ApiAction.ApiPresentActions>? = null

  override fun fromJson(reader: JsonReader): ApiAction.ApiPresentActions {
    var onExecute: List<ApiSideEffect>? = null
    var title: String? = null
    var message: String? = null
    var actionButtons: List<ApiButton>? = null
    // All bits start set; only bit 0, for onExecute, is cleared when its key is read.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          onExecute = nullableListOfApiSideEffectAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        // An absent or null title stays null, and a repeated key overwrites the earlier value.
        1 -> title = nullableStringAdapter.fromJson(reader)
        2 -> message = nullableStringAdapter.fromJson(reader)
        // A key that is present with a null value throws unexpectedNull here. A missing key is
        // reported later by missingProperty, so the error says which case happened.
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
    // For example, {"actionButtons":[]} leaves mask0 at -1 rather than 0xfffffffe, so the
    // reflective path runs and the class fills in onExecute.
    if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return ApiAction.ApiPresentActions(
          onExecute = onExecute,
          title = title,
          message = message,
          actionButtons = actionButtons ?: throw Util.missingProperty("actionButtons",
              "actionButtons", reader)
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<ApiAction.ApiPresentActions> = this.constructorRef ?:
          ApiAction.ApiPresentActions::class.java.getDeclaredConstructor(List::class.java, String::class.java,
          String::class.java, List::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Argument order must match the getDeclaredConstructor list: the four properties, then the
      // int mask, then null for the marker parameter.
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

  /**
   * Every key is written even when its value is null; how a null appears in the output is left to
   * the property's adapter and the writer.
   */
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
   * 49 is the length of GeneratedJsonAdapter(ApiAction.ApiPresentActions).
   */
  override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("ApiAction.ApiPresentActions").append(')') }
}
