/*
 * Converts between JSON objects and ApiScreen.ApiMapScreen values with Moshi. Each property gets a
 * delegate adapter from the Moshi instance when this adapter is built. fromJson matches keys
 * against one Options table, collects the values into locals and records in an int bit mask which
 * optional keys appeared. It then builds the object through the plain constructor, or, when
 * optional keys were absent, through Kotlin's default-arguments constructor, found by reflection
 * and cached. toJson writes every property back in a fixed order through the same delegates.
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
 * Generated (Moshi) JSON adapter for [ApiScreen.ApiMapScreen]. Populates the
 * map-specific fields ([addressSearchField], [views],
 * [locationSearchConfiguration], [locationSearchForm], [serviceArea],
 * [initialArea]) along with the common screen fields.
 */
internal class ApiScreen_ApiMapScreenJsonAdapter(moshi: Moshi) : JsonAdapter<ApiScreen.ApiMapScreen>() {
    /**
     * The position of each name in this table is the index selectName returns. The table must stay
     * in step with the branch numbers in fromJson and with the mask bits those branches clear.
     * Inserting a name in the middle shifts every later index.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id", "events", "pagers", "theme", "backButtonAction", "options", "refresh", "header", "footer",
        "form", "focusedInputId", "editors", "sectionCacheEnabled", "navigationButton", "dismissAlert",
        "addressSearchField", "views", "locationSearchConfiguration", "locationSearchForm", "serviceArea",
        "initialArea",
    )

    /**
     * The trailing string in each moshi.adapter call labels the property for Moshi's error
     * reporting. Lookup goes by type and the empty qualifier set, so stringAdapter and
     * nullableStringAdapter are looked up alike and differ only in how their Kotlin type treats
     * null.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    private val nullableApiScreenEventsAdapter: JsonAdapter<ApiScreenEvents?> =
        moshi.adapter(ApiScreenEvents::class.java, emptySet(), "events")

    /**
     * Types.newParameterizedType builds the List<ApiPager> type, so Moshi supplies a collection
     * adapter that reads a JSON array and reads each element with the ApiPager adapter.
     */
    private val nullableListOfApiPagerAdapter: JsonAdapter<List<ApiPager>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, ApiPager::class.java),
            emptySet(),
            "pagers",
        )

    private val nullableApiThemeAdapter: JsonAdapter<ApiTheme?> =
        moshi.adapter(ApiTheme::class.java, emptySet(), "theme")

    private val nullableApiActionAdapter: JsonAdapter<ApiAction?> =
        moshi.adapter(ApiAction::class.java, emptySet(), "backButtonAction")

    private val nullableListOfNullableApiScreenOptionAdapter: JsonAdapter<List<ApiScreenOption>?> =
        moshi.adapter(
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
        moshi.adapter(
            Types.newParameterizedType(List::class.java, ApiEditor::class.java),
            emptySet(),
            "editors",
        )

    /**
     * javaObjectType asks for the boxed Boolean adapter, which can read and write JSON null; the
     * primitive boolean type would not accept null.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "sectionCacheEnabled")

    private val nullableApiNavigationButtonAdapter: JsonAdapter<ApiNavigationButton?> =
        moshi.adapter(ApiNavigationButton::class.java, emptySet(), "navigationButton")

    private val nullableApiDismissAlertAdapter: JsonAdapter<ApiDismissAlert?> =
        moshi.adapter(ApiDismissAlert::class.java, emptySet(), "dismissAlert")

    private val apiAddressSearchFieldAdapter: JsonAdapter<ApiAddressSearchField> =
        moshi.adapter(ApiAddressSearchField::class.java, emptySet(), "addressSearchField")

    private val listOfApiMapViewTypeAdapter: JsonAdapter<List<ApiMapViewType>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, ApiMapViewType::class.java),
            emptySet(),
            "views",
        )

    private val apiLocationSearchConfigurationAdapter: JsonAdapter<ApiLocationSearchConfiguration> =
        moshi.adapter(
            ApiLocationSearchConfiguration::class.java,
            emptySet(),
            "locationSearchConfiguration",
        )

    /**
     * This is looked up with the same type as nullableApiActionFormAdapter. It is typed non-null
     * because locationSearchForm is required, and the null rejection happens at its call site in
     * fromJson.
     */
    private val apiActionFormAdapter: JsonAdapter<ApiActionForm> =
        moshi.adapter(ApiActionForm::class.java, emptySet(), "locationSearchForm")

    private val apiAreaAdapter: JsonAdapter<ApiArea> =
        moshi.adapter(ApiArea::class.java, emptySet(), "serviceArea")

    private val nullableListOfApiAreaDescriptorAdapter: JsonAdapter<List<ApiAreaDescriptor>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, ApiAreaDescriptor::class.java),
            emptySet(),
            "initialArea",
        )

    @Volatile
    private var constructorRef: Constructor<ApiScreen.ApiMapScreen>? = null

    /**
     * Every key is read into a nullable local first, so required-field checks can wait until the
     * whole object has been consumed. With duplicate keys the last occurrence wins, because each
     * branch just overwrites its local.
     */
    override fun fromJson(reader: JsonReader): ApiScreen.ApiMapScreen {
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
        var addressSearchField: ApiAddressSearchField? = null
        var views: List<ApiMapViewType>? = null
        var locationSearchConfiguration: ApiLocationSearchConfiguration? = null
        var locationSearchForm: ApiActionForm? = null
        var serviceArea: ApiArea? = null
        var initialArea: List<ApiAreaDescriptor>? = null
        // Starts with all bits set. Branches 1 through 14 clear the bit for their own option
        // index, so a bit still set afterwards means that parameter was absent. Example: events is
        // index 1, and mask0 and -3 clears bit value 2.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the index into options, or -1 for an unknown key. An unknown key
            // is skipped together with its whole value, so nested objects under it do not derail
            // the loop.
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // Required fields reject an explicit JSON null here with unexpectedNull and
                    // touch no mask bit. An absent key is caught only after the loop, by
                    // missingProperty.
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                }

                1 -> {
                    events = nullableApiScreenEventsAdapter.fromJson(reader)
                    // Nullable optional fields clear their bit even when the value read was JSON
                    // null, so an explicit null reaches the constructor instead of the parameter's
                    // default.
                    mask0 = mask0 and -3
                }

                2 -> {
                    pagers = nullableListOfApiPagerAdapter.fromJson(reader)
                    mask0 = mask0 and -5
                }

                3 -> {
                    theme = nullableApiThemeAdapter.fromJson(reader)
                    mask0 = mask0 and -9
                }

                4 -> {
                    backButtonAction = nullableApiActionAdapter.fromJson(reader)
                    mask0 = mask0 and -17
                }

                5 -> {
                    options = nullableListOfNullableApiScreenOptionAdapter.fromJson(reader)
                    mask0 = mask0 and -33
                }

                6 -> {
                    refresh = nullableApiScreenRefreshAdapter.fromJson(reader)
                    mask0 = mask0 and -65
                }

                7 -> {
                    header = nullableApiHeaderAdapter.fromJson(reader)
                    mask0 = mask0 and -129
                }

                8 -> {
                    footer = nullableApiFooterAdapter.fromJson(reader)
                    mask0 = mask0 and -257
                }

                9 -> {
                    form = nullableApiActionFormAdapter.fromJson(reader)
                    mask0 = mask0 and -513
                }

                10 -> {
                    focusedInputId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and -1025
                }

                11 -> {
                    editors = nullableListOfApiEditorAdapter.fromJson(reader)
                    mask0 = mask0 and -2049
                }

                12 -> {
                    sectionCacheEnabled = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and -4097
                }

                13 -> {
                    navigationButton = nullableApiNavigationButtonAdapter.fromJson(reader)
                    mask0 = mask0 and -8193
                }

                14 -> {
                    dismissAlert = nullableApiDismissAlertAdapter.fromJson(reader)
                    mask0 = mask0 and -16385
                }

                15 -> {
                    // The five map-specific required fields follow the same rule as id: a JSON
                    // null throws here, and absence is reported when the object is built.
                    addressSearchField = apiAddressSearchFieldAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("addressSearchField", "addressSearchField", reader)
                }

                16 -> {
                    // An empty JSON array passes as an empty list; only null or a missing key
                    // fails.
                    views = listOfApiMapViewTypeAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("views", "views", reader)
                }

                17 -> {
                    locationSearchConfiguration = apiLocationSearchConfigurationAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "locationSearchConfiguration",
                            "locationSearchConfiguration",
                            reader,
                        )
                }

                18 -> {
                    locationSearchForm = apiActionFormAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("locationSearchForm", "locationSearchForm", reader)
                }

                19 -> {
                    serviceArea = apiAreaAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("serviceArea", "serviceArea", reader)
                }

                20 -> {
                    // initialArea clears no bit, so it never forces the slow path. Its local, null
                    // when the key is absent, is passed as it stands.
                    initialArea = nullableListOfApiAreaDescriptorAdapter.fromJson(reader)
                }
            }
        }
        // endObject consumes the closing brace, leaving the reader positioned in the enclosing
        // structure.
        reader.endObject()
        // -0x7FFF equals -1 with bits 1 through 14 cleared, which holds only when all fourteen
        // optional keys from events to dismissAlert were seen. If only theme (index 3, bit value
        // 8) is missing, mask0 is -32759 rather than -32767, and the slow path runs.
        if (mask0 == -0x7fff) {
            // Fast path: the optional fields were all present in the payload.
            return ApiScreen.ApiMapScreen(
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
                addressSearchField = addressSearchField ?: throw Util.missingProperty(
                    "addressSearchField",
                    "addressSearchField",
                    reader,
                ),
                views = views ?: throw Util.missingProperty("views", "views", reader),
                locationSearchConfiguration = locationSearchConfiguration
                    ?: throw Util.missingProperty(
                        "locationSearchConfiguration",
                        "locationSearchConfiguration",
                        reader,
                    ),
                locationSearchForm = locationSearchForm
                    ?: throw Util.missingProperty("locationSearchForm", "locationSearchForm", reader),
                serviceArea = serviceArea ?: throw Util.missingProperty("serviceArea", "serviceArea", reader),
                initialArea = initialArea,
            )
        }
        // Slow path: some optional fields were absent — reflect so Kotlin
        // default values for those constructor parameters are preserved.
        @Suppress("UNCHECKED_CAST")
        val localConstructor = constructorRef ?: ApiScreen.ApiMapScreen::class.java.getDeclaredConstructor(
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
            ApiAddressSearchField::class.java,
            List::class.java,
            ApiLocationSearchConfiguration::class.java,
            ApiActionForm::class.java,
            ApiArea::class.java,
            List::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER,
        ).also { constructorRef = it }
        // The extra Int argument is mask0, whose set bits tell Kotlin's default-arguments
        // constructor which parameters to replace with their defaults; the trailing null fills the
        // marker parameter. Required properties still pass through missingProperty checks first,
        // so an absent serviceArea fails here just as on the fast path.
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
            addressSearchField ?: throw Util.missingProperty("addressSearchField", "addressSearchField", reader),
            views ?: throw Util.missingProperty("views", "views", reader),
            locationSearchConfiguration
                ?: throw Util.missingProperty(
                    "locationSearchConfiguration",
                    "locationSearchConfiguration",
                    reader,
                ),
            locationSearchForm ?: throw Util.missingProperty("locationSearchForm", "locationSearchForm", reader),
            serviceArea ?: throw Util.missingProperty("serviceArea", "serviceArea", reader),
            initialArea,
            mask0,
            null,
        )
    }

    /**
     * Writes all twenty-one properties under their JSON names in declaration order. A null root is
     * rejected because this adapter itself is not null-safe.
     */
    override fun toJson(writer: JsonWriter, value_: ApiScreen.ApiMapScreen?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }

        // Nullable properties are handed to their adapters even when null. Whether the name and
        // null pair is actually emitted depends on the writer's serializeNulls setting.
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
        writer.name("addressSearchField")
        // Required properties go through the non-null-typed adapters, the same ones fromJson uses
        // to read them back.
        apiAddressSearchFieldAdapter.toJson(writer, value_.addressSearchField)
        writer.name("views")
        listOfApiMapViewTypeAdapter.toJson(writer, value_.views)
        writer.name("locationSearchConfiguration")
        apiLocationSearchConfigurationAdapter.toJson(writer, value_.locationSearchConfiguration)
        writer.name("locationSearchForm")
        apiActionFormAdapter.toJson(writer, value_.locationSearchForm)
        writer.name("serviceArea")
        apiAreaAdapter.toJson(writer, value_.serviceArea)
        writer.name("initialArea")
        nullableListOfApiAreaDescriptorAdapter.toJson(writer, value_.initialArea)
        // endObject closes the object opened above; the beginObject and endObject calls must stay
        // paired, or the writer rejects the nesting.
        writer.endObject()
    }

    /**
     * 44 is the exact length of the result: 20 characters for GeneratedJsonAdapter, 22 for
     * ApiScreen.ApiMapScreen and 2 for the parentheses, so the builder never needs to grow.
     */
    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter")
        append('(')
        append("ApiScreen.ApiMapScreen")
        append(')')
    }
}
