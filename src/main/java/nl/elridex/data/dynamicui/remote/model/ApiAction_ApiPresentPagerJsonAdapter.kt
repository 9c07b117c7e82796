/*
 * Converts between a JSON object and ApiAction.ApiPresentPager through Moshi adapters built once
 * per adapter instance. fromJson reads nine properties in any order and skips unknown names. Each
 * property except pagerId clears its bit in mask0. presentationStyle, startFlow and pagerId reject
 * explicit nulls, and pagerId must also be present. A fully populated object goes to the primary
 * constructor; any gap routes through a cached reflective default-argument constructor. toJson
 * writes all nine properties in a fixed order.
 */
package nl.elridex.data.dynamicui.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class ApiAction_ApiPresentPagerJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ApiAction.ApiPresentPager>() {
  /**
   * selectName indices follow this list, 0 for onExecute through 8 for selectedScreenUrl, and
   * match the mask bits used below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("onExecute", "presentationStyle",
      "startFlow", "dismissAlert", "navigationButton", "deeplinkId", "title", "pagerId",
      "selectedScreenUrl")

  private val nullableListOfApiSideEffectAdapter: JsonAdapter<List<ApiSideEffect>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ApiSideEffect::class.java),
      setOf(), "onExecute")

  /**
   * Non-null adapter: a JSON null for presentationStyle fails in fromJson instead of producing
   * null.
   */
  private val apiScreenPresentationStyleAdapter: JsonAdapter<ApiScreenPresentationStyle> =
      moshi.adapter(ApiScreenPresentationStyle::class.java, setOf(), "presentationStyle")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, setOf(),
      "startFlow")

  private val nullableApiDismissAlertAdapter: JsonAdapter<ApiDismissAlert?> =
      moshi.adapter(ApiDismissAlert::class.java, setOf(), "dismissAlert")

  private val nullableApiNavigationButtonAdapter: JsonAdapter<ApiNavigationButton?> =
      moshi.adapter(ApiNavigationButton::class.java, setOf(), "navigationButton")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      setOf(), "deeplinkId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, setOf(),
      "pagerId")

  @Volatile
  private var constructorRef: Constructor<ApiAction.ApiPresentPager>? = null

  override fun fromJson(reader: JsonReader): ApiAction.ApiPresentPager {
    var onExecute: List<ApiSideEffect>? = null
    var presentationStyle: ApiScreenPresentationStyle? = null
    // Starts as false, not null, because the reflective constructor takes a primitive boolean.
    // newInstance would throw if given null when startFlow is absent, while bit 2 still selects
    // the declared default.
    var startFlow: Boolean? = false
    var dismissAlert: ApiDismissAlert? = null
    var navigationButton: ApiNavigationButton? = null
    var deeplinkId: String? = null
    var title: String? = null
    var pagerId: String? = null
    var selectedScreenUrl: String? = null
    // All bits start set. Bits 0 to 6 and bit 8 can be cleared; bit 7 (pagerId) never is.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          onExecute = nullableListOfApiSideEffectAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 0).inv()
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        // The elvis throw keeps presentationStyle non-null whenever bit 1 is cleared, which the
        // cast below relies on.
        1 -> {
          presentationStyle = apiScreenPresentationStyleAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("presentationStyle", "presentationStyle", reader)
          // $mask = $mask and (1 shl 1).inv()
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          startFlow = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("startFlow",
              "startFlow", reader)
          // $mask = $mask and (1 shl 2).inv()
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          dismissAlert = nullableApiDismissAlertAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 3).inv()
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          navigationButton = nullableApiNavigationButtonAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 4).inv()
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          deeplinkId = nullableStringAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 5).inv()
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          title = nullableStringAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 6).inv()
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        // pagerId clears no bit because it has no default: a missing key fails after endObject on
        // either path.
        7 -> pagerId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pagerId",
            "pagerId", reader)
        8 -> {
          selectedScreenUrl = nullableStringAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 8).inv()
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffe80 has bits 0–6 and 8 cleared, so every property was read. Omitting only title
    // leaves bit 6 set, giving 0xfffffec0, and the reflective path runs.
    if (mask0 == 0xfffffe80.toInt()) {
      return ApiAction.ApiPresentPager(
        onExecute = onExecute,
        presentationStyle = presentationStyle as ApiScreenPresentationStyle,
        startFlow = startFlow as Boolean,
        dismissAlert = dismissAlert,
        navigationButton = navigationButton,
        deeplinkId = deeplinkId,
        title = title,
        pagerId = pagerId ?: throw Util.missingProperty("pagerId", "pagerId", reader),
        selectedScreenUrl = selectedScreenUrl
      )
    } else {
      // Parameter types must match the constructor exactly: a primitive boolean for startFlow,
      // then the Int mask and the marker class.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<ApiAction.ApiPresentPager> =
          this.constructorRef ?:
          ApiAction.ApiPresentPager::class.java.getDeclaredConstructor(
          List::class.java,
          ApiScreenPresentationStyle::class.java,
          Boolean::class.javaPrimitiveType,
          ApiDismissAlert::class.java,
          ApiNavigationButton::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // presentationStyle may be null here when absent; its set bit tells the constructor to use
      // its declared default.
      return localConstructor.newInstance(
          onExecute,
          presentationStyle,
          startFlow,
          dismissAlert,
          navigationButton,
          deeplinkId,
          title,
          pagerId ?: throw Util.missingProperty("pagerId", "pagerId", reader),
          selectedScreenUrl,
          mask0,
          null
      )
    }
  }

  /**
   * Null values are rejected. Properties are written in the same order as the options list, each
   * through the adapter used to read it.
   */
  override fun toJson(writer: JsonWriter, value_: ApiAction.ApiPresentPager?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("onExecute")
    nullableListOfApiSideEffectAdapter.toJson(writer, value_.onExecute)

    writer.name("presentationStyle")
    apiScreenPresentationStyleAdapter.toJson(writer, value_.presentationStyle)

    writer.name("startFlow")
    booleanAdapter.toJson(writer, value_.startFlow)

    writer.name("dismissAlert")
    nullableApiDismissAlertAdapter.toJson(writer, value_.dismissAlert)

    writer.name("navigationButton")
    nullableApiNavigationButtonAdapter.toJson(writer, value_.navigationButton)

    writer.name("deeplinkId")
    nullableStringAdapter.toJson(writer, value_.deeplinkId)

    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)

    writer.name("pagerId")
    stringAdapter.toJson(writer, value_.pagerId)

    writer.name("selectedScreenUrl")
    nullableStringAdapter.toJson(writer, value_.selectedScreenUrl)

    writer.endObject()
  }

  /**
   * 47 is the exact length: 21 + 25 + 1.
   */
  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("ApiAction.ApiPresentPager").append(')') }
}
