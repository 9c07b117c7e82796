/*
 * Converts ApiScreen.ApiMapScreen to and from JSON with Moshi, handing each of its 22 properties
 * to a per-type adapter built once from the Moshi instance. fromJson reads the object's fields in
 * any order into locals and records in a bit mask which defaulted properties were present. It then
 * builds the screen through the plain constructor when every defaulted property was present, and
 * otherwise through the Kotlin synthetic defaults constructor, found by reflection and cached.
 * toJson writes every property under a fixed name in declaration order. The name table, the when
 * branches, the mask bits and the reflective parameter list all follow one property order and must
 * change together.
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

@Suppress("DEPRECATION", "ObjectLiteralToLambda", "UNCHECKED_CAST")
internal class ApiScreen_ApiMapScreenJsonAdapter(moshi: Moshi) : JsonAdapter<ApiScreen.ApiMapScreen>() {
  /**
   * The index of a name in this table is what selectName returns, so each position must match its
   * branch in fromJson. Adding a property means appending a name here, adding a branch and, if it
   * has a default, a mask bit, and extending the constructor parameter list.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "events", "pagers",
      "theme", "backButtonAction", "options", "refresh", "header", "footer", "form", "focusedInputId",
      "editors", "sectionCacheEnabled", "localData", "navigationButton", "dismissAlert",
      "addressSearchField", "views", "locationSearchConfiguration", "locationSearchForm",
      "serviceArea", "initialArea")

  /**
   * Non-null adapter for the required id. The last argument of each adapter call names the
   * property for Moshi's error messages. focusedInputId gets its own nullable String adapter
   * below.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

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
   * Declared with nullable elements, matching the options property type, whereas pagers, editors
   * and initialArea are declared with non-null elements.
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

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "focusedInputId")

  private val nullableListOfApiEditorAdapter: JsonAdapter<List<ApiEditor>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ApiEditor::class.java), emptySet(),
      "editors")

  /**
   * javaObjectType requests the boxed Boolean adapter, so the value can be null rather than a
   * primitive false.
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
   * From here on the adapters are non-null. addressSearchField, views,
   * locationSearchConfiguration, locationSearchForm and serviceArea are required, and fromJson
   * rejects a JSON null for any of them.
   */
  private val apiAddressSearchFieldAdapter: JsonAdapter<ApiAddressSearchField> =
      moshi.adapter(ApiAddressSearchField::class.java, emptySet(), "addressSearchField")

  private val listOfApiMapViewTypeAdapter: JsonAdapter<List<ApiMapViewType>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ApiMapViewType::class.java),
      emptySet(), "views")

  private val apiLocationSearchConfigurationAdapter: JsonAdapter<ApiLocationSearchConfiguration> =
      moshi.adapter(ApiLocationSearchConfiguration::class.java, emptySet(), "locationSearchConfiguration")

  /**
   * A second adapter for ApiActionForm, declared non-null for the required locationSearchForm,
   * while form uses the nullable one above.
   */
  private val apiActionFormAdapter: JsonAdapter<ApiActionForm> =
      moshi.adapter(ApiActionForm::class.java, emptySet(), "locationSearchForm")

  private val apiAreaAdapter: JsonAdapter<ApiArea> =
      moshi.adapter(ApiArea::class.java, emptySet(), "serviceArea")

  /**
   * initialArea is nullable and has no default, so it needs neither a null check nor a mask bit.
   */
  private val nullableListOfApiAreaDescriptorAdapter: JsonAdapter<List<ApiAreaDescriptor>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ApiAreaDescriptor::class.java),
      emptySet(), "initialArea")

  /**
   * Holds the synthetic defaults constructor once it has been resolved. Volatile makes a reference
   * stored by one thread visible to others. Concurrent first calls may each look it up, and the
   * later write just replaces an equivalent reference.
   */
  @Volatile
  private var constructorRef: Constructor<ApiScreen.ApiMapScreen>? = null

  /**
   * Reads one JSON object. If a name appears twice, the later value overwrites the earlier one. A
   * required property fails with unexpectedNull when it is present as null and with
   * missingProperty when it is absent.
   */
  override fun fromJson(reader: JsonReader): ApiScreen.ApiMapScreen {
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
    var addressSearchField: ApiAddressSearchField? = null
    var views: List<ApiMapViewType>? = null
    var locationSearchConfiguration: ApiLocationSearchConfiguration? = null
    var locationSearchForm: ApiActionForm? = null
    var serviceArea: ApiArea? = null
    var initialArea: List<ApiAreaDescriptor>? = null
    // One bit per defaulted property, with bit i belonging to when-branch i from 1 to 15, and all
    // bits start set. A present name clears its bit even when its value is JSON null, so an
    // explicit null replaces the default with null. Bit 0 (id) and bits 16 and up are never
    // cleared.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // this.options is the name table, because the local options declared above shadows it.
      when (reader.selectName(this.options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value as well keeps the reader at the next name, even when the unknown
          // value is a nested object or array.
          reader.skipValue()
        }
        0 -> {
          id = stringAdapter.fromJson(reader)
          if (id == null) {
            // A JSON null for a required field fails at once, naming the JSON key and the reader's
            // path.
            throw Util.unexpectedNull("id", "id", reader)
          }
        }
        1 -> {
          events = nullableApiScreenEventsAdapter.fromJson(reader)
          // 0xfffffffd is all ones except bit 1, so this clears only the events bit. Each later
          // branch clears the next bit, up to 0xffff7fff for bit 15 at dismissAlert.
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
          addressSearchField = apiAddressSearchFieldAdapter.fromJson(reader)
          if (addressSearchField == null) {
            throw Util.unexpectedNull("addressSearchField", "addressSearchField", reader)
          }
        }
        17 -> {
          views = listOfApiMapViewTypeAdapter.fromJson(reader)
          // An empty array is accepted here; only a JSON null is rejected.
          if (views == null) {
            throw Util.unexpectedNull("views", "views", reader)
          }
        }
        18 -> {
          locationSearchConfiguration = apiLocationSearchConfigurationAdapter.fromJson(reader)
          if (locationSearchConfiguration == null) {
            throw Util.unexpectedNull("locationSearchConfiguration", "locationSearchConfiguration",
                reader)
          }
        }
        19 -> {
          locationSearchForm = apiActionFormAdapter.fromJson(reader)
          if (locationSearchForm == null) {
            throw Util.unexpectedNull("locationSearchForm", "locationSearchForm", reader)
          }
        }
        20 -> {
          serviceArea = apiAreaAdapter.fromJson(reader)
          if (serviceArea == null) {
            throw Util.unexpectedNull("serviceArea", "serviceArea", reader)
          }
        }
        21 -> {
          initialArea = nullableListOfApiAreaDescriptorAdapter.fromJson(reader)
          // This property has no default, but it's already assigned to null.
        }
      }
    }
    reader.endObject()
    // Worked example: with all fifteen defaulted names present, bits 1 through 15 are cleared and
    // -1 becomes 0xffff0001, leaving only bit 0 and the upper sixteen bits set, so the plain
    // constructor receives every value as read. If only theme is absent, bit 3 stays set, mask0 is
    // 0xffff0009, and control falls to the reflective path.
    if (mask0 == 0xffff0001.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      @Suppress("UNCHECKED_CAST")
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
          localData = localData,
          navigationButton = navigationButton,
          dismissAlert = dismissAlert,
          addressSearchField = addressSearchField ?: throw Util.missingProperty("addressSearchField",
              "addressSearchField", reader),
          views = views ?: throw Util.missingProperty("views", "views", reader),
          locationSearchConfiguration = locationSearchConfiguration ?: throw Util.missingProperty(
              "locationSearchConfiguration", "locationSearchConfiguration", reader),
          locationSearchForm = locationSearchForm ?: throw Util.missingProperty("locationSearchForm",
              "locationSearchForm", reader),
          serviceArea = serviceArea ?: throw Util.missingProperty("serviceArea", "serviceArea", reader),
          initialArea = initialArea
      )
    }
    // Some defaulted parameters are missing, use the synthetic defaults constructor
    var constructor: Constructor<ApiScreen.ApiMapScreen>? = this.constructorRef
    // The lookup runs on the first object that lacks a defaulted property. Later calls reuse
    // constructorRef.
    if (constructor == null) {
      // The parameter types mirror the primary constructor in order, followed by the Int bit mask
      // and Util.DEFAULT_CONSTRUCTOR_MARKER for Kotlin's marker parameter. If the constructor
      // changes and this list is not updated to match, getDeclaredConstructor throws
      // NoSuchMethodException.
      constructor = ApiScreen.ApiMapScreen::class.java.getDeclaredConstructor(String::class.java,
          ApiScreenEvents::class.java, List::class.java, ApiTheme::class.java,
          ApiAction::class.java, List::class.java, ApiScreenRefresh::class.java, ApiHeader::class.java,
          ApiFooter::class.java, ApiActionForm::class.java, String::class.java, List::class.java,
          Boolean::class.javaObjectType, ApiScreenLocalData::class.java,
          ApiNavigationButton::class.java, ApiDismissAlert::class.java,
          ApiAddressSearchField::class.java, List::class.java,
          ApiLocationSearchConfiguration::class.java, ApiActionForm::class.java, ApiArea::class.java,
          List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
      this.constructorRef = constructor
    }
    // The synthetic constructor uses the declared default for each parameter whose bit is set in
    // mask0 and the passed value otherwise, which is why absent defaulted fields can be passed as
    // null here. The trailing null fills the marker parameter.
    return constructor.newInstance(
        id ?: throw Util.missingProperty("id", "id", reader), // 1
        events, // 2
        pagers, // 3
        theme, // 4
        backButtonAction, // 5
        options, // 6
        refresh, // 7
        header, // 8
        footer, // 9
        form, // 10
        focusedInputId, // 11
        editors, // 12
        sectionCacheEnabled, // 13
        localData, // 14
        navigationButton, // 15
        dismissAlert, // 16
        addressSearchField ?: throw Util.missingProperty("addressSearchField", "addressSearchField",
            reader), // 17
        views ?: throw Util.missingProperty("views", "views", reader), // 18
        locationSearchConfiguration ?: throw Util.missingProperty("locationSearchConfiguration",
            "locationSearchConfiguration", reader), // 19
        locationSearchForm ?: throw Util.missingProperty("locationSearchForm", "locationSearchForm",
            reader), // 20
        serviceArea ?: throw Util.missingProperty("serviceArea", "serviceArea", reader), // 21
        initialArea, // 22
        mask0, // 23
        null // 24
    )
  }

  /**
   * Writes all 22 names in declaration order. For nullable properties the null is handed to the
   * adapter, and whether the name stays in the output follows the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: ApiScreen.ApiMapScreen?) {
    if (value_ == null) {
      // The adapter rejects a null screen outright. The message points to nullSafe(), which wraps
      // the adapter so that it writes JSON null instead.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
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
    writer.name("addressSearchField")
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
    writer.endObject()
  }

  /**
   * 44 is the exact length of the result: 21 characters for GeneratedJsonAdapter(, 22 for
   * ApiScreen.ApiMapScreen and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("ApiScreen.ApiMapScreen").append(')')
    }
}
