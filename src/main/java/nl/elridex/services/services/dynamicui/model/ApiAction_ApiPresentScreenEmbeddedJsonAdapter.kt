/*
 * Converts JSON objects to and from ApiPresentScreenEmbedded with Moshi. Each property's value is
 * handed to a delegate adapter that Moshi supplies when this adapter is built. fromJson accepts
 * names in any order and records in a bit mask which properties that have defaults were present.
 * It then calls either the primary constructor or the Kotlin defaults constructor, which it finds
 * by reflection and caches in constructorRef. toJson writes all eight properties in a fixed order
 * under the same names fromJson reads.
 */
package nl.elridex.services.services.dynamicui.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import nl.elridex.services.services.dynamicui.model.ApiAction.ApiPresentScreenEmbedded

/**
 * Moshi is used only in the field initializers to look up delegate adapters; no reference to it is
 * kept.
 */
public class ApiAction_ApiPresentScreenEmbeddedJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ApiPresentScreenEmbedded>() {
  /**
   * The position of each name here is the index selectName returns, and the when branches in
   * fromJson are keyed to those indexes, so reordering this list without the branches would send
   * values to the wrong properties.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("onExecute", "presentationStyle",
      "startFlow", "dismissAlert", "navigationButton", "deeplinkId", "screen", "reference")

  /**
   * The third argument is the property name Moshi puts into its error messages for this delegate.
   */
  private val nullableListOfApiSideEffectAdapter: JsonAdapter<List<ApiSideEffect>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ApiSideEffect::class.java),
      emptySet(), "onExecute")

  private val nullableScreenPresentationStyleAdapter:
      JsonAdapter<ScreenPresentationStyle?> = moshi.adapter(ScreenPresentationStyle::class.java,
      emptySet(), "presentationStyle")

  /**
   * This delegate is non-null, so fromJson treats a JSON null for startFlow as an error instead of
   * storing it.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "startFlow")

  private val nullableApiDismissAlertAdapter: JsonAdapter<ApiDismissAlert?> =
      moshi.adapter(ApiDismissAlert::class.java, emptySet(), "dismissAlert")

  private val nullableApiNavigationButtonAdapter: JsonAdapter<ApiNavigationButton?> =
      moshi.adapter(ApiNavigationButton::class.java, emptySet(), "navigationButton")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "deeplinkId")

  /**
   * screen is read through a non-null adapter and is the required property: fromJson fails when it
   * is null or absent.
   */
  private val apiScreenAdapter: JsonAdapter<ApiScreen> = moshi.adapter(ApiScreen::class.java,
      emptySet(), "screen")

  private val nullableApiScreenReferenceAdapter: JsonAdapter<ApiScreenReference?> =
      moshi.adapter(ApiScreenReference::class.java, emptySet(), "reference")

  @Volatile
  private var constructorRef: Constructor<ApiPresentScreenEmbedded>? = null

  override fun fromJson(reader: JsonReader): ApiPresentScreenEmbedded {
    var onExecute: List<ApiSideEffect>? = null
    var presentationStyle: ScreenPresentationStyle? = null
    var startFlow: Boolean? = false
    var dismissAlert: ApiDismissAlert? = null
    var navigationButton: ApiNavigationButton? = null
    var deeplinkId: String? = null
    var screen: ApiScreen? = null
    var reference: ApiScreenReference? = null
    // Bits 0 to 5 stand for onExecute through deeplinkId. A bit stays set while its property is
    // absent and is cleared once the property is read; screen and reference have no bit. For
    // example, JSON holding only startFlow and screen clears just bit 2, giving 0xfffffffb.
    var mask: Int = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          onExecute = nullableListOfApiSideEffectAdapter.fromJson(reader)
          mask = mask and 0xfffffffe.toInt()
          }
        1 -> {
          presentationStyle = nullableScreenPresentationStyleAdapter.fromJson(reader)
          mask = mask and 0xfffffffd.toInt()
          }
        2 -> {
          // An explicit null is rejected here, while an absent startFlow only leaves bit 2 set.
          startFlow = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("startFlow",
              "startFlow", reader)
          mask = mask and 0xfffffffb.toInt()
          }
        3 -> {
          dismissAlert = nullableApiDismissAlertAdapter.fromJson(reader)
          mask = mask and 0xfffffff7.toInt()
          }
        4 -> {
          navigationButton = nullableApiNavigationButtonAdapter.fromJson(reader)
          mask = mask and 0xffffffef.toInt()
          }
        5 -> {
          deeplinkId = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xffffffdf.toInt()
          }
        6 -> {
          // No mask bit is cleared here because screen has no default; a missing screen is
          // reported only after the whole object has been read.
          screen = apiScreenAdapter.fromJson(reader) ?: throw Util.unexpectedNull("screen", "screen",
              reader)
          }
        7 -> {
          reference = nullableApiScreenReferenceAdapter.fromJson(reader)
          }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both the name and the value must be consumed so the loop resumes at the next name;
          // skipValue also skips nested objects and arrays.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffffc0 has exactly the low six bits cleared, meaning every defaulted property was
    // present and no default must be computed.
    if (mask == 0xffffffc0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return ApiPresentScreenEmbedded(
          onExecute = onExecute,
          presentationStyle = presentationStyle,
          startFlow = startFlow!!,
          dismissAlert = dismissAlert,
          navigationButton = navigationButton,
          deeplinkId = deeplinkId,
          screen = screen ?: throw Util.missingProperty("screen", "screen", reader),
          reference = reference)
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?:
          ApiPresentScreenEmbedded::class.java.getDeclaredConstructor(
          List::class.java, ScreenPresentationStyle::class.java, Boolean::class.javaPrimitiveType,
              ApiDismissAlert::class.java, ApiNavigationButton::class.java, String::class.java,
              ApiScreen::class.java, ApiScreenReference::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Each set bit in mask makes the constructor use the declared default for that argument,
      // ignoring the value passed in that slot; the final marker argument is always null.
      return localConstructor.newInstance(
          onExecute,
          presentationStyle,
          startFlow,
          dismissAlert,
          navigationButton,
          deeplinkId,
          screen ?: throw Util.missingProperty("screen", "screen", reader),
          reference,
          mask,
          /* DefaultConstructorMarker */ null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: ApiPresentScreenEmbedded?) {
    // A nullSafe() wrapper writes JSON null itself and never calls this method with null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Null properties are still passed to their delegates; whether their names appear in the
    // output depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("onExecute")
    nullableListOfApiSideEffectAdapter.toJson(writer, value_.onExecute)
    writer.name("presentationStyle")
    nullableScreenPresentationStyleAdapter.toJson(writer, value_.presentationStyle)
    writer.name("startFlow")
    booleanAdapter.toJson(writer, value_.startFlow)
    writer.name("dismissAlert")
    nullableApiDismissAlertAdapter.toJson(writer, value_.dismissAlert)
    writer.name("navigationButton")
    nullableApiNavigationButtonAdapter.toJson(writer, value_.navigationButton)
    writer.name("deeplinkId")
    nullableStringAdapter.toJson(writer, value_.deeplinkId)
    writer.name("screen")
    apiScreenAdapter.toJson(writer, value_.screen)
    writer.name("reference")
    nullableApiScreenReferenceAdapter.toJson(writer, value_.reference)
    writer.endObject()
  }

  /**
   * The capacity of 56 equals the length of the resulting string.
   */
  override fun toString(): String = buildString(56) {
      append("GeneratedJsonAdapter(").append("ApiAction.ApiPresentScreenEmbedded").append(')')
      }
}
