/*
 * Converts ApiAction.ApiPresentScreen to and from JSON with six named fields. fromJson reads each
 * known name through a field-specific adapter from Moshi and tracks in a bit mask which defaulted
 * parameters were present. It then calls the primary constructor directly, or, when some defaults
 * must apply, a synthetic defaults constructor found by reflection and cached. toJson writes all
 * six fields in a fixed order.
 */
package nl.elridex.services.services.dynamicui.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class ApiAction_ApiPresentScreenJsonAdapter(moshi: Moshi) :
    JsonAdapter<ApiAction.ApiPresentScreen>() {
  /**
   * Positions here match the when branches in fromJson, from 0 for onExecute through 5 for
   * allowBackNavigation.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("onExecute", "url", "title",
      "presentationStyle", "startFlow", "allowBackNavigation")

  private val nullableListOfApiSideEffectAdapter:
      JsonAdapter<List<ApiSideEffect>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
      ApiSideEffect::class.java), emptySet(), "onExecute")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "url")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "title")

  private val nullableScreenPresentationStyleAdapter: JsonAdapter<ScreenPresentationStyle?> =
      moshi.adapter(ScreenPresentationStyle::class.java, emptySet(), "presentationStyle")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "startFlow")

  /**
   * Volatile so a constructor looked up on one thread is visible to others; a race only repeats
   * the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<ApiAction.ApiPresentScreen>? = null

  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("ApiAction.ApiPresentScreen").append(')')
  }

  override fun fromJson(reader: JsonReader): ApiAction.ApiPresentScreen {
    var onExecute: List<ApiSideEffect>? = null
    var url: String? = null
    var title: String? = null
    var presentationStyle: ScreenPresentationStyle? = null
    // These false values are placeholders. When a field is absent, its mask bit stays set and the
    // constructor supplies its own default instead.
    var startFlow: Boolean? = false
    var allowBackNavigation: Boolean? = false
    // Each cleared bit marks a defaulted parameter that was read from the JSON
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          onExecute = nullableListOfApiSideEffectAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          url = stringAdapter.fromJson(reader)
          if (url == null) {
            throw Util.unexpectedNull("url", "url", reader)
          }
        }
        2 -> {
          // title and presentationStyle accept null and clear no mask bit, so they are not handled
          // as defaulted parameters.
          title = nullableStringAdapter.fromJson(reader)
        }
        3 -> {
          presentationStyle = nullableScreenPresentationStyleAdapter.fromJson(reader)
        }
        4 -> {
          startFlow = booleanAdapter.fromJson(reader)
          if (startFlow == null) {
            throw Util.unexpectedNull("startFlow", "startFlow", reader)
          }
          mask0 = mask0 and 16.inv()
        }
        5 -> {
          allowBackNavigation = booleanAdapter.fromJson(reader)
          if (allowBackNavigation == null) {
            throw Util.unexpectedNull("allowBackNavigation", "allowBackNavigation", reader)
          }
          mask0 = mask0 and 32.inv()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffffce is -1 with bits 0, 4 and 5 cleared (1 + 16 + 32 = 0x31). This path therefore runs
    // only when onExecute, startFlow and allowBackNavigation were all read and no default is
    // needed.
    if (mask0 == 0xffffffce.toInt()) {
      return ApiAction.ApiPresentScreen(
        onExecute, 
        url ?: throw Util.missingProperty("url", "url", reader),
        title, 
        presentationStyle, 
        startFlow!!, 
        allowBackNavigation!!
      )
    }
    // The defaults constructor takes the six values, then the mask that tells it which parameters
    // to default, then a marker argument passed as null.
    val localConstructor = this.constructorRef ?:
        ApiAction.ApiPresentScreen::class.java.getDeclaredConstructor(
        List::class.java, String::class.java, String::class.java,
        ScreenPresentationStyle::class.java, Boolean::class.javaPrimitiveType,
        Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType, 
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // Example: JSON with only url leaves mask at -1, so onExecute, startFlow and
    // allowBackNavigation take their declared defaults; url is required either way.
    return localConstructor.newInstance(
      onExecute, 
      url ?: throw Util.missingProperty("url", "url", reader), 
      title, 
      presentationStyle, 
      startFlow, 
      allowBackNavigation,
      mask0,
      null
    )
  }

  override fun toJson(writer: JsonWriter, value_: ApiAction.ApiPresentScreen?) {
    // Null values are refused; wrap the adapter with nullSafe to allow them.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("onExecute")
    nullableListOfApiSideEffectAdapter.toJson(writer, value_.onExecute)
    writer.name("url")
    stringAdapter.toJson(writer, value_.url)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("presentationStyle")
    nullableScreenPresentationStyleAdapter.toJson(writer, value_.presentationStyle)
    writer.name("startFlow")
    booleanAdapter.toJson(writer, value_.startFlow)
    writer.name("allowBackNavigation")
    booleanAdapter.toJson(writer, value_.allowBackNavigation)
    writer.endObject()
  }
}
