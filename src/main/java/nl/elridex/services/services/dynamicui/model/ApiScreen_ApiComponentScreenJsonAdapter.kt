/*
 * Converts ApiComponentScreen objects to and from JSON with Moshi. The constructor asks the Moshi
 * instance for one adapter per property type. fromJson then streams over the object's keys,
 * matches each against a fixed name table and hands the value to the matching adapter. The
 * required id and sections fail when missing or null, while the fifteen optional properties are
 * tracked in a bitmask. A fully populated object is built through the normal constructor, and a
 * partial one goes through a defaults constructor found by reflection and cached after first use;
 * toJson writes all seventeen properties in one fixed order.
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
import nl.elridex.services.services.dynamicui.model.ApiScreen.ApiComponentScreen

public class ApiScreen_ApiComponentScreenJsonAdapter(moshi: Moshi) : JsonAdapter<ApiComponentScreen>()
    {
    /**
     * Position in this table is the index selectName returns, and fromJson's branches and mask
     * bits are keyed to it. Inserting or reordering a name here shifts every later branch and bit.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id","events","pagers","theme","backButtonAction","options","refresh","header","footer","form","focusedInputId","editors","sectionCacheEnabled","localData","navigationButton","dismissAlert","sections")

    /**
     * Used only for id. Moshi's String adapter hands back null for a JSON null, so fromJson
     * rejects that itself rather than relying on the non-null type.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "id")

    private val nullableApiScreenEventsAdapter: JsonAdapter<ApiScreenEvents?> =
            moshi.adapter(ApiScreenEvents::class.java, emptySet(), "events")

    private val nullableListOfApiPagerAdapter: JsonAdapter<List<ApiPager>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, ApiPager::class.java),
            emptySet(), "pagers")

    private val nullableApiThemeAdapter: JsonAdapter<ApiTheme?> = moshi.adapter(ApiTheme::class.java,
            emptySet(), "theme")

    private val nullableApiActionAdapter: JsonAdapter<ApiAction?> =
            moshi.adapter(ApiAction::class.java, emptySet(), "backButtonAction")

    /**
     * Erased generics make this the same runtime Type as a List<ApiScreenOption>; only the Kotlin
     * declaration admits null elements.
     */
    private val nullableListOfNullableApiScreenOptionAdapter:
            JsonAdapter<List<ApiScreenOption?>?> =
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
     * Unlike the id path, a null from this adapter is kept as the value of focusedInputId.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "focusedInputId")

    private val nullableListOfApiEditorAdapter: JsonAdapter<List<ApiEditor>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, ApiEditor::class.java),
            emptySet(), "editors")

    /**
     * Boolean::class.javaObjectType is the boxed type. Moshi's Boolean adapter for it accepts JSON
     * null for this nullable property.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "sectionCacheEnabled")

    private val nullableApiScreenLocalDataAdapter: JsonAdapter<ApiScreenLocalData?> =
            moshi.adapter(ApiScreenLocalData::class.java, emptySet(), "localData")

    private val nullableApiNavigationButtonAdapter: JsonAdapter<ApiNavigationButton?> =
            moshi.adapter(ApiNavigationButton::class.java, emptySet(), "navigationButton")

    private val nullableApiDismissAlertAdapter: JsonAdapter<ApiDismissAlert?> =
            moshi.adapter(ApiDismissAlert::class.java, emptySet(), "dismissAlert")

    /**
     * Declared non-nullable because sections is required, yet fromJson still checks for a null
     * result and throws.
     */
    private val listOfApiSectionAdapter: JsonAdapter<List<ApiSection>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, ApiSection::class.java),
            emptySet(), "sections")

    /**
     * Kotlin's defaults constructor, looked up on the first partial object and reused after that.
     * Volatile makes a stored reference visible to other threads. Two threads racing on the first
     * call may both look it up, which only repeats the reflection.
     */
    @Volatile
    private var constructorRef: Constructor<ApiComponentScreen>? = null

    /**
     * 50 is only the StringBuilder's initial capacity, not a limit.
     */
    public override fun toString(): String = buildString(50) {
            append("GeneratedJsonAdapter(").append("ApiScreen.ApiComponentScreen").append(')') }

    /**
     * Reads one JSON object. Keys may come in any order, unknown keys are skipped, and a repeated
     * key overwrites the earlier value. For optional properties a JSON null still counts as
     * present and clears its bit.
     */
    public override fun fromJson(reader: JsonReader): ApiComponentScreen {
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
        var sections: List<ApiSection>? = null
        // All 32 bits start set. Each optional property read at option index n clears bit n, so a
        // set bit means the key never appeared. id (bit 0) and sections (bit 16) never touch the
        // mask.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // -1 means the name is not in options. Both the name and its whole value,
                    // nested or not, are consumed so the reader stays aligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A present but null id fails at once with a JsonDataException naming the
                    // property and JSON path; an absent id is caught after the object closes by
                    // missingProperty.
                    id = this.stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("id", "id", reader)
                }
                1 -> {
                    events = this.nullableApiScreenEventsAdapter.fromJson(reader)
                    // 0xfffffffd has only bit 1 clear, matching option index 1 for events; each
                    // later branch clears the bit for its own index the same way.
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    pagers = this.nullableListOfApiPagerAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    theme = this.nullableApiThemeAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    backButtonAction = this.nullableApiActionAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    options = this.nullableListOfNullableApiScreenOptionAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    refresh = this.nullableApiScreenRefreshAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    header = this.nullableApiHeaderAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    footer = this.nullableApiFooterAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                9 -> {
                    form = this.nullableApiActionFormAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffdff.toInt()
                }
                10 -> {
                    focusedInputId = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffbff.toInt()
                }
                11 -> {
                    editors = this.nullableListOfApiEditorAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffff7ff.toInt()
                }
                12 -> {
                    sectionCacheEnabled = this.nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffefff.toInt()
                }
                13 -> {
                    localData = this.nullableApiScreenLocalDataAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffdfff.toInt()
                }
                14 -> {
                    navigationButton = this.nullableApiNavigationButtonAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffbfff.toInt()
                }
                15 -> {
                    dismissAlert = this.nullableApiDismissAlertAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffff7fff.toInt()
                }
                16 -> {
                    // Same rule as id: a JSON null throws here, and an absent key throws after the
                    // object closes.
                    sections = this.listOfApiSectionAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("sections", "sections", reader)
                }
                else -> {
                }
            }
        }
        reader.endObject()
        // 0xffff0001 is the starting value with bits 1 through 15 cleared, meaning every optional
        // key was seen, so no defaults are needed and the primary constructor is called directly.
        // If, for example, only header (index 7) is absent, mask0 is 0xffff0081 and control falls
        // through to the reflective path.
        if (mask0 == 0xffff0001.toInt()) {
            return ApiComponentScreen(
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
                sections = sections ?: throw Util.missingProperty("sections", "sections", reader)
            )
        }
        // The parameter list mirrors the primary constructor, followed by an Int mask and Kotlin's
        // DefaultConstructorMarker; Boolean must be the boxed class to match the nullable
        // parameter. getDeclaredConstructor throws NoSuchMethodException if the class's
        // constructor signature drifts from this list.
        val localConstructor: Constructor<ApiComponentScreen> = this.constructorRef ?:
                ApiComponentScreen::class.java.getDeclaredConstructor(String::class.java,
                ApiScreenEvents::class.java, List::class.java, ApiTheme::class.java,
                ApiAction::class.java, List::class.java, ApiScreenRefresh::class.java,
                ApiHeader::class.java, ApiFooter::class.java, ApiActionForm::class.java,
                String::class.java, List::class.java, Boolean::class.javaObjectType,
                ApiScreenLocalData::class.java, ApiNavigationButton::class.java,
                ApiDismissAlert::class.java, List::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            // Caches the lookup so later partial objects skip reflection.
            this.constructorRef = it
        }
        // mask0 is passed as the defaults mask. Parameters whose bit is still set take the class's
        // declared default values, and the others use the values read, including explicit nulls.
        // The trailing null fills the marker slot. Required properties are still checked here, so
        // a missing id or sections throws before construction.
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
            sections ?: throw Util.missingProperty("sections", "sections", reader),
            mask0,
            /* DefaultConstructorMarker */ null
        )
    }

    /**
     * Writes every property, nulls included, in the order of the options table. Whether a null
     * value appears in the output depends on the writer's serializeNulls setting. A null root
     * value is rejected instead of being written as JSON null.
     */
    public override fun toJson(writer: JsonWriter, value_: ApiComponentScreen?) {
        value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("id")
        this.stringAdapter.toJson(writer, value_.id)
        writer.name("events")
        this.nullableApiScreenEventsAdapter.toJson(writer, value_.events)
        writer.name("pagers")
        this.nullableListOfApiPagerAdapter.toJson(writer, value_.pagers)
        writer.name("theme")
        this.nullableApiThemeAdapter.toJson(writer, value_.theme)
        writer.name("backButtonAction")
        this.nullableApiActionAdapter.toJson(writer, value_.backButtonAction)
        writer.name("options")
        this.nullableListOfNullableApiScreenOptionAdapter.toJson(writer, value_.options)
        writer.name("refresh")
        this.nullableApiScreenRefreshAdapter.toJson(writer, value_.refresh)
        writer.name("header")
        this.nullableApiHeaderAdapter.toJson(writer, value_.header)
        writer.name("footer")
        this.nullableApiFooterAdapter.toJson(writer, value_.footer)
        writer.name("form")
        this.nullableApiActionFormAdapter.toJson(writer, value_.form)
        writer.name("focusedInputId")
        this.nullableStringAdapter.toJson(writer, value_.focusedInputId)
        writer.name("editors")
        this.nullableListOfApiEditorAdapter.toJson(writer, value_.editors)
        writer.name("sectionCacheEnabled")
        this.nullableBooleanAdapter.toJson(writer, value_.sectionCacheEnabled)
        writer.name("localData")
        this.nullableApiScreenLocalDataAdapter.toJson(writer, value_.localData)
        writer.name("navigationButton")
        this.nullableApiNavigationButtonAdapter.toJson(writer, value_.navigationButton)
        writer.name("dismissAlert")
        this.nullableApiDismissAlertAdapter.toJson(writer, value_.dismissAlert)
        writer.name("sections")
        // sections is written last, and because the property is non-nullable this adapter never
        // receives null here.
        this.listOfApiSectionAdapter.toJson(writer, value_.sections)
        writer.endObject()
    }
}
