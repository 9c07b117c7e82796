/*
 * Converts JSON objects to and from ApiAction.ApiSelectTab with Moshi, reading onExecute, tab and
 * action through three sub-adapters created at construction. fromJson records in a mask which of
 * the two defaulted properties, onExecute and action, appeared, then picks the plain constructor
 * or a cached defaults constructor found by reflection; tab is required on both paths.
 */
package nl.elridex.services.services.dynamicui.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unused")
public class ApiAction_ApiSelectTabJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ApiAction.ApiSelectTab>() {
  /**
   * Positions 0, 1 and 2 are the branch numbers in fromJson and also the mask bits for onExecute
   * and action.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("onExecute", "tab", "action")

  private val nullableListOfApiSideEffectAdapter: JsonAdapter<List<ApiSideEffect>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ApiSideEffect::class.java),
      emptySet(), "onExecute")

  private val apiTabAdapter: JsonAdapter<ApiTab> = moshi.adapter(ApiTab::class.java, emptySet(),
      "tab")

  private val nullableApiActionAdapter: JsonAdapter<ApiAction?> = moshi.adapter(ApiAction::class.java,
      emptySet(), "action")

  @Volatile
  private var constructorRef: Constructor<ApiAction.ApiSelectTab>? = null

  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("ApiAction.ApiSelectTab").append(')') }

  override fun fromJson(reader: JsonReader): ApiAction.ApiSelectTab {
    reader.beginObject()
    var mask = -1
    var onExecute: List<ApiSideEffect>? = null
    var tab: ApiTab? = null
    var action: ApiAction? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          onExecute = nullableListOfApiSideEffectAdapter.fromJson(reader)
          mask = mask and 0x0000_0001.inv()
        }
        1 -> {
          tab = apiTabAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tab", "tab", reader)
        }
        2 -> {
          action = nullableApiActionAdapter.fromJson(reader)
          // Bit 2 belongs to action; bit 1 is never cleared, because tab has no default and
          // missingProperty checks it instead.
          mask = mask and 0x0000_0004.inv()
        }
      }
    }
    reader.endObject()
    // Example: with both onExecute and action present, bits 0 and 2 are cleared, giving
    // 0xfffffffa; if only action is missing, mask is 0xfffffffb and the defaults constructor
    // supplies action's default.
    return if (mask == 0xffff_fffa.toInt()) {
      // All parameters with default values are present, call the constructor directly
      ApiAction.ApiSelectTab(
        onExecute = onExecute,
        tab = tab ?: throw Util.missingProperty("tab", "tab", reader),
        action = action
      )
    } else {
      // Use the synthetic defaults constructor so missing parameters get their default values
      val constructor = this.constructorRef ?: ApiAction.ApiSelectTab::class.java.getDeclaredConstructor(
          List::class.java,
          ApiTab::class.java,
          ApiAction::class.java,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Arguments follow the declared parameter order, then the mask and a null marker; tab throws
      // missingProperty first if it was never read.
      constructor.newInstance(
        onExecute,
        // param 1
        tab ?: throw Util.missingProperty("tab", "tab", reader),
        // param 2
        action,
        // param 3
        mask,
        // param 4
        null)
    }
  }

  /**
   * The value parameter is named tab, so tab.tab reads the ApiTab property of the ApiSelectTab
   * being written; a null value throws instead of being written.
   */
  override fun toJson(writer: JsonWriter, tab: ApiAction.ApiSelectTab?) {
    if (tab == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("onExecute")
    nullableListOfApiSideEffectAdapter.toJson(writer, tab.onExecute)
    writer.name("tab")
    apiTabAdapter.toJson(writer, tab.tab)
    writer.name("action")
    nullableApiActionAdapter.toJson(writer, tab.action)
    writer.endObject()
  }
}
