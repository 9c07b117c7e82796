/*
 * Reads and writes ApiListItem.ApiShipmentListItem as a JSON object with Moshi, handing each
 * property to a child adapter that is resolved once when the adapter is built. fromJson collects
 * each property into a local variable and records in a bit mask which defaulted properties
 * (editors, localData, editId) were present. If all three were present it calls the regular
 * constructor; otherwise it calls a defaulting constructor looked up by reflection and cached in
 * constructorRef. toJson writes every property in a fixed order, including null ones.
 */
package nl.elridex.services.services.dynamicui.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ApiListItem_ApiShipmentListItemJsonAdapter(moshi: Moshi) :
    JsonAdapter<ApiListItem.ApiShipmentListItem>() {

    /**
     * The position of each name is the index that selectName returns, so this order must match the
     * branches in fromJson; inserting a name without renumbering them would send values into the
     * wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "editors",
        "localData",
        "editId",
        "feedback",
        "title",
        "icon",
        "description",
        "mapMarker",
        "mapTitle",
        "mapButton",
        "actionButton",
        "action",
        "contentDescription",
    )

    /**
     * This one adapter serves both id and title, so its non-null result is all that guards them
     * against a JSON null.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "id")

    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                String::class.java,
            ),
            emptySet(),
            "editors",
        )

    private val nullableApiItemLocalDataAdapter: JsonAdapter<ApiItemLocalData?> =
        moshi.adapter(ApiItemLocalData::class.java, emptySet(), "localData")

    /**
     * This one adapter serves editId, description and mapTitle.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "editId")

    private val nullableApiFeedbackComponentAdapter: JsonAdapter<ApiFeedbackComponent?> =
        moshi.adapter(ApiFeedbackComponent::class.java, emptySet(), "feedback")

    private val apiIconAdapter: JsonAdapter<ApiIcon> =
        moshi.adapter(ApiIcon::class.java, emptySet(), "icon")

    private val nullableApiMapMarkerAdapter: JsonAdapter<ApiMapMarker?> =
        moshi.adapter(ApiMapMarker::class.java, emptySet(), "mapMarker")

    /**
     * This one adapter serves both mapButton and actionButton.
     */
    private val nullableApiButtonAdapter: JsonAdapter<ApiButton?> =
        moshi.adapter(ApiButton::class.java, emptySet(), "mapButton")

    private val nullableApiActionAdapter: JsonAdapter<ApiAction?> =
        moshi.adapter(ApiAction::class.java, emptySet(), "action")

    private val contentDescriptionAdapter: JsonAdapter<ContentDescription> =
        moshi.adapter(ContentDescription::class.java, emptySet(), "contentDescription")

    /**
     * Caches the reflective constructor lookup. Volatile makes a stored reference visible to other
     * threads; two threads that race on the first lookup each store an equivalent constructor,
     * which is harmless.
     */
    @Volatile
    private var constructorRef: Constructor<ApiListItem.ApiShipmentListItem>? = null

    /**
     * The 53 only sets the builder's starting capacity.
     */
    override fun toString(): String = buildString(53) {
        append("GeneratedJsonAdapter(").append("ApiListItem.ApiShipmentListItem").append(')')
    }

    /**
     * A repeated key overwrites the earlier value, so the last occurrence wins. Missing required
     * keys are reported only after the whole object has been read.
     */
    override fun fromJson(reader: JsonReader): ApiListItem.ApiShipmentListItem {
        var id: String? = null
        var editors: List<String>? = null
        var localData: ApiItemLocalData? = null
        var editId: String? = null
        var feedback: ApiFeedbackComponent? = null
        var title: String? = null
        var icon: ApiIcon? = null
        var description: String? = null
        var mapMarker: ApiMapMarker? = null
        var mapTitle: String? = null
        var mapButton: ApiButton? = null
        var actionButton: ApiButton? = null
        var action: ApiAction? = null
        var contentDescription: ContentDescription? = null
        // -1 sets every bit. A bit is cleared only when its defaulted property is read, and a set
        // bit tells the defaulting constructor to use that parameter's default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are consumed without failing, so extra server fields are
                    // tolerated.
                    reader.skipName()
                    reader.skipValue()
                }

                // A present but null id throws at once. An absent id is caught later by
                // missingProperty.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "id",
                    "id",
                    reader,
                )

                1 -> {
                    editors = nullableListOfStringAdapter.fromJson(reader)
                    // Clears bit 1, the position of editors in the constructor. An explicit JSON
                    // null still counts as present, so editors stays null instead of taking its
                    // default.
                    mask0 = mask0 and 0xfffffffd.toInt()
                }

                2 -> {
                    localData = nullableApiItemLocalDataAdapter.fromJson(reader)
                    // Clears bit 2, localData's constructor position.
                    mask0 = mask0 and 0xfffffffb.toInt()
                }

                3 -> {
                    editId = nullableStringAdapter.fromJson(reader)
                    // Clears bit 3, editId's constructor position.
                    mask0 = mask0 and 0xfffffff7.toInt()
                }

                // feedback and the properties read in the branches that follow it touch no mask
                // bit: when their key is absent they stay null and are passed on as null.
                4 -> feedback = nullableApiFeedbackComponentAdapter.fromJson(reader)
                5 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "title",
                    "title",
                    reader,
                )
                6 -> icon = apiIconAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "icon",
                    "icon",
                    reader,
                )
                7 -> description = nullableStringAdapter.fromJson(reader)
                8 -> mapMarker = nullableApiMapMarkerAdapter.fromJson(reader)
                9 -> mapTitle = nullableStringAdapter.fromJson(reader)
                10 -> mapButton = nullableApiButtonAdapter.fromJson(reader)
                11 -> actionButton = nullableApiButtonAdapter.fromJson(reader)
                12 -> action = nullableApiActionAdapter.fromJson(reader)
                13 -> contentDescription =
                    contentDescriptionAdapter.fromJson(reader)?: throw Util.unexpectedNull(
                        "contentDescription",
                        "contentDescription",
                        reader,
                    )
            }
        }
        reader.endObject()
        // 0xfffffff1 is -1 with bits 1, 2 and 3 cleared, meaning all three defaulted keys
        // appeared. For example, JSON with editors only gives -1 and 0xfffffffd = 0xfffffffd,
        // which takes the reflective branch so that localData and editId get their defaults.
        if (mask0 == 0xfffffff1.toInt()) {
            // All parameters with default values have a value specified by the JSON
            return ApiListItem.ApiShipmentListItem(
                id ?: throw Util.missingProperty("id", "id", reader),
                editors,
                localData,
                editId,
                feedback,
                title ?: throw Util.missingProperty("title", "title", reader),
                icon ?: throw Util.missingProperty("icon", "icon", reader),
                description,
                mapMarker,
                mapTitle,
                mapButton,
                actionButton,
                action,
                contentDescription ?: throw Util.missingProperty(
                    "contentDescription",
                    "contentDescription",
                    reader
                ),
            )
        } else {
            val localConstructor:
                Constructor<ApiListItem.ApiShipmentListItem>? =
                this.constructorRef
            val localConstructorVal: Constructor<ApiListItem.ApiShipmentListItem> =
                if (localConstructor == null) {
                    // The parameter list mirrors the primary constructor, followed by an Int mask
                    // and a marker parameter. A change to the class's constructor parameters must
                    // be matched here, or the lookup fails at runtime.
                    ApiListItem.ApiShipmentListItem::class.java.getDeclaredConstructor(
                        String::class.java,
                        List::class.java,
                        ApiItemLocalData::class.java,
                        String::class.java,
                        ApiFeedbackComponent::class.java,
                        String::class.java,
                        ApiIcon::class.java,
                        String::class.java,
                        ApiMapMarker::class.java,
                        String::class.java,
                        ApiButton::class.java,
                        ApiButton::class.java,
                        ApiAction::class.java,
                        ContentDescription::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER,
                    )
                        .also {
                        // The lookup is stored only on first use, so later calls skip the
                        // reflection.
                        this.constructorRef = it
                    }
                } else {
                    localConstructor
                }
            // Call the synthetic default constructor with the mask so that absent
            // optional parameters are set to their default values
            val result = localConstructorVal.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                editors,
                localData,
                editId,
                feedback,
                title ?: throw Util.missingProperty("title", "title", reader),
                icon ?: throw Util.missingProperty("icon", "icon", reader),
                description,
                mapMarker,
                mapTitle,
                mapButton,
                actionButton,
                action,
                contentDescription ?: throw Util.missingProperty(
                    "contentDescription",
                    "contentDescription",
                    reader
                ),
                mask0,
                null,
            )
            // newInstance wraps any exception thrown by the constructor in
            // InvocationTargetException.
            return result
        }
    }

    /**
     * item is nullable only to satisfy the JsonAdapter signature. A null is rejected, so callers
     * wanting JSON null must use a nullSafe wrapper.
     */
    override fun toJson(writer: JsonWriter, item: ApiListItem.ApiShipmentListItem?) {
        if (item == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Names are written in the same order as the options list. Whether null-valued properties
        // appear in the output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("id")
        // The non-null adapters for id, title, icon and contentDescription are given values typed
        // as non-null by the class, so they receive no null from here.
        stringAdapter.toJson(writer, item.id)
        writer.name("editors")
        nullableListOfStringAdapter.toJson(writer, item.editors)
        writer.name("localData")
        nullableApiItemLocalDataAdapter.toJson(writer, item.localData)
        writer.name("editId")
        nullableStringAdapter.toJson(writer, item.editId)
        writer.name("feedback")
        nullableApiFeedbackComponentAdapter.toJson(writer, item.feedback)
        writer.name("title")
        stringAdapter.toJson(writer, item.title)
        writer.name("icon")
        apiIconAdapter.toJson(writer, item.icon)
        writer.name("description")
        nullableStringAdapter.toJson(writer, item.description)
        writer.name("mapMarker")
        nullableApiMapMarkerAdapter.toJson(writer, item.mapMarker)
        writer.name("mapTitle")
        nullableStringAdapter.toJson(writer, item.mapTitle)
        writer.name("mapButton")
        nullableApiButtonAdapter.toJson(writer, item.mapButton)
        writer.name("actionButton")
        nullableApiButtonAdapter.toJson(writer, item.actionButton)
        writer.name("action")
        nullableApiActionAdapter.toJson(writer, item.action)
        writer.name("contentDescription")
        contentDescriptionAdapter.toJson(writer, item.contentDescription)
        writer.endObject()
    }
}
