/*
 * Converts an ApiScreen.ApiComponentScreen to and from a JSON object, using one Moshi adapter per
 * property that is resolved once when the adapter is built. Reading collects each recognized field
 * into a local variable and records which optional fields were present in a bit mask. That mask
 * then picks either the class's plain constructor or its Kotlin default-argument constructor,
 * which is found by reflection and cached in constructorRef. Writing emits the same sixteen names
 * in a fixed order through the same adapters.
 */
package nl.elridex.data.dynamicui.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/** [JsonAdapter] for [ApiScreen.ApiComponentScreen] using Kotlin codegen. */
public class ApiScreen_ApiComponentScreenJsonAdapter(moshi: Moshi) : JsonAdapter<ApiScreen.ApiComponentScreen>() {
    /**
     * The order of these names fixes the index that selectName returns, so each when branch in
     * fromJson and each bit in mask0 depend on it. Inserting or reordering a name means shifting
     * both the branches and the mask constants.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "events", "pagers", "theme",
            "backButtonAction", "options", "refresh", "header", "footer", "form", "focusedInputId", "editors",
            "sectionCacheEnabled", "navigationButton", "dismissAlert", "sections")

    /**
     * id and sections are the only properties with non-null adapters, which makes them the
     * required ones in fromJson.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    /**
     * The third argument passed to moshi.adapter here and below is the property name, which Moshi
     * uses when it reports an error.
     */
    private val nullableApiScreenEventsAdapter: JsonAdapter<ApiScreenEvents?> =
            moshi.adapter(ApiScreenEvents::class.java, emptySet(), "events")

    /**
     * The list adapters are requested with a parameterized List type so that Moshi can resolve an
     * element adapter for ApiPager, ApiEditor and the other element types.
     */
    private val nullableListOfApiPagerAdapter: JsonAdapter<List<ApiPager>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, ApiPager::class.java), emptySet(), "pagers")

    private val nullableApiThemeAdapter: JsonAdapter<ApiTheme?> =
            moshi.adapter(ApiTheme::class.java, emptySet(), "theme")

    private val nullableApiActionAdapter: JsonAdapter<ApiAction?> =
            moshi.adapter(ApiAction::class.java, emptySet(), "backButtonAction")

    /**
     * The element type is declared nullable on the Kotlin side, so this adapter can yield a list
     * that contains nulls.
     */
    private val nullableListOfNullableApiScreenOptionAdapter: JsonAdapter<List<ApiScreenOption?>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
                    ApiScreenOption::class.java), emptySet(), "options")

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
            moshi.adapter(Types.newParameterizedType(List::class.java, ApiEditor::class.java), emptySet(), "editors")

    /**
     * javaObjectType asks for the boxed Boolean, so a JSON null can become a Kotlin null rather
     * than failing as a primitive.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "sectionCacheEnabled")

    private val nullableApiNavigationButtonAdapter: JsonAdapter<ApiNavigationButton?> =
            moshi.adapter(ApiNavigationButton::class.java, emptySet(), "navigationButton")

    private val nullableApiDismissAlertAdapter: JsonAdapter<ApiDismissAlert?> =
            moshi.adapter(ApiDismissAlert::class.java, emptySet(), "dismissAlert")

    /**
     * This adapter has a non-null type, and a null result from it is rejected in fromJson.
     */
    private val listOfApiSectionAdapter: JsonAdapter<List<ApiSection>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, ApiSection::class.java), emptySet(), "sections")

    /**
     * This holds the default-argument constructor after the first lookup. Volatile makes a stored
     * value visible to other threads; if two threads both miss, each looks the constructor up and
     * stores it.
     */
    @Volatile
    private var constructorRef: Constructor<ApiScreen.ApiComponentScreen>? = null

    /**
     * The capacity of 50 only pre-sizes the builder, and the text identifies this adapter in
     * Moshi's messages.
     */
    override fun toString(): String = buildString(50) {
            append("GeneratedJsonAdapter").append('(').append("ApiScreen.ApiComponentScreen").append(')')
        }

    /**
     * Unknown names are skipped. A JSON null for id or sections throws at once, and if either is
     * absent the object still reads to its end and then throws a missing-property error.
     */
    override fun fromJson(reader: JsonReader): ApiScreen.ApiComponentScreen {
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
        var sections: List<ApiSection>? = null

        // mask0 begins with every bit set, meaning use the default for every parameter. Reading
        // optional field n clears bit n, for example reading theme (index 3) ANDs with 0xfffffff7,
        // which clears bit 3.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName matches the next name against options and returns -1 when the name is not
            // among them.
            when (reader.selectName(this.options)) {
                // id clears no mask bit because it has no default and must always be passed
                // explicitly.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> {
                    events = nullableApiScreenEventsAdapter.fromJson(reader)
                    // A field that is present but null still clears its bit, so an explicit null
                    // overrides any default that the class declares.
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
                // Like id, sections leaves its bit 15 set. The Kotlin default constructor takes
                // its mask bits for the declared parameters only.
                15 -> sections = listOfApiSectionAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("sections", "sections", reader)
                -1 -> {
                    // Both the name and its value are consumed, so unknown keys of any shape,
                    // including nested objects, are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffff8001 is the value of mask0 once bits 1 through 14 are all cleared, that is, when
        // every optional field appeared in the JSON. In that case no defaults are needed and the
        // ordinary constructor is called. If theme were absent, bit 3 would stay set, the values
        // would differ, and the else branch would run.
        if (mask0 == 0xffff8001.toInt()) {
            return ApiScreen.ApiComponentScreen(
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
                sections = sections ?: throw Util.missingProperty("sections", "sections", reader)
            )
        } else {
            // This signature matches the Kotlin default-argument constructor: the sixteen property
            // types, then an Int mask, then the marker type. The list types are erased to List,
            // and Boolean must be the boxed class to match the nullable parameter.
            val localConstructor = constructorRef ?: ApiScreen.ApiComponentScreen::class.java.getDeclaredConstructor(
                String::class.java,
                ApiScreenEvents::class.java,
                List::class.java,
                ApiTheme::class.java,
                ApiAction::class.java,
                List::class.java,
                ApiScreenRefresh::class.java,
                ApiHeader::class.java,
                ApiFooter::class.java,
                ApiActionForm::class.java,
                String::class.java,
                List::class.java,
                Boolean::class.javaObjectType,
                ApiNavigationButton::class.java,
                ApiDismissAlert::class.java,
                List::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
            // The constructor substitutes the class's declared default for each parameter whose
            // mask bit is still set, and ignores the null passed in that position. The trailing
            // null fills the marker slot, which exists only to tell this constructor apart from
            // others.
            return localConstructor.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                /* events = */ events,
                /* pagers = */ pagers,
                /* theme = */ theme,
                /* backButtonAction = */ backButtonAction,
                /* options = */ options,
                /* refresh = */ refresh,
                /* header = */ header,
                /* footer = */ footer,
                /* form = */ form,
                /* focusedInputId = */ focusedInputId,
                /* editors = */ editors,
                /* sectionCacheEnabled = */ sectionCacheEnabled,
                /* navigationButton = */ navigationButton,
                /* dismissAlert = */ dismissAlert,
                /* sections = */ sections ?: throw Util.missingProperty("sections", "sections", reader),
                mask0,
                /* DefaultConstructorMarker = */ null
            )
        }
    }

    /**
     * A null screen is rejected here. Callers that need to write null must wrap this adapter with
     * nullSafe().
     */
    override fun toJson(writer: JsonWriter, screen: ApiScreen.ApiComponentScreen?) {
        if (screen == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        // Every property name is written, even when its value is null. Whether null fields then
        // appear in the output depends on the writer's serializeNulls setting.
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
        writer.name("navigationButton")
        nullableApiNavigationButtonAdapter.toJson(writer, screen.navigationButton)
        writer.name("dismissAlert")
        nullableApiDismissAlertAdapter.toJson(writer, screen.dismissAlert)
        writer.name("sections")
        // sections is written last, and the object is closed after it. The order of writes follows
        // the options list, but readers of this JSON match fields by name and not by position.
        listOfApiSectionAdapter.toJson(writer, screen.sections)
        writer.endObject()
    }
}
