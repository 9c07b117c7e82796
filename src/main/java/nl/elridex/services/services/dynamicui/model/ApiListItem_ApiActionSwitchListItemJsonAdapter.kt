/*
 * Converts between JSON objects and ApiListItem.ApiActionSwitchListItem instances for Moshi,
 * reading ten named keys and writing them back in a fixed order. fromJson fills one local per key
 * through per-type delegate adapters. It records in a bit mask which of the three defaultable
 * properties (editors, localData, editId) actually appeared. It then builds the instance with the
 * plain constructor when all three were present, and otherwise with a reflectively found
 * default-argument constructor that receives the mask. That constructor is looked up on the first
 * such call and kept in constructorRef, and toJson needs a non-null value and emits every property
 * through the same delegates.
 */
package nl.elridex.services.services.dynamicui.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ApiListItem_ApiActionSwitchListItemJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ApiListItem.ApiActionSwitchListItem>() {

    /**
     * The json keys/names of the variables.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "editors",
        "localData",
        "editId",
        "value",
        "icon",
        "title",
        "onAction",
        "offAction",
        "contentDescription",
    )

    /**
     * [JsonAdapter] instances for every property.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "id",
    )

    /**
     * Built from Types.newParameterizedType so Moshi resolves an adapter for List<String> rather
     * than a raw List; a JSON null yields null here.
     */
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
        moshi.adapter(
            ApiItemLocalData::class.java,
            emptySet(),
            "localData",
        )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "editId",
    )

    /**
     * A JSON null for value is not accepted: fromJson turns the null result into an unexpectedNull
     * error instead of a default.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.java,
        emptySet(),
        "value",
    )

    private val nullableApiIconAdapter: JsonAdapter<ApiIcon?> =
        moshi.adapter(ApiIcon::class.java, emptySet(), "icon")
    /**
     * One adapter serves both onAction and offAction because they share the ApiAction type.
     */
    private val nullableApiActionAdapter: JsonAdapter<ApiAction?> =
        moshi.adapter(ApiAction::class.java, emptySet(), "onAction")

    private val contentDescriptionAdapter: JsonAdapter<ContentDescription> = moshi.adapter(
        ContentDescription::class.java,
        emptySet(),
        "contentDescription",
    )

    /**
     * Nullable constructor reference of the data class to be used in [fromJson].
     */
    @Volatile
    private var constructorRef: Constructor<ApiListItem.ApiActionSwitchListItem>? = null

    /**
     * Poor formatted but effective function how can be parsed from json to kotlin data class.
     *
     * This function will be called by Moshi to parse the json.
     */
    @Suppress("detekt.CyclomaticComplexMethod")
    override fun fromJson(reader: JsonReader): ApiListItem.ApiActionSwitchListItem {
        // Each local starts null, so after the loop null means the key was absent (or, for
        // nullable properties, explicitly null); required ones are checked only once the whole
        // object is read.
        var id: String? = null

        var editors: List<String>? = null

        var localData: ApiItemLocalData? = null

        var editId: String? = null

        var value_: Boolean? = null
        var iconOrError: ApiIcon? = null

        var title: String? = null
        var onAction: ApiAction? = null
        var offAction: ApiAction? = null
        var contentDescription: ContentDescription? = null
        // mask0 starts with all 32 bits set; bit n stays set while the constructor parameter at
        // position n is unread, and only bits 1, 2 and 3 (editors, localData, editId) are ever
        // cleared.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the index of the matched key in options, so each branch number
            // must stay in step with the order of names listed there.
            when (reader.selectName(options)) {
                // id and title reject an explicit JSON null immediately with unexpectedNull, while
                // an absent key is reported later as missingProperty.
                0 -> id = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("id", "id", reader)

                1 -> {
                    // An explicit null still clears the bit, so the constructor receives null
                    // instead of the property's default value.
                    editors = nullableListOfStringAdapter.fromJson(reader)
                    // 2.inv() clears bit 1; a repeated key overwrites the local and leaves the bit
                    // cleared.
                    mask0 = mask0 and 2.inv()
                }

                2 -> {
                    localData = nullableApiItemLocalDataAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }

                3 -> {
                    editId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }

                4 -> value_ = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("value__", "value", reader)

                // Absent icon, onAction and offAction stay null and touch no mask bit, so they are
                // passed as read rather than defaulted.
                5 -> iconOrError = nullableApiIconAdapter.fromJson(reader)

                6 -> title = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("title", "title", reader)

                7 -> onAction = nullableApiActionAdapter.fromJson(reader)
                8 -> offAction = nullableApiActionAdapter.fromJson(reader)
                9 -> contentDescription = contentDescriptionAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("contentDescription", "contentDescription", reader)

                -1 -> {
                    // Unknown keys (selectName returns -1) are consumed name then value, so extra
                    // fields in the payload are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // 0xFFFFFFF1 is -1 with bits 1, 2 and 3 cleared, matched only when editors, localData and
        // editId all appeared; for example a payload without editors leaves mask0 at 0xFFFFFFF3
        // and takes the reflective branch.
        if (mask0 == 0xFFFFFFF1.toInt()) {
            return ApiListItem.ApiActionSwitchListItem(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                editors = editors,
                localData = localData,
                editId = editId,
                value = value_
                    ?: throw Util.missingProperty("value__", "value", reader),
                icon = iconOrError,
                title = title ?: throw Util.missingProperty("title", "title", reader),
                onAction = onAction,
                offAction = offAction,
                contentDescription = contentDescription
                    ?: throw Util.missingProperty("contentDescription", "contentDescription", reader),
            )
        } else {
            // Looks up the Kotlin default-argument constructor: the ten property types followed by
            // an int mask and the marker type; set mask bits make it substitute defaults for those
            // parameters.
            @Suppress("DEPRECATION")
            val localConstructor: Constructor<ApiListItem.ApiActionSwitchListItem> =
                this.constructorRef ?: ApiListItem.ApiActionSwitchListItem::class.java.getDeclaredConstructor(
                    String::class.java,
                    List::class.java,
                    ApiItemLocalData::class.java,
                    String::class.java,
                    Boolean::class.java,
                    ApiIcon::class.java,
                    String::class.java,
                    ApiAction::class.java,
                    ApiAction::class.java,
                    ContentDescription::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also {
                    // Storing the constructor avoids repeating reflection on later parses;
                    // @Volatile makes the reference visible across threads, and concurrent first
                    // calls at most repeat the lookup.
                    this.constructorRef = it
                }
            // mask0 is passed unchanged so only absent defaultable properties get defaults, and
            // the trailing null fills the marker parameter; required values are still checked
            // before the call.
            return localConstructor.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                editors,
                localData,
                editId,
                value_
                    ?: throw Util.missingProperty("value__", "value", reader),
                iconOrError,
                title
                    ?: throw Util.missingProperty("title", "title", reader),
                onAction,
                offAction,
                contentDescription
                    ?: throw Util.missingProperty("contentDescription", "contentDescription", reader),
                mask0,
                null,
            )
        }
    }

    /**
     * Poor formatted function how can write out a kotlin data class to json format.
     *
     * This function will be called by Moshi to write the json.
     */
    override fun toJson(writer: JsonWriter, value_: ApiListItem.ApiActionSwitchListItem?) {
        // A null instance is rejected here; writing nullable values relies on Moshi's nullSafe
        // wrapper, as the message says.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Each name is written before its value, in the same key order that options lists, so
        // output can be read back by fromJson.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("editors")
        nullableListOfStringAdapter.toJson(writer, value_.editors)
        writer.name("localData")
        nullableApiItemLocalDataAdapter.toJson(writer, value_.localData)
        writer.name("editId")
        nullableStringAdapter.toJson(writer, value_.editId)
        writer.name("value")
        booleanAdapter.toJson(writer, value_.value)
        writer.name("icon")
        nullableApiIconAdapter.toJson(writer, value_.icon)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("onAction")
        nullableApiActionAdapter.toJson(writer, value_.onAction)
        writer.name("offAction")
        nullableApiActionAdapter.toJson(writer, value_.offAction)
        writer.name("contentDescription")
        contentDescriptionAdapter.toJson(writer, value_.contentDescription)
        writer.endObject()
    }

    /**
     * Text output of this class.
     */
    override fun toString(): String =
        StringBuilder(57)
            .append("GeneratedJsonAdapter(")
            .append("ApiListItem.ApiActionSwitchListItem")
            .append(')')
            .toString()
}
