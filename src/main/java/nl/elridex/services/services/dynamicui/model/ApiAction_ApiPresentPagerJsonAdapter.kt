/*
 * Converts the ApiPresentPager action between JSON objects and instances, field by field, through
 * adapters obtained from the Moshi instance at construction. fromJson reads names in any order
 * into local variables and keeps a bit mask of which defaulted parameters appeared. When every
 * defaulted value was read, it calls the constructor with named arguments. Otherwise it looks up
 * and caches a reflective constructor that applies the Kotlin defaults. toJson writes all nine
 * properties in a fixed order; the adapters and the cached constructor are the only state shared
 * across calls.
 */
package nl.elridex.services.services.dynamicui.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import nl.elridex.services.services.dynamicui.model.ApiAction.ApiPresentPager

class ApiAction_ApiPresentPagerJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ApiPresentPager>() {
  /**
   * Positions in this list are the indices selectName returns below, so reordering names requires
   * renumbering the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("onExecute",
      "presentationStyle", "startFlow", "dismissAlert", "navigationButton", "deeplinkId",
      "title", "pagerId", "selectedScreenUrl")

  /**
   * No null check follows its use, so a JSON null for onExecute is stored as is.
   */
  private val nullableListOfApiSideEffectAdapter:
      JsonAdapter<List<ApiSideEffect>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ApiSideEffect::class.java),
      emptySet(), "onExecute")

  private val screenPresentationStyleAdapter: JsonAdapter<ScreenPresentationStyle> =
      moshi.adapter(ScreenPresentationStyle::class.java, emptySet(), "presentationStyle")

  /**
   * Bound to the primitive boolean type; a JSON null for startFlow is rejected with
   * unexpectedNull.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "startFlow")

  private val nullableApiDismissAlertAdapter: JsonAdapter<ApiDismissAlert?> =
      moshi.adapter(ApiDismissAlert::class.java, emptySet(), "dismissAlert")

  private val nullableApiNavigationButtonAdapter: JsonAdapter<ApiNavigationButton?> =
      moshi.adapter(ApiNavigationButton::class.java, emptySet(), "navigationButton")

  /**
   * Shared by deeplinkId, title and selectedScreenUrl, which all accept null; pagerId uses the
   * separate stringAdapter because it must be non-null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "deeplinkId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "pagerId")

  @Volatile
  private var constructorRef: Constructor<ApiPresentPager>? = null

  override fun fromJson(reader: JsonReader): ApiPresentPager {
    var onExecute: List<ApiSideEffect>? = null
    var presentationStyle: ScreenPresentationStyle? = null
    // This initial false never reaches the direct constructor call, which runs only after
    // startFlow was read; when startFlow is absent, the reflective constructor supplies the
    // default instead.
    var startFlow: Boolean? = false
    var dismissAlert: ApiDismissAlert? = null
    var navigationButton: ApiNavigationButton? = null
    var deeplinkId: String? = null
    var title: String? = null
    var pagerId: String? = null
    var selectedScreenUrl: String? = null
    // One bit per parameter with a default value; a cleared bit means the value was read.
    var mask0 = -1

    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated name overwrites the earlier value and clears the same bit again, so the last
      // occurrence wins.
      when (reader.selectName(options)) {
        0 -> {
          onExecute = nullableListOfApiSideEffectAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          // An absent presentationStyle falls back to its default, but an explicit JSON null fails
          // here.
          presentationStyle = screenPresentationStyleAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("presentationStyle", "presentationStyle", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          startFlow = booleanAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("startFlow", "startFlow", reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          dismissAlert = nullableApiDismissAlertAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          navigationButton = nullableApiNavigationButtonAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          deeplinkId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          title = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        // pagerId has no default, so it clears no bit; its absence is caught only when the object
        // is built.
        7 -> pagerId = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("pagerId", "pagerId", reader)
        8 -> {
          selectedScreenUrl = nullableStringAdapter.fromJson(reader)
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
    // 0xfffffe80 is the mask with bits 0 to 6 and bit 8 cleared, that is, every defaulted
    // parameter read; bit 7, pagerId's position, stays set. A body holding only presentationStyle
    // and pagerId leaves mask0 at 0xfffffffd, so decoding takes the reflective branch.
    if (mask0 == 0xfffffe80.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return ApiPresentPager(
          onExecute = onExecute,
          presentationStyle = presentationStyle as ScreenPresentationStyle,
          startFlow = startFlow ?: false,
          dismissAlert = dismissAlert,
          navigationButton = navigationButton,
          deeplinkId = deeplinkId,
          title = title,
          pagerId = pagerId ?: throw Util.missingProperty("pagerId", "pagerId", reader),
          selectedScreenUrl = selectedScreenUrl
      )
    } else {
      // Some defaults are missing, use the synthetic defaults constructor
      val localConstructor: Constructor<ApiPresentPager> = this.constructorRef
          ?: ApiPresentPager::class.java.getDeclaredConstructor(List::class.java,
          ScreenPresentationStyle::class.java, Boolean::class.javaPrimitiveType,
          ApiDismissAlert::class.java, ApiNavigationButton::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Each set bit in mask0 makes the constructor replace the placeholder passed at that
      // position (null or false) with the parameter's default. The trailing null fills the marker
      // parameter.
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

  override fun toJson(writer: JsonWriter, value_: ApiPresentPager?) {
    // Only non-null values are accepted; callers that may hold null wrap the adapter with
    // nullSafe.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Every property is written, nulls included, so whether null values appear in the output
    // depends on the writer's own null setting.
    writer.name("onExecute")
    nullableListOfApiSideEffectAdapter.toJson(writer, value_.onExecute)
    writer.name("presentationStyle")
    screenPresentationStyleAdapter.toJson(writer, value_.presentationStyle)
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
   * Fixed label for diagnostics; 47 is only the builder's initial capacity.
   */
  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("ApiAction.ApiPresentPager").append(')') }
}
