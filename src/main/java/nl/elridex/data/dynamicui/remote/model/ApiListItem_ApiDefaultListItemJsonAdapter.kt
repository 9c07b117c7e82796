/*
 * Converts a JSON object into ApiListItem.ApiDefaultListItem and back through Moshi, handing each
 * property to a child adapter chosen by its type. fromJson matches each name against the
 * sixteen-entry options table and stores the value in a local. For the fourteen optional
 * properties, it also clears the matching bit of mask0. id and contentDescription are required and
 * must be non-null. When every optional property appeared, the constructor is called directly.
 * Otherwise a defaults-aware constructor, looked up by reflection once and kept in constructorRef,
 * receives the mask so that absent properties take their defaults. toJson writes all sixteen names
 * in table order.
 */
package nl.elridex.data.dynamicui.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ApiListItem_ApiDefaultListItemJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ApiListItem.ApiDefaultListItem>() {
    /**
     * The index that selectName returns is the position in this list. The when branches 0 to 15
     * and the bit each one clears depend on it, so inserting a name means renumbering the
     * branches, the masks and the completion constant.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "editors",
        "editId",
        "title",
        "subtitle",
        "action",
        "asset",
        "isUnread",
        "accessoryIcon",
        "accessory",
        "extension",
        "contentDescription",
        "disclosureIndicatorMode",
        "style",
        "filterOptions",
        "onAppear",
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    /**
     * Shared by editors and filterOptions. The name argument only labels lookup errors.
     */
    private val nullableListOfStringAdapter = moshi.adapter<List<String>?>(
        Types.newParameterizedType(List::class.java, String::class.java),
        emptySet(),
        "editors",
    )

    /**
     * Shared by editId, title and subtitle.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "editId",
    )

    private val nullableApiActionAdapter: JsonAdapter<ApiAction?> = moshi.adapter(
        ApiAction::class.java,
        emptySet(),
        "action",
    )

    private val nullableApiAssetAdapter: JsonAdapter<ApiAsset?> = moshi.adapter(
        ApiAsset::class.java,
        emptySet(),
        "asset",
    )

    /**
     * javaObjectType asks for the boxed Boolean, so an explicit JSON null for isUnread can be held
     * as null.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType,
        emptySet(),
        "isUnread",
    )

    private val nullableApiIconAdapter: JsonAdapter<ApiIcon?> = moshi.adapter(
        ApiIcon::class.java,
        emptySet(),
        "accessoryIcon",
    )

    private val nullableApiAccessoryAdapter: JsonAdapter<ApiAccessory?> = moshi.adapter(
        ApiAccessory::class.java,
        emptySet(),
        "accessory",
    )

    private val nullableApiDefaultExtensionAdapter: JsonAdapter<ApiDefaultExtension?> = moshi.adapter(
        ApiDefaultExtension::class.java,
        emptySet(),
        "extension",
    )

    /**
     * Unlike its neighbours, this adapter is non-null, and fromJson rejects a JSON null for
     * contentDescription.
     */
    private val apiContentDescriptionAdapter: JsonAdapter<ApiContentDescription> = moshi.adapter(
        ApiContentDescription::class.java,
        emptySet(),
        "contentDescription",
    )

    private val nullableApiDisclosureIndicatorModeAdapter = moshi.adapter<ApiDisclosureIndicatorMode?>(
        ApiDisclosureIndicatorMode::class.java,
        emptySet(),
        "disclosureIndicatorMode",
    )

    private val nullableApiComponentStyleAdapter = moshi.adapter<ApiComponentStyle?>(
        ApiComponentStyle::class.java,
        emptySet(),
        "style",
    )

    private val nullableListOfApiSideEffectAdapter = moshi.adapter<List<ApiSideEffect>?>(
        Types.newParameterizedType(List::class.java, ApiSideEffect::class.java),
        emptySet(),
        "onAppear",
    )

    override fun fromJson(reader: JsonReader): ApiListItem.ApiDefaultListItem {
        // Every local starts null. After the loop, a null id or contentDescription means that name
        // never appeared.
        var id: String? = null
        var editors: List<String>? = null
        var editId: String? = null
        var title: String? = null
        var subtitle: String? = null
        var action: ApiAction? = null
        var asset: ApiAsset? = null
        var isUnread: Boolean? = null
        var accessoryIcon: ApiIcon? = null
        var accessory: ApiAccessory? = null
        var extension_: ApiDefaultExtension? = null
        var contentDescription: ApiContentDescription? = null
        var disclosureIndicatorMode: ApiDisclosureIndicatorMode? = null
        var style: ApiComponentStyle? = null
        var filterOptions: List<String>? = null
        var onAppear: List<ApiSideEffect>? = null
        // A cleared bit in mask0 marks an optional parameter that was read; set bits keep their defaults.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown names are skipped together with their whole value. A name seen twice is read
            // again, and the last value is kept.
            when (reader.selectName(options)) {
                -1 -> { // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // An explicit null id throws here with the reader's path. Absence is reported
                    // later by missingProperty.
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "id",
                        "id",
                        reader,
                    )
                }

                1 -> {
                    editors = nullableListOfStringAdapter.fromJson(reader)
                    // Each optional branch clears bit n for constructor parameter n. editors is
                    // parameter 1, so it clears bit 1 with 0xfffffffd. A JSON null still clears
                    // the bit, so the property becomes null rather than its default.
                    mask0 = mask0 and 0xfffffffd.toInt()
                }

                2 -> {
                    editId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }

                3 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }

                4 -> {
                    subtitle = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }

                5 -> {
                    action = nullableApiActionAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }

                6 -> {
                    asset = nullableApiAssetAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }

                7 -> {
                    isUnread = nullableBooleanAdapter.fromJson(reader)
                    // isUnread is parameter 7 and clears bit 7 with 0xffffff7f.
                    mask0 = mask0 and 0xffffff7f.toInt()
                }

                8 -> {
                    accessoryIcon = nullableApiIconAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }

                9 -> {
                    accessory = nullableApiAccessoryAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffdff.toInt()
                }

                10 -> {
                    extension_ = nullableApiDefaultExtensionAdapter.fromJson(reader)
                    // extension is parameter 10 and clears bit 10. The next bit is left alone
                    // because contentDescription is required.
                    mask0 = mask0 and 0xfffffbff.toInt()
                }

                11 -> {
                    // contentDescription is parameter 11 and clears no bit. A JSON null fails at
                    // once.
                    contentDescription = apiContentDescriptionAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "contentDescription",
                            "contentDescription",
                            reader,
                        )
                }

                12 -> {
                    disclosureIndicatorMode = nullableApiDisclosureIndicatorModeAdapter.fromJson(reader)
                    // Clearing resumes at bit 12 for disclosureIndicatorMode and ends at bit 15
                    // for onAppear.
                    mask0 = mask0 and 0xffffefff.toInt()
                }

                13 -> {
                    style = nullableApiComponentStyleAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffdfff.toInt()
                }

                14 -> {
                    filterOptions = nullableListOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffbfff.toInt()
                }

                15 -> {
                    onAppear = nullableListOfApiSideEffectAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffff7fff.toInt()
                }
            }
        }
        reader.endObject()
        // In its low sixteen bits, 0xffff0801 keeps only bits 0 and 11 set, and that happens only
        // when all fourteen optional names appeared. For example, an object with only id,
        // contentDescription and title ends with mask0 at 0xfffffff7. The reflective path then
        // runs and thirteen properties take their defaults.
        if (mask0 == 0xffff0801.toInt()) {
            return ApiListItem.ApiDefaultListItem(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                editors = editors,
                editId = editId,
                title = title,
                subtitle = subtitle,
                action = action,
                asset = asset,
                isUnread = isUnread,
                accessoryIcon = accessoryIcon,
                accessory = accessory,
                extension = extension_,
                contentDescription = contentDescription ?: throw Util.missingProperty(
                    "contentDescription",
                    "contentDescription",
                    reader,
                ),
                disclosureIndicatorMode = disclosureIndicatorMode,
                style = style,
                filterOptions = filterOptions,
                onAppear = onAppear,
            )
        } else {
            // The types must repeat constructor order, followed by the int mask and the marker
            // type. Boolean::class.javaObjectType names the boxed Boolean. If any entry
            // mismatches, getDeclaredConstructor throws NoSuchMethodException.
            val localConstructor: Constructor<ApiListItem.ApiDefaultListItem> =
                this.constructorRef ?: ApiListItem.ApiDefaultListItem::class.java.getDeclaredConstructor(
                    String::class.java,
                    List::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    ApiAction::class.java,
                    ApiAsset::class.java,
                    Boolean::class.javaObjectType,
                    ApiIcon::class.java,
                    ApiAccessory::class.java,
                    ApiDefaultExtension::class.java,
                    ApiContentDescription::class.java,
                    ApiDisclosureIndicatorMode::class.java,
                    ApiComponentStyle::class.java,
                    List::class.java,
                    List::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorRef = it }
            // The mask tells the constructor which parameters to fill from defaults. The required
            // values are still checked here, so a missing one throws before any object is built.
            return localConstructor.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                editors,
                editId,
                title,
                subtitle,
                action,
                asset,
                isUnread,
                accessoryIcon,
                accessory,
                extension_,
                contentDescription ?: throw Util.missingProperty(
                    "contentDescription",
                    "contentDescription",
                    reader,
                ),
                disclosureIndicatorMode,
                style,
                filterOptions,
                onAppear,
                mask0,
                /* DefaultConstructorMarker */ null,
            )
        }
    }

    /**
     * Volatile so that a constructor cached by one thread is visible to others. A race only
     * repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<ApiListItem.ApiDefaultListItem>? = null

    /**
     * The NullPointerException is thrown before beginObject, so nothing is written for a null
     * item.
     */
    override fun toJson(writer: JsonWriter, value: ApiListItem.ApiDefaultListItem?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Names go out in the same order as the options table. Nullable values are written as JSON
        // null and then kept or dropped according to the writer's serializeNulls setting.
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("editors")
        nullableListOfStringAdapter.toJson(writer, value.editors)
        writer.name("editId")
        nullableStringAdapter.toJson(writer, value.editId)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)
        writer.name("subtitle")
        nullableStringAdapter.toJson(writer, value.subtitle)
        writer.name("action")
        nullableApiActionAdapter.toJson(writer, value.action)
        writer.name("asset")
        nullableApiAssetAdapter.toJson(writer, value.asset)
        writer.name("isUnread")
        nullableBooleanAdapter.toJson(writer, value.isUnread)
        writer.name("accessoryIcon")
        nullableApiIconAdapter.toJson(writer, value.accessoryIcon)
        writer.name("accessory")
        nullableApiAccessoryAdapter.toJson(writer, value.accessory)
        writer.name("extension")
        nullableApiDefaultExtensionAdapter.toJson(writer, value.extension)
        writer.name("contentDescription")
        // contentDescription goes through the non-null adapter, so a null here fails instead of
        // being written.
        apiContentDescriptionAdapter.toJson(writer, value.contentDescription)
        writer.name("disclosureIndicatorMode")
        nullableApiDisclosureIndicatorModeAdapter.toJson(writer, value.disclosureIndicatorMode)
        writer.name("style")
        nullableApiComponentStyleAdapter.toJson(writer, value.style)
        writer.name("filterOptions")
        nullableListOfStringAdapter.toJson(writer, value.filterOptions)
        writer.name("onAppear")
        nullableListOfApiSideEffectAdapter.toJson(writer, value.onAppear)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(ApiListItem.ApiDefaultListItem)"
    }
}
