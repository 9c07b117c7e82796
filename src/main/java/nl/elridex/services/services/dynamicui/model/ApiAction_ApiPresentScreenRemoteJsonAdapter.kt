/*
 * Reads and writes ApiPresentScreenRemote as a JSON object through Moshi. Delegate adapters for
 * each property type are obtained once at construction, and deeplinkId and title share one
 * nullable String adapter. While reading, a bit mask tracks which of the six defaulted properties
 * appeared. That mask decides between a direct constructor call and the reflective defaults
 * constructor, whose lookup is cached in constructorRef. Writing emits every property, in the same
 * order as the names in options.
 */
package nl.elridex.services.services.dynamicui.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import nl.elridex.services.services.dynamicui.model.ApiAction.ApiPresentScreenRemote

public class ApiAction_ApiPresentScreenRemoteJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ApiPresentScreenRemote>() {
  /**
   * selectName yields the index into this list, and the branches 0 to 7 in fromJson rely on that
   * exact order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("onExecute", "presentationStyle",
      "startFlow", "dismissAlert", "navigationButton", "deeplinkId", "url", "title")

  private val nullableListOfApiSideEffectAdapter: JsonAdapter<List<ApiSideEffect>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ApiSideEffect::class.java),
      emptySet(), "onExecute")

  private val nullableScreenPresentationStyleAdapter:
      JsonAdapter<ScreenPresentationStyle?> = moshi.adapter(ScreenPresentationStyle::class.java,
      emptySet(), "presentationStyle")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "startFlow")

  private val nullableApiDismissAlertAdapter: JsonAdapter<ApiDismissAlert?> =
      moshi.adapter(ApiDismissAlert::class.java, emptySet(), "dismissAlert")

  private val nullableApiNavigationButtonAdapter: JsonAdapter<ApiNavigationButton?> =
      moshi.adapter(ApiNavigationButton::class.java, emptySet(), "navigationButton")

  /**
   * This adapter also serves title, since both are nullable Strings; the field name passed here
   * only affects error text.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "deeplinkId")

  /**
   * Non-null delegate for url, the only required property; null or missing url makes fromJson
   * throw.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "url")

  /**
   * Holds the defaults constructor after its first lookup; being volatile, a reference written by
   * one thread is seen by others.
   */
  @Volatile
  private var constructorRef: Constructor<ApiPresentScreenRemote>? = null

  override fun fromJson(reader: JsonReader): ApiPresentScreenRemote {
    var onExecute: List<ApiSideEffect>? = null
    var presentationStyle: ScreenPresentationStyle? = null
    var startFlow: Boolean? = false
    var dismissAlert: ApiDismissAlert? = null
    var navigationButton: ApiNavigationButton? = null
    var deeplinkId: String? = null
    var url: String? = null
    var title: String? = null
    // Starts with all bits set; reading onExecute through deeplinkId clears bits 0 to 5
    // respectively. For example, JSON with url and onExecute only yields 0xfffffffe, so five
    // defaults are still to be applied.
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
          // A present but null startFlow fails here, while a missing one keeps bit 2 set and gets
          // its default.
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
          // url clears no mask bit because it has no default; its absence is reported after
          // endObject.
          url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
          }
        7 -> {
          // title is nullable and has no mask bit, so absence simply leaves it null.
          title = nullableStringAdapter.fromJson(reader)
          }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Consuming the value of an unknown name, nested content included, keeps the reader
          // positioned at the next property.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Equality with 0xffffffc0 means bits 0 to 5 are all cleared, so every argument came from the
    // JSON.
    if (mask == 0xffffffc0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return ApiPresentScreenRemote(
          onExecute = onExecute,
          presentationStyle = presentationStyle,
          startFlow = startFlow!!,
          dismissAlert = dismissAlert,
          navigationButton = navigationButton,
          deeplinkId = deeplinkId,
          url = url ?: throw Util.missingProperty("url", "url", reader),
          title = title)
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?:
          ApiPresentScreenRemote::class.java.getDeclaredConstructor(List::class.java,
          ScreenPresentationStyle::class.java, Boolean::class.javaPrimitiveType,
              ApiDismissAlert::class.java, ApiNavigationButton::class.java, String::class.java,
              String::class.java, String::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The mask goes to the defaults constructor, where each set bit makes it ignore the passed
      // argument and use the declared default; the marker slot is always null.
      return localConstructor.newInstance(
          onExecute,
          presentationStyle,
          startFlow,
          dismissAlert,
          navigationButton,
          deeplinkId,
          url ?: throw Util.missingProperty("url", "url", reader),
          title,
          mask,
          /* DefaultConstructorMarker */ null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: ApiPresentScreenRemote?) {
    // Null values are left to a nullSafe() wrapper, which handles JSON null before this method is
    // reached.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All eight properties are emitted even when null; a null property's name is kept only if the
    // writer serializes nulls.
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
    writer.name("url")
    stringAdapter.toJson(writer, value_.url)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.endObject()
  }

  /**
   * 54 is the exact length of the string built here.
   */
  override fun toString(): String = buildString(54) {
      append("GeneratedJsonAdapter(").append("ApiAction.ApiPresentScreenRemote").append(')')
      }
}
