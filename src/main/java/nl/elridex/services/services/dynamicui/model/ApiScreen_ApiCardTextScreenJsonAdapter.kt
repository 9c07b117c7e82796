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
 * Generated Moshi adapter for ApiScreen.ApiCardTextScreen class.
 *
 * Do not edit manually.
 */
class ApiScreen_ApiCardTextScreenJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ApiScreen.ApiCardTextScreen>() {
    private val options =
        JsonReader.Options.of(
            "id", "events", "pagers", "theme", "backButtonAction", "options", "refresh",
            "header", "footer", "form", "focusedInputId", "editors", "sectionCacheEnabled",
            "localData", "navigationButton", "dismissAlert", "cardType", "print", "preview",
            "textOptions", "colorOptions", "fontOptions", "errors",
        )
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "id")
    private val nullableApiScreenEventsAdapter: JsonAdapter<ApiScreenEvents?> =
        moshi.adapter(ApiScreenEvents::class.java, emptySet(), "events")
    private val nullableListOfApiPagerAdapter: JsonAdapter<List<ApiPager>?> =
        moshi.adapter<List<ApiPager>?>(
            Types.newParameterizedType(List::class.java, ApiPager::class.java),
            emptySet(),
            "pagers",
        )
    private val nullableApiThemeAdapter: JsonAdapter<ApiTheme?> =
        moshi.adapter(ApiTheme::class.java, emptySet(), "theme")
    private val nullableApiActionAdapter: JsonAdapter<ApiAction?> =
        moshi.adapter(ApiAction::class.java, emptySet(), "backButtonAction")
    private val nullableListOfNullableApiScreenOptionAdapter:
        JsonAdapter<List<ApiScreenOption>?> =
        moshi.adapter<List<ApiScreenOption>?>(
            Types.newParameterizedType(List::class.java, ApiScreenOption::class.java),
            emptySet(),
            "options",
        )
    private val nullableApiScreenRefreshAdapter: JsonAdapter<ApiScreenRefresh?> =
        moshi.adapter(ApiScreenRefresh::class.java, emptySet(), "refresh")
    private val nullableApiHeaderAdapter: JsonAdapter<ApiHeader?> =
        moshi.adapter(ApiHeader::class.java, emptySet(), "header")
    private val nullableApiFooterAdapter: JsonAdapter<ApiFooter?> =
        moshi.adapter(ApiFooter::class.java, emptySet(), "footer")
    private val nullableApiActionFormAdapter: JsonAdapter<ApiActionForm?> =
        moshi.adapter(ApiActionForm::class.java, emptySet(), "form")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "focusedInputId")
    private val nullableListOfApiEditorAdapter: JsonAdapter<List<ApiEditor>?> =
        moshi.adapter<List<ApiEditor>?>(
            Types.newParameterizedType(List::class.java, ApiEditor::class.java),
            emptySet(),
            "editors",
        )
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "sectionCacheEnabled")
    private val nullableApiScreenLocalDataAdapter: JsonAdapter<ApiScreenLocalData?> =
        moshi.adapter(ApiScreenLocalData::class.java, emptySet(), "localData")
    private val nullableApiNavigationButtonAdapter: JsonAdapter<ApiNavigationButton?> =
        moshi.adapter(ApiNavigationButton::class.java, emptySet(), "navigationButton")
    private val nullableApiDismissAlertAdapter: JsonAdapter<ApiDismissAlert?> =
        moshi.adapter(ApiDismissAlert::class.java, emptySet(), "dismissAlert")
    private val apiCardTextTypeAdapter: JsonAdapter<ApiCardTextType> =
        moshi.adapter(ApiCardTextType::class.java, emptySet(), "cardType")
    private val apiCardTextRenderingConfigurationAdapter:
        JsonAdapter<ApiCardTextRenderingConfiguration> =
        moshi.adapter(
            ApiCardTextRenderingConfiguration::class.java,
            emptySet(),
            "print",
        )
    private val apiTextOptionsAdapter: JsonAdapter<ApiTextOptions> =
        moshi.adapter(ApiTextOptions::class.java, emptySet(), "textOptions")
    private val apiColorOptionsAdapter: JsonAdapter<ApiColorOptions> =
        moshi.adapter(ApiColorOptions::class.java, emptySet(), "colorOptions")
    private val apiFontOptionsAdapter: JsonAdapter<ApiFontOptions> =
        moshi.adapter(ApiFontOptions::class.java, emptySet(), "fontOptions")
    private val apiCardTextErrorsAdapter: JsonAdapter<ApiCardTextErrors> =
        moshi.adapter(ApiCardTextErrors::class.java, emptySet(), "errors")

    @Volatile
    private var constructorRef:
        Constructor<ApiScreen.ApiCardTextScreen>? =
        null

    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(").append("ApiScreen.ApiCardTextScreen").append(')')
    }

    override fun fromJson(reader: JsonReader): ApiScreen.ApiCardTextScreen {
        var result: ApiScreen.ApiCardTextScreen? = null
        // Reading an optional property clears its bit; set bits fall back to the default value
        var mask0 = -1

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
        var localData: ApiScreenLocalData? = null
        var navigationButton: ApiNavigationButton? = null
        var dismissAlert: ApiDismissAlert? = null
        var cardType: ApiCardTextType? = null
        var print: ApiCardTextRenderingConfiguration? = null
        var preview: ApiCardTextRenderingConfiguration? = null
        var textOptions: ApiTextOptions? = null
        var colorOptions: ApiColorOptions? = null
        var fontOptions: ApiFontOptions? = null
        var errors: ApiCardTextErrors? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "id",
                                "id",
                                reader,
                            )
                }
                1 -> {
                    events = nullableApiScreenEventsAdapter.fromJson(reader)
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
                    localData = nullableApiScreenLocalDataAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffdfff.toInt()
                }
                14 -> {
                    navigationButton = nullableApiNavigationButtonAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffbfff.toInt()
                }
                15 -> {
                    dismissAlert = nullableApiDismissAlertAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffff7fff.toInt()
                }
                16 -> {
                    cardType =
                        apiCardTextTypeAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "cardType",
                                "cardType",
                                reader,
                            )
                }
                17 -> {
                    print =
                        apiCardTextRenderingConfigurationAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "print",
                                "print",
                                reader,
                            )
                }
                18 -> {
                    preview =
                        apiCardTextRenderingConfigurationAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "preview",
                                "preview",
                                reader,
                            )
                }
                19 -> {
                    textOptions =
                        apiTextOptionsAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "textOptions",
                                "textOptions",
                                reader,
                            )
                }
                20 -> {
                    colorOptions =
                        apiColorOptionsAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "colorOptions",
                                "colorOptions",
                                reader,
                            )
                }
                21 -> {
                    fontOptions =
                        apiFontOptionsAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "fontOptions",
                                "fontOptions",
                                reader,
                            )
                }
                22 -> {
                    errors =
                        apiCardTextErrorsAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "errors",
                                "errors",
                                reader,
                            )
                }
            }
        }
        reader.endObject()

        if (mask0 == 0xffff0001.toInt()) {
            // All parameters with reflection fallback are present.
            result =
                ApiScreen.ApiCardTextScreen(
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
                    cardType = cardType ?: throw Util.missingProperty("cardType", "cardType", reader),
                    print = print ?: throw Util.missingProperty("print", "print", reader),
                    preview = preview ?: throw Util.missingProperty("preview", "preview", reader),
                    textOptions =
                        textOptions
                            ?: throw Util.missingProperty("textOptions", "textOptions", reader),
                    colorOptions =
                        colorOptions
                            ?: throw Util.missingProperty(
                                "colorOptions",
                                "colorOptions",
                                reader,
                            ),
                    fontOptions =
                        fontOptions
                            ?: throw Util.missingProperty("fontOptions", "fontOptions", reader),
                    errors = errors ?: throw Util.missingProperty("errors", "errors", reader),
                )
        } else {
            // Reflective instantiation with default parameter values, used for parameters that don't have a
            // good default we can inject above.
            val localConstructor: Constructor<ApiScreen.ApiCardTextScreen> =
                this.constructorRef ?:
                    ApiScreen.ApiCardTextScreen::class.java.getDeclaredConstructor(
                        /* p1 = */ String::class.java,
                        /* p2 = */ ApiScreenEvents::class.java,
                        /* p3 = */ List::class.java,
                        /* p4 = */ ApiTheme::class.java,
                        /* p5 = */ ApiAction::class.java,
                        /* p6 = */ List::class.java,
                        /* p7 = */ ApiScreenRefresh::class.java,
                        /* p8 = */ ApiHeader::class.java,
                        /* p9 = */ ApiFooter::class.java,
                        /* p10 = */ ApiActionForm::class.java,
                        /* p11 = */ String::class.java,
                        /* p12 = */ List::class.java,
                        /* p13 = */ Boolean::class.javaObjectType,
                        /* p14 = */ ApiScreenLocalData::class.java,
                        /* p15 = */ ApiNavigationButton::class.java,
                        /* p16 = */ ApiDismissAlert::class.java,
                        /* p17 = */ ApiCardTextType::class.java,
                        /* p18 = */ ApiCardTextRenderingConfiguration::class.java,
                        /* p19 = */ ApiCardTextRenderingConfiguration::class.java,
                        /* p20 = */ ApiTextOptions::class.java,
                        /* p21 = */ ApiColorOptions::class.java,
                        /* p22 = */ ApiFontOptions::class.java,
                        /* p23 = */ ApiCardTextErrors::class.java,
                        /* p24 = */ Int::class.javaPrimitiveType,
                        /* p25 = */ Util.DEFAULT_CONSTRUCTOR_MARKER,
                    ).also { this.constructorRef = it }
            result =
                localConstructor.newInstance(
                    id ?: throw Util.missingProperty("id", "id", reader), // 1: id
                    events, // 2: events
                    pagers, // 3: pagers
                    theme, // 4: theme
                    backButtonAction, // 5: backButtonAction
                    options, // 6: options
                    refresh, // 7: refresh
                    header, // 8: header
                    footer, // 9: footer
                    form, // 10: form
                    focusedInputId, // 11: focusedInputId
                    editors, // 12: editors
                    sectionCacheEnabled, // 13: sectionCacheEnabled
                    localData, // 14: localData
                    navigationButton, // 15: navigationButton
                    dismissAlert, // 16: dismissAlert
                    cardType ?: throw Util.missingProperty("cardType", "cardType", reader), // 17: cardType
                    print ?: throw Util.missingProperty("print", "print", reader), // 18: print
                    preview ?: throw Util.missingProperty("preview", "preview", reader), // 19: preview
                    textOptions
                        ?: throw Util.missingProperty("textOptions", "textOptions", reader), // 20: textOptions
                    colorOptions
                        ?: throw Util.missingProperty("colorOptions", "colorOptions", reader), // 21: colorOptions
                    fontOptions
                        ?: throw Util.missingProperty("fontOptions", "fontOptions", reader), // 22: fontOptions
                    errors ?: throw Util.missingProperty("errors", "errors", reader), // 23: errors
                    mask0, // 24: mask0
                    null, // 25: DefaultConstructorMarker
                )
        }
        return result
    }

    override fun toJson(
        writer: JsonWriter,
        value_: ApiScreen.ApiCardTextScreen?,
    ) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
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
        writer.name("localData")
        nullableApiScreenLocalDataAdapter.toJson(writer, value_.localData)
        writer.name("navigationButton")
        nullableApiNavigationButtonAdapter.toJson(writer, value_.navigationButton)
        writer.name("dismissAlert")
        nullableApiDismissAlertAdapter.toJson(writer, value_.dismissAlert)
        writer.name("cardType")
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
        writer.endObject()
    }
}
