/*
 * Converts the card-text screen variant of ApiScreen to and from JSON with Moshi by handing each
 * of its 22 properties to a Moshi adapter for that property's type. fromJson reads the names in
 * any order and records which optional properties were present in a bit mask. It then builds the
 * screen directly when all of them were present, or through a cached reflective constructor that
 * fills the rest with the class's defaults. toJson writes every property back in one fixed order.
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
 * Holds one adapter per property type, looked up from the given Moshi when the instance is
 * created, plus a lazily filled constructor cache; the adapters keep no other state across calls.
 */
@Suppress("unused")
internal class ApiScreen_ApiCardTextScreenJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ApiScreen.ApiCardTextScreen>() {
  /**
   * The position of each name here is the index that selectName returns, and the branches in
   * fromJson depend on it, so inserting or reordering a name shifts every later branch and bit.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "events", "pagers", "theme", "backButtonAction",
      "options", "refresh", "header", "footer", "form", "focusedInputId", "editors",
      "sectionCacheEnabled", "navigationButton", "dismissAlert", "cardType", "print", "preview",
      "textOptions", "colorOptions", "fontOptions", "errors")

  /**
   * Used only for id, which fromJson rejects when null; focusedInputId has its own nullable String
   * adapter.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  private val nullableApiScreenEventsAdapter: JsonAdapter<ApiScreenEvents?> = moshi.adapter(ApiScreenEvents::class.java, emptySet(), "events")

  private val nullableListOfApiPagerAdapter: JsonAdapter<List<ApiPager>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ApiPager::class.java), emptySet(),
      "pagers")

  private val nullableApiThemeAdapter: JsonAdapter<ApiTheme?> = moshi.adapter(ApiTheme::class.java, emptySet(), "theme")

  private val nullableApiActionAdapter: JsonAdapter<ApiAction?> = moshi.adapter(ApiAction::class.java, emptySet(), "backButtonAction")

  private val nullableListOfNullableApiScreenOptionAdapter: JsonAdapter<List<ApiScreenOption>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ApiScreenOption::class.java),
      emptySet(), "options")

  private val nullableApiScreenRefreshAdapter: JsonAdapter<ApiScreenRefresh?> = moshi.adapter(ApiScreenRefresh::class.java, emptySet(), "refresh")

  private val nullableApiHeaderAdapter: JsonAdapter<ApiHeader?> = moshi.adapter(ApiHeader::class.java, emptySet(), "header")

  private val nullableApiFooterAdapter: JsonAdapter<ApiFooter?> = moshi.adapter(ApiFooter::class.java, emptySet(), "footer")

  private val nullableApiActionFormAdapter: JsonAdapter<ApiActionForm?> = moshi.adapter(ApiActionForm::class.java, emptySet(), "form")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "focusedInputId")

  private val nullableListOfApiEditorAdapter: JsonAdapter<List<ApiEditor>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ApiEditor::class.java),
      emptySet(), "editors")

  /**
   * Boolean is looked up as the boxed type so that a JSON null can be read as null rather than
   * needing a primitive value.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "sectionCacheEnabled")

  private val nullableApiNavigationButtonAdapter: JsonAdapter<ApiNavigationButton?> = moshi.adapter(ApiNavigationButton::class.java, emptySet(), "navigationButton")

  private val nullableApiDismissAlertAdapter: JsonAdapter<ApiDismissAlert?> = moshi.adapter(ApiDismissAlert::class.java, emptySet(), "dismissAlert")

  private val apiCardTextTypeAdapter: JsonAdapter<ApiCardTextType> = moshi.adapter(ApiCardTextType::class.java, emptySet(), "cardType")

  /**
   * print and preview share this one adapter because both have the same type.
   */
  private val apiCardTextRenderingConfigurationAdapter: JsonAdapter<ApiCardTextRenderingConfiguration> = moshi.adapter(ApiCardTextRenderingConfiguration::class.java,
      emptySet(), "print")

  private val apiTextOptionsAdapter: JsonAdapter<ApiTextOptions> = moshi.adapter(ApiTextOptions::class.java, emptySet(), "textOptions")

  private val apiColorOptionsAdapter: JsonAdapter<ApiColorOptions> = moshi.adapter(ApiColorOptions::class.java, emptySet(), "colorOptions")

  private val apiFontOptionsAdapter: JsonAdapter<ApiFontOptions> = moshi.adapter(ApiFontOptions::class.java, emptySet(), "fontOptions")

  private val apiCardTextErrorsAdapter: JsonAdapter<ApiCardTextErrors> = moshi.adapter(ApiCardTextErrors::class.java, emptySet(), "errors")

  @Volatile
  private var constructorRef: Constructor<ApiScreen.ApiCardTextScreen>? = null

  /**
   * The capacity of 49 matches the length of the fixed text built here, so the builder does not
   * need to grow.
   */
  override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("ApiScreen.ApiCardTextScreen").append(')')
    }

  /**
   * Reads one JSON object into locals and throws as soon as a required property is null; required
   * properties that never appear are reported only after the whole object has been read. A name
   * that appears twice keeps the last value read for it.
   */
  public override fun fromJson(reader: JsonReader): ApiScreen.ApiCardTextScreen {
    var id: String? = null
    var events: ApiScreenEvents? = null
    var pagers: List<ApiPager>? = null
    var theme: ApiTheme? = null
    var backButtonAction: ApiAction? = null
    var options: List<ApiScreenOption>? = null
    var refresh: ApiScreenRefresh? = null
    var header: ApiHeader? = null
    var footer: ApiFooter? = null
    var form: ApiActionForm? = null
    var focusedInputId: String? = null
    var editors: List<ApiEditor>? = null
    var sectionCacheEnabled: Boolean? = null
    var navigationButton: ApiNavigationButton? = null
    var dismissAlert: ApiDismissAlert? = null
    var cardType: ApiCardTextType? = null
    var print: ApiCardTextRenderingConfiguration? = null
    var preview: ApiCardTextRenderingConfiguration? = null
    var textOptions: ApiTextOptions? = null
    var colorOptions: ApiColorOptions? = null
    var fontOptions: ApiFontOptions? = null
    var errors: ApiCardTextErrors? = null
    // Bit n stands for constructor parameter n, and all bits start set; reading an optional
    // property clears its bit, even when its value is an explicit null, so an explicit null is
    // passed through as null while an absent property gets the class default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // Returns the index of the name within options, or -1 for a name not listed there.
      val selected = reader.selectName(this.options)
      when (selected) {
          -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            reader.skipValue()
          }
          0 -> {
            // Bit 0 is never cleared because id has no default, so it must be supplied every time.
            id = stringAdapter.fromJson(reader)
            if (id == null) {
                throw Util.unexpectedNull("id", "id", reader)
            }
          }
          1 -> {
            events = nullableApiScreenEventsAdapter.fromJson(reader)
            // Clears bit 1: 0xfffffffd is all ones except bit 1, matching events as the second
            // constructor parameter; each optional branch below clears the next bit up, through
            // bit 14 for dismissAlert.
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
            // Like id, cardType and the six properties after it are required, so their branches
            // clear no bit and a JSON null for any of them throws immediately.
            cardType = apiCardTextTypeAdapter.fromJson(reader)
            if (cardType == null) {
                throw Util.unexpectedNull("cardType", "cardType", reader)
            }
          }
          16 -> {
            print = apiCardTextRenderingConfigurationAdapter.fromJson(reader)
            if (print == null) {
                throw Util.unexpectedNull("print", "print", reader)
            }
          }
          17 -> {
            preview = apiCardTextRenderingConfigurationAdapter.fromJson(reader)
            if (preview == null) {
                throw Util.unexpectedNull("preview", "preview", reader)
            }
          }
          18 -> {
            textOptions = apiTextOptionsAdapter.fromJson(reader)
            if (textOptions == null) {
                throw Util.unexpectedNull("textOptions", "textOptions", reader)
            }
          }
          19 -> {
            colorOptions = apiColorOptionsAdapter.fromJson(reader)
            if (colorOptions == null) {
                throw Util.unexpectedNull("colorOptions", "colorOptions", reader)
            }
          }
          20 -> {
            fontOptions = apiFontOptionsAdapter.fromJson(reader)
            if (fontOptions == null) {
                throw Util.unexpectedNull("fontOptions", "fontOptions", reader)
            }
          }
          21 -> {
            errors = apiCardTextErrorsAdapter.fromJson(reader)
            if (errors == null) {
                throw Util.unexpectedNull("errors", "errors", reader)
            }
          }
      }
    }
    // Leaves the reader after the object's closing brace, so the caller can go on reading what
    // follows it.
    reader.endObject()
    // 0xffff8001 is the mask with bits 1 through 14 cleared, meaning every optional property
    // appeared; for example, if only theme were absent, bit 3 would stay set, the mask would be
    // 0xffff8009, and the else branch would run.
    if (mask0 == 0xffff8001.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      @Suppress("UNCHECKED_CAST")
      return ApiScreen.ApiCardTextScreen(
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
        navigationButton = navigationButton,
        dismissAlert = dismissAlert,
        cardType = cardType ?: throw Util.missingProperty("cardType", "cardType", reader),
        print = print ?: throw Util.missingProperty("print", "print", reader),
        preview = preview ?: throw Util.missingProperty("preview", "preview", reader),
        textOptions = textOptions ?: throw Util.missingProperty("textOptions", "textOptions",
            reader),
        colorOptions = colorOptions ?: throw Util.missingProperty("colorOptions", "colorOptions",
            reader),
        fontOptions = fontOptions ?: throw Util.missingProperty("fontOptions", "fontOptions",
            reader),
        errors = errors ?: throw Util.missingProperty("errors", "errors", reader)
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<ApiScreen.ApiCardTextScreen> =
          this.constructorRef ?:
          ApiScreen.ApiCardTextScreen::class.java.getDeclaredConstructor(String::class.java,
          ApiScreenEvents::class.java, List::class.java, ApiTheme::class.java, ApiAction::class.java,
          List::class.java, ApiScreenRefresh::class.java, ApiHeader::class.java,
          ApiFooter::class.java, ApiActionForm::class.java, String::class.java,
          List::class.java, Boolean::class.javaObjectType, ApiNavigationButton::class.java,
          ApiDismissAlert::class.java, ApiCardTextType::class.java,
          ApiCardTextRenderingConfiguration::class.java,
          ApiCardTextRenderingConfiguration::class.java, ApiTextOptions::class.java,
          ApiColorOptions::class.java, ApiFontOptions::class.java, ApiCardTextErrors::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        // Caches the looked-up constructor so that later calls skip the reflective lookup.
        this.constructorRef = it
      }
      // The parameter list is the 22 properties in declaration order, then the mask and a null
      // marker; Kotlin's default-filling constructor substitutes the declared default for each
      // optional parameter whose bit is still set. Required properties are checked for absence
      // here just as in the direct branch.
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
          navigationButton,
          dismissAlert,
          cardType ?: throw Util.missingProperty("cardType", "cardType", reader),
          print ?: throw Util.missingProperty("print", "print", reader),
          preview ?: throw Util.missingProperty("preview", "preview", reader),
          textOptions ?: throw Util.missingProperty("textOptions", "textOptions", reader),
          colorOptions ?: throw Util.missingProperty("colorOptions", "colorOptions", reader),
          fontOptions ?: throw Util.missingProperty("fontOptions", "fontOptions", reader),
          errors ?: throw Util.missingProperty("errors", "errors", reader),
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  /**
   * A null value is rejected rather than written, so a caller that needs nulls must use the
   * nullSafe wrapper that the message names.
   */
  public override fun toJson(writer: JsonWriter, value_: ApiScreen.ApiCardTextScreen?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Writes every name, including those of null optional properties; whether a name followed by
    // null shows up in the output then depends on the writer's serializeNulls setting.
    writer.beginObject()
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
    writer.name("cardType")
    // Required properties come from non-null fields of the screen, so these calls always receive a
    // value.
    apiCardTextTypeAdapter.toJson(writer, value_.cardType)
    writer.name("print")
    apiCardTextRenderingConfigurationAdapter.toJson(writer, value_.print)
    writer.name("preview")
    apiCardTextRenderingConfigurationAdapter.toJson(writer, value_.preview)
    writer.name("textOptions")
    apiTextOptionsAdapter.toJson(writer, value_.textOptions)
    writer.name("colorOptions")
    apiColorOptionsAdapter.toJson(writer, value_.colorOptions)
    writer.name("fontOptions")
    apiFontOptionsAdapter.toJson(writer, value_.fontOptions)
    writer.name("errors")
    apiCardTextErrorsAdapter.toJson(writer, value_.errors)
    // Closes the object opened at the start; every name above is written in the same order as the
    // options list, whatever order the JSON that was read used.
    writer.endObject()
  }
}
