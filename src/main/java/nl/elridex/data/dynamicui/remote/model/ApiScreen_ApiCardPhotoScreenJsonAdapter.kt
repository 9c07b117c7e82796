/*
 * Converts between JSON objects and ApiScreen.ApiCardPhotoScreen values with Moshi, handing each
 * property to a per-type adapter that is obtained once from the Moshi instance. Reading gathers
 * the nineteen properties into locals and records in a bit mask which defaultable properties were
 * present. It then either calls the Kotlin constructor directly or, if any of those properties was
 * absent, calls the defaults constructor through reflection so the class's own defaults fill the
 * gaps. Writing emits every property in a fixed order through the same adapters. The name table,
 * the adapters and the cached constructor are the only state, and every call shares them.
 */
package nl.elridex.data.dynamicui.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

/**
 * Every adapter is resolved here, so a property type that Moshi cannot adapt makes building this
 * adapter fail instead of the first read.
 */
public class ApiScreen_ApiCardPhotoScreenJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ApiScreen.ApiCardPhotoScreen>() {
  /**
   * The position of each name is the index that selectName returns, so the when branches in
   * fromJson and their mask bits depend on this order, and reordering or inserting a name means
   * renumbering both.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "events", "pagers",
      "theme", "backButtonAction", "options", "refresh", "header", "footer", "form",
      "focusedInputId", "editors", "sectionCacheEnabled", "navigationButton", "dismissAlert",
      "fileUploadForm", "layoutOptions", "frameOptions", "print")

  /**
   * This adapter is typed non-null but returns null for a JSON null, which fromJson turns into an
   * unexpectedNull error for id.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val nullableApiScreenEventsAdapter: JsonAdapter<ApiScreenEvents?> =
      moshi.adapter(ApiScreenEvents::class.java, emptySet(), "events")

  private val nullableListOfApiPagerAdapter: JsonAdapter<List<ApiPager>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ApiPager::class.java), emptySet(),
      "pagers")

  private val nullableApiThemeAdapter: JsonAdapter<ApiTheme?> =
      moshi.adapter(ApiTheme::class.java, emptySet(), "theme")

  private val nullableApiActionAdapter: JsonAdapter<ApiAction?> =
      moshi.adapter(ApiAction::class.java, emptySet(), "backButtonAction")

  /**
   * The Kotlin type allows null elements, which matches the List<ApiScreenOption?> local in
   * fromJson before that local is cast for the direct constructor call.
   */
  private val nullableListOfNullableApiScreenOptionAdapter: JsonAdapter<List<ApiScreenOption?>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ApiScreenOption::class.java),
      emptySet(), "options")

  private val nullableApiScreenRefreshAdapter: JsonAdapter<ApiScreenRefresh?> =
      moshi.adapter(ApiScreenRefresh::class.java, emptySet(), "refresh")

  private val nullableApiHeaderAdapter: JsonAdapter<ApiHeader?> =
      moshi.adapter(ApiHeader::class.java, emptySet(), "header")

  private val nullableApiFooterAdapter: JsonAdapter<ApiFooter?> =
      moshi.adapter(ApiFooter::class.java, emptySet(), "footer")

  private val nullableApiActionFormAdapter: JsonAdapter<ApiActionForm?> =
      moshi.adapter(ApiActionForm::class.java, emptySet(), "form")

  /**
   * This differs from stringAdapter only in its nullable declared type, because focusedInputId may
   * be null while id may not.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "focusedInputId")

  private val nullableListOfApiEditorAdapter: JsonAdapter<List<ApiEditor>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ApiEditor::class.java), emptySet(),
      "editors")

  /**
   * javaObjectType asks for the boxed Boolean, so a JSON null becomes a null value instead of
   * failing as it would for a primitive boolean.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "sectionCacheEnabled")

  private val nullableApiNavigationButtonAdapter: JsonAdapter<ApiNavigationButton?> =
      moshi.adapter(ApiNavigationButton::class.java, emptySet(), "navigationButton")

  private val nullableApiDismissAlertAdapter: JsonAdapter<ApiDismissAlert?> =
      moshi.adapter(ApiDismissAlert::class.java, emptySet(), "dismissAlert")

  /**
   * The next four adapters are typed non-null, so fromJson rejects a JSON null for their
   * properties and toJson passes each value through without a null check.
   */
  private val apiFileUploadFormAdapter: JsonAdapter<ApiFileUploadForm> =
      moshi.adapter(ApiFileUploadForm::class.java, emptySet(), "fileUploadForm")

  private val apiLayoutOptionsAdapter: JsonAdapter<ApiLayoutOptions> =
      moshi.adapter(ApiLayoutOptions::class.java, emptySet(), "layoutOptions")

  private val apiFrameOptionsAdapter: JsonAdapter<ApiFrameOptions> =
      moshi.adapter(ApiFrameOptions::class.java, emptySet(), "frameOptions")

  private val apiCardPhotoRenderConfigurationAdapter: JsonAdapter<ApiCardPhotoRenderConfiguration> =
      moshi.adapter(ApiCardPhotoRenderConfiguration::class.java, emptySet(), "print")

  /**
   * Volatile makes a stored constructor visible to other threads; two threads that both read null
   * each look it up and store it, which only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<ApiScreen.ApiCardPhotoScreen>? = null

  /**
   * A capacity of 50 exactly fits the fixed text: 21 characters for the prefix, 28 for the class
   * name and 1 for the parenthesis.
   */
  override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("ApiScreen.ApiCardPhotoScreen").append(')') }

  /**
   * The reader must be at the start of an object; each recognised name overwrites its local, so a
   * repeated key keeps its last value.
   */
  override fun fromJson(reader: JsonReader): ApiScreen.ApiCardPhotoScreen {
    var id: String? = null
    var events: ApiScreenEvents? = null
    var pagers: List<ApiPager>? = null
    var theme: ApiTheme? = null
    var backButtonAction: ApiAction? = null
    var options: List<ApiScreenOption?>? = null
    var refresh: ApiScreenRefresh? = null
    var header: ApiHeader? = null
    var footer: ApiFooter? = null
    var form: ApiActionForm? = null
    var focusedInputId: String? = null
    var editors: List<ApiEditor>? = null
    var sectionCacheEnabled: Boolean? = null
    var navigationButton: ApiNavigationButton? = null
    var dismissAlert: ApiDismissAlert? = null
    var fileUploadForm: ApiFileUploadForm? = null
    var layoutOptions: ApiLayoutOptions? = null
    var frameOptions: ApiFrameOptions? = null
    var print: ApiCardPhotoRenderConfiguration? = null
    // Starting from -1 sets all 32 bits; each defaultable property clears its own bit, from bit 1
    // for events up to bit 14 for dismissAlert, when its key is read.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // this.options is needed because the local options variable shadows the field; the call
      // returns the name's index in the table, or -1 when the name matches no entry.
      when (reader.selectName(this.options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A JSON null for id fails here at once, while an absent id is caught later by
          // missingProperty when the object is built.
          id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
        1 -> {
          events = nullableApiScreenEventsAdapter.fromJson(reader)
          // The bit is cleared even when the JSON value is null, so an explicit null replaces the
          // class default instead of being treated as absent.
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          pagers = nullableListOfApiPagerAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          theme = nullableApiThemeAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          backButtonAction = nullableApiActionAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          options = nullableListOfNullableApiScreenOptionAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          refresh = nullableApiScreenRefreshAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          header = nullableApiHeaderAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          footer = nullableApiFooterAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          form = nullableApiActionFormAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          focusedInputId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> {
          editors = nullableListOfApiEditorAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffff7ff.toInt()
        }
        12 -> {
          sectionCacheEnabled = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffefff.toInt()
        }
        13 -> {
          navigationButton = nullableApiNavigationButtonAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffdfff.toInt()
        }
        14 -> {
          dismissAlert = nullableApiDismissAlertAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffbfff.toInt()
        }
        15 -> {
          // Required properties clear no mask bit, and their absence is detected only by the null
          // checks at construction.
          fileUploadForm = apiFileUploadFormAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("fileUploadForm", "fileUploadForm", reader)
        }
        16 -> {
          layoutOptions = apiLayoutOptionsAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("layoutOptions", "layoutOptions", reader)
        }
        17 -> {
          frameOptions = apiFrameOptionsAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("frameOptions", "frameOptions", reader)
        }
        18 -> {
          print = apiCardPhotoRenderConfigurationAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("print", "print", reader)
        }
      }
    }
    // Consuming the closing brace leaves the reader positioned after this object for the caller.
    reader.endObject()
    // When all fourteen defaultable bits are cleared, mask0 equals 0xffff8001, because bit 0 and
    // bits 15 and up stay set from the initial -1. For example, a payload with every key except
    // theme keeps bit 3 set, which gives 0xffff8009, so the reflective branch runs and theme
    // receives its default.
    return if (mask0 == 0xffff8001.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      ApiScreen.ApiCardPhotoScreen(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        events = events,
        pagers = pagers,
        theme = theme,
        backButtonAction = backButtonAction,
        options = options as List<ApiScreenOption>?,
        refresh = refresh,
        header = header,
        footer = footer,
        form = form,
        focusedInputId = focusedInputId,
        editors = editors,
        sectionCacheEnabled = sectionCacheEnabled,
        navigationButton = navigationButton,
        dismissAlert = dismissAlert,
        fileUploadForm = fileUploadForm ?: throw Util.missingProperty("fileUploadForm",
            "fileUploadForm", reader),
        layoutOptions = layoutOptions ?: throw Util.missingProperty("layoutOptions",
            "layoutOptions", reader),
        frameOptions = frameOptions ?: throw Util.missingProperty("frameOptions", "frameOptions",
            reader),
        print = print ?: throw Util.missingProperty("print", "print", reader)
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor (lazily looked up)
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<ApiScreen.ApiCardPhotoScreen> = this.constructorRef ?:
          ApiScreen.ApiCardPhotoScreen::class.java.getDeclaredConstructor(String::class.java,
          ApiScreenEvents::class.java, List::class.java, ApiTheme::class.java,
          ApiAction::class.java, List::class.java, ApiScreenRefresh::class.java, ApiHeader::class.java,
          ApiFooter::class.java, ApiActionForm::class.java, String::class.java, List::class.java,
          Boolean::class.javaObjectType, ApiNavigationButton::class.java, ApiDismissAlert::class.java,
          ApiFileUploadForm::class.java, ApiLayoutOptions::class.java, ApiFrameOptions::class.java,
          ApiCardPhotoRenderConfiguration::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The trailing mask0 tells the defaults constructor which parameters take their declared
      // defaults, and the final null fills that constructor's marker parameter; the argument order
      // must match the getDeclaredConstructor parameter list above.
      localConstructor.newInstance(
          id ?: throw Util.missingProperty("id", "id", reader),
          events,
          pagers,
          theme,
          backButtonAction,
          options,
          refresh,
          header,
          footer,
          form,
          focusedInputId,
          editors,
          sectionCacheEnabled,
          navigationButton,
          dismissAlert,
          fileUploadForm ?: throw Util.missingProperty("fileUploadForm", "fileUploadForm", reader),
          layoutOptions ?: throw Util.missingProperty("layoutOptions", "layoutOptions", reader),
          frameOptions ?: throw Util.missingProperty("frameOptions", "frameOptions", reader),
          print ?: throw Util.missingProperty("print", "print", reader),
          mask0,
          null
      )
    }
  }

  /**
   * Every property is written, including the nullable ones, but Moshi's JsonWriter drops a name
   * whose value is null unless the writer has serializeNulls enabled.
   */
  override fun toJson(writer: JsonWriter, value_: ApiScreen.ApiCardPhotoScreen?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Names are written in the same order as the options table, although reading matches keys by
    // name and accepts any order.
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("events")
    nullableApiScreenEventsAdapter.toJson(writer, value_.events)
    writer.name("pagers")
    nullableListOfApiPagerAdapter.toJson(writer, value_.pagers)
    writer.name("theme")
    nullableApiThemeAdapter.toJson(writer, value_.theme)
    writer.name("backButtonAction")
    nullableApiActionAdapter.toJson(writer, value_.backButtonAction)
    writer.name("options")
    nullableListOfNullableApiScreenOptionAdapter.toJson(writer, value_.options)
    writer.name("refresh")
    nullableApiScreenRefreshAdapter.toJson(writer, value_.refresh)
    writer.name("header")
    nullableApiHeaderAdapter.toJson(writer, value_.header)
    writer.name("footer")
    nullableApiFooterAdapter.toJson(writer, value_.footer)
    writer.name("form")
    nullableApiActionFormAdapter.toJson(writer, value_.form)
    writer.name("focusedInputId")
    nullableStringAdapter.toJson(writer, value_.focusedInputId)
    writer.name("editors")
    nullableListOfApiEditorAdapter.toJson(writer, value_.editors)
    writer.name("sectionCacheEnabled")
    nullableBooleanAdapter.toJson(writer, value_.sectionCacheEnabled)
    writer.name("navigationButton")
    nullableApiNavigationButtonAdapter.toJson(writer, value_.navigationButton)
    writer.name("dismissAlert")
    nullableApiDismissAlertAdapter.toJson(writer, value_.dismissAlert)
    writer.name("fileUploadForm")
    apiFileUploadFormAdapter.toJson(writer, value_.fileUploadForm)
    writer.name("layoutOptions")
    apiLayoutOptionsAdapter.toJson(writer, value_.layoutOptions)
    writer.name("frameOptions")
    apiFrameOptionsAdapter.toJson(writer, value_.frameOptions)
    writer.name("print")
    apiCardPhotoRenderConfigurationAdapter.toJson(writer, value_.print)
    writer.endObject()
  }
}
