/*
 * Converts ApiScreen.ApiCardPhotoScreen to and from JSON objects with Moshi, handing each of its
 * twenty properties to a child adapter obtained once from the Moshi instance passed in. Reading
 * matches key names against a fixed options table and gathers values into locals. It also keeps a
 * bit mask that records which properties with default values were present. When every defaulted
 * property appeared, the Kotlin constructor is called directly; otherwise a cached reflective
 * constructor receives the mask so the class fills in its own defaults. Writing emits all twenty
 * names in table order and rejects a null screen.
 */
package nl.elridex.services.services.dynamicui.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Every child adapter is built from the given Moshi instance at construction time; the constructor
 * cache further down is the only mutable state kept between calls.
 */
public class ApiScreen_ApiCardPhotoScreenJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ApiScreen.ApiCardPhotoScreen>() {
  /**
   * The position of each name here is the index that selectName returns in fromJson, so reordering
   * or inserting a name would shift every branch of the when and the mask bit tied to it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "events", "pagers",
      "theme", "backButtonAction", "options", "refresh", "header", "footer", "form",
      "focusedInputId", "editors", "sectionCacheEnabled", "localData", "navigationButton",
      "dismissAlert", "fileUploadForm", "layoutOptions", "frameOptions", "print")

  /**
   * Non-null String adapter for id; the third argument gives Moshi the property name for its
   * messages, and the nullable String adapter for focusedInputId is kept separately below.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val nullableApiScreenEventsAdapter: JsonAdapter<ApiScreenEvents?> =
      moshi.adapter(ApiScreenEvents::class.java, emptySet(), "events")

  private val nullableListOfApiPagerAdapter: JsonAdapter<List<ApiPager>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ApiPager::class.java), emptySet(),
      "pagers")

  private val nullableApiThemeAdapter: JsonAdapter<ApiTheme?> = moshi.adapter(ApiTheme::class.java,
      emptySet(), "theme")

  private val nullableApiActionAdapter: JsonAdapter<ApiAction?> =
      moshi.adapter(ApiAction::class.java, emptySet(), "backButtonAction")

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

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "focusedInputId")

  private val nullableListOfApiEditorAdapter: JsonAdapter<List<ApiEditor>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ApiEditor::class.java),
      emptySet(), "editors")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "sectionCacheEnabled")

  private val nullableApiScreenLocalDataAdapter: JsonAdapter<ApiScreenLocalData?> =
      moshi.adapter(ApiScreenLocalData::class.java, emptySet(), "localData")

  private val nullableApiNavigationButtonAdapter: JsonAdapter<ApiNavigationButton?> =
      moshi.adapter(ApiNavigationButton::class.java, emptySet(), "navigationButton")

  private val nullableApiDismissAlertAdapter: JsonAdapter<ApiDismissAlert?> =
      moshi.adapter(ApiDismissAlert::class.java, emptySet(), "dismissAlert")

  /**
   * The four adapters from here down are typed non-null, and fromJson checks each result and
   * throws when a JSON null comes back for these properties.
   */
  private val apiFileUploadFormAdapter: JsonAdapter<ApiFileUploadForm> =
      moshi.adapter(ApiFileUploadForm::class.java, emptySet(), "fileUploadForm")

  private val apiLayoutOptionsAdapter: JsonAdapter<ApiLayoutOptions> =
      moshi.adapter(ApiLayoutOptions::class.java, emptySet(), "layoutOptions")

  private val apiFrameOptionsAdapter: JsonAdapter<ApiFrameOptions> =
      moshi.adapter(ApiFrameOptions::class.java, emptySet(), "frameOptions")

  private val apiCardPhotoRenderConfigurationAdapter: JsonAdapter<ApiCardPhotoRenderConfiguration>
      = moshi.adapter(ApiCardPhotoRenderConfiguration::class.java, emptySet(), "print")

  @Volatile
  private var constructorRef: Constructor<ApiScreen.ApiCardPhotoScreen>? = null

  /**
   * Identifies the adapter in logs and debugger output; 50 is only the builder's starting
   * capacity.
   */
  override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("ApiScreen.ApiCardPhotoScreen").append(')') }

  /**
   * Reads one JSON object whose keys may come in any order; a repeated key overwrites the earlier
   * value because each branch simply reassigns its local.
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
    var localData: ApiScreenLocalData? = null
    var navigationButton: ApiNavigationButton? = null
    var dismissAlert: ApiDismissAlert? = null
    var fileUploadForm: ApiFileUploadForm? = null
    var layoutOptions: ApiLayoutOptions? = null
    var frameOptions: ApiFrameOptions? = null
    var print: ApiCardPhotoRenderConfiguration? = null
    // Starts with all 32 bits set, and each defaulted property found in the JSON clears the bit
    // matching its options index. For example, events at index 1 clears bit 1 via 0xfffffffd, and
    // dismissAlert at index 15 clears bit 15 via 0xffff7fff. A JSON null for a nullable property
    // still clears its bit, so an explicit null replaces the default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the index of the matched name in the options table, or -1 when the name
      // is not in it.
      when (reader.selectName(this.options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both the name and its whole value, including any nested object or array, are consumed
          // so the loop resumes at the next key.
          reader.skipValue()
        }
        0 -> {
          // id
          id = stringAdapter.fromJson(reader)
          // An explicit "id": null fails here with unexpectedNull; a missing id key is caught only
          // later, by missingProperty, when the constructor arguments are built.
          if (id == null) {
              throw Util.unexpectedNull("id", "id", reader)
          }
        }
        1 -> {
          // events
          events = nullableApiScreenEventsAdapter.fromJson(reader)
          // Clearing bit 1 marks events as supplied, so the defaults constructor keeps the value
          // read here instead of substituting its default.
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          // pagers
          pagers = nullableListOfApiPagerAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          // theme
          theme = nullableApiThemeAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          // backButtonAction
          backButtonAction = nullableApiActionAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          // options
          options = nullableListOfNullableApiScreenOptionAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          // refresh
          refresh = nullableApiScreenRefreshAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          // header
          header = nullableApiHeaderAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          // footer
          footer = nullableApiFooterAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          // form
          form = nullableApiActionFormAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          // focusedInputId
          focusedInputId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> {
          // editors
          editors = nullableListOfApiEditorAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffff7ff.toInt()
        }
        12 -> {
          // sectionCacheEnabled
          sectionCacheEnabled = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffefff.toInt()
        }
        13 -> {
          // localData
          localData = nullableApiScreenLocalDataAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffdfff.toInt()
        }
        14 -> {
          // navigationButton
          navigationButton = nullableApiNavigationButtonAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffbfff.toInt()
        }
        15 -> {
          // dismissAlert
          dismissAlert = nullableApiDismissAlertAdapter.fromJson(reader)
          mask0 = mask0 and 0xffff7fff.toInt()
        }
        16 -> {
          // fileUploadForm
          fileUploadForm = apiFileUploadFormAdapter.fromJson(reader)
          // Like id, the four required objects clear no mask bit; a JSON null fails immediately
          // here, while an absent key fails after the object has been read.
          if (fileUploadForm == null) {
              throw Util.unexpectedNull("fileUploadForm", "fileUploadForm", reader)
          }
        }
        17 -> {
          // layoutOptions
          layoutOptions = apiLayoutOptionsAdapter.fromJson(reader)
          if (layoutOptions == null) {
              throw Util.unexpectedNull("layoutOptions", "layoutOptions", reader)
          }
        }
        18 -> {
          // frameOptions
          frameOptions = apiFrameOptionsAdapter.fromJson(reader)
          if (frameOptions == null) {
              throw Util.unexpectedNull("frameOptions", "frameOptions", reader)
          }
        }
        19 -> {
          // print
          print = apiCardPhotoRenderConfigurationAdapter.fromJson(reader)
          if (print == null) {
              throw Util.unexpectedNull("print", "print", reader)
          }
        }
      }
    }
    // Consumes the closing brace so the reader is left just after this object before any instance
    // is built.
    reader.endObject()
    // 0xffff0001 is the mask with bits 1 through 15 cleared, meaning all fifteen defaulted
    // properties were present. Bit 0 (id) and bits 16 and up are never cleared, so they stay set
    // in this comparison. If only theme is missing, bit 3 stays set, the test fails and the
    // reflective path below runs.
    if (mask0 == 0xffff0001.toInt()) {
      // All parameters with defaults are provided, evaluate the constructor directly.
      @Suppress("UNCHECKED_CAST")
      return ApiScreen.ApiCardPhotoScreen(
          id = id ?: throw Util.missingProperty("id", "id", reader),
          events = events,
          pagers = pagers,
          theme = theme,
          backButtonAction = backButtonAction,
          options = options,
          refresh = refresh,
          header = header,
          footer = footer,
          form = form,
          focusedInputId = focusedInputId,
          editors = editors,
          sectionCacheEnabled = sectionCacheEnabled,
          localData = localData,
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
    }

    // Reflectively invoke the synthetic defaults constructor.
    val localConstructor: Constructor<ApiScreen.ApiCardPhotoScreen> = this.constructorRef ?:
        ApiScreen.ApiCardPhotoScreen::class.java.getDeclaredConstructor(String::class.java,
        ApiScreenEvents::class.java, List::class.java, ApiTheme::class.java,
        ApiAction::class.java, List::class.java, ApiScreenRefresh::class.java,
        ApiHeader::class.java, ApiFooter::class.java, ApiActionForm::class.java,
        String::class.java, List::class.java, Boolean::class.javaObjectType,
        ApiScreenLocalData::class.java,
        ApiNavigationButton::class.java, ApiDismissAlert::class.java, ApiFileUploadForm::class.java,
        ApiLayoutOptions::class.java, ApiFrameOptions::class.java,
        ApiCardPhotoRenderConfiguration::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // The synthetic constructor takes the twenty properties followed by the mask and a null
    // marker. For each set bit that belongs to a defaulted parameter, it ignores the null passed
    // here and evaluates that parameter's default. The required properties are checked before the
    // call, so a missing one throws missingProperty and no object is created.
    return localConstructor.newInstance(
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
        localData,
        navigationButton,
        dismissAlert,
        fileUploadForm ?: throw Util.missingProperty("fileUploadForm", "fileUploadForm", reader),
        layoutOptions ?: throw Util.missingProperty("layoutOptions", "layoutOptions", reader),
        frameOptions ?: throw Util.missingProperty("frameOptions", "frameOptions", reader),
        print ?: throw Util.missingProperty("print", "print", reader),
        mask0,
        /* DefaultConstructorMarker */ null
    )
  }

  /**
   * Writes every property under its JSON name in options order. Under Moshi's default writer
   * settings, the name of a null value is dropped, so reading that output back gives the property
   * its default rather than null.
   */
  override fun toJson(writer: JsonWriter, screen: ApiScreen.ApiCardPhotoScreen?) {
    if (screen == null) {
      // Callers that may hold a null screen must wrap this adapter with nullSafe(), which writes a
      // JSON null itself instead of calling here.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, screen.id)
    writer.name("events")
    nullableApiScreenEventsAdapter.toJson(writer, screen.events)
    writer.name("pagers")
    nullableListOfApiPagerAdapter.toJson(writer, screen.pagers)
    writer.name("theme")
    nullableApiThemeAdapter.toJson(writer, screen.theme)
    writer.name("backButtonAction")
    nullableApiActionAdapter.toJson(writer, screen.backButtonAction)
    writer.name("options")
    nullableListOfNullableApiScreenOptionAdapter.toJson(writer, screen.options)
    writer.name("refresh")
    nullableApiScreenRefreshAdapter.toJson(writer, screen.refresh)
    writer.name("header")
    nullableApiHeaderAdapter.toJson(writer, screen.header)
    writer.name("footer")
    nullableApiFooterAdapter.toJson(writer, screen.footer)
    writer.name("form")
    nullableApiActionFormAdapter.toJson(writer, screen.form)
    writer.name("focusedInputId")
    nullableStringAdapter.toJson(writer, screen.focusedInputId)
    writer.name("editors")
    nullableListOfApiEditorAdapter.toJson(writer, screen.editors)
    writer.name("sectionCacheEnabled")
    nullableBooleanAdapter.toJson(writer, screen.sectionCacheEnabled)
    writer.name("localData")
    nullableApiScreenLocalDataAdapter.toJson(writer, screen.localData)
    writer.name("navigationButton")
    nullableApiNavigationButtonAdapter.toJson(writer, screen.navigationButton)
    writer.name("dismissAlert")
    nullableApiDismissAlertAdapter.toJson(writer, screen.dismissAlert)
    writer.name("fileUploadForm")
    apiFileUploadFormAdapter.toJson(writer, screen.fileUploadForm)
    writer.name("layoutOptions")
    apiLayoutOptionsAdapter.toJson(writer, screen.layoutOptions)
    writer.name("frameOptions")
    apiFrameOptionsAdapter.toJson(writer, screen.frameOptions)
    writer.name("print")
    apiCardPhotoRenderConfigurationAdapter.toJson(writer, screen.print)
    // Closes the object opened by beginObject; if a child adapter throws before this line, the
    // writer is left inside an unfinished object.
    writer.endObject()
  }
}
