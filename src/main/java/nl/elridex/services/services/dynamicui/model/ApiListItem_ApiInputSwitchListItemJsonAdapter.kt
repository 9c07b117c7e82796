/*
 * Converts ApiListItem.ApiInputSwitchListItem to and from JSON objects through Moshi, using one
 * delegate adapter per property type that is resolved once when the adapter is built. fromJson
 * reads keys in any order into local variables and records in a bit mask which defaulted
 * properties appeared. It then builds the item with the regular constructor, or with the Kotlin
 * synthetic defaults constructor when some defaulted keys were absent; that constructor is found
 * by reflection and cached. toJson writes all eleven properties back in a fixed order.
 */
package nl.elridex.services.services.dynamicui.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * All delegate adapters are requested from Moshi in the property initializers, so if any property
 * type has no adapter, construction fails rather than the first read or write.
 */
class ApiListItem_ApiInputSwitchListItemJsonAdapter(moshi: Moshi) :
    JsonAdapter<ApiListItem.ApiInputSwitchListItem>() {
    /**
     * selectName returns the position of a matched name, and the when branches in fromJson depend
     * on these positions, so adding or reordering a name means changing those branches and their
     * mask bits too.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "editors", "localData",
        "inputId", "value", "error", "editId", "title", "icon", "contentDescription", "style")

    /**
     * Shared by the three non-null string properties id, inputId and title.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "id")

    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
        "editors")

    private val nullableApiItemLocalDataAdapter: JsonAdapter<ApiItemLocalData?> =
        moshi.adapter(ApiItemLocalData::class.java, emptySet(), "localData")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
        emptySet(), "value")

    private val nullableApiFormErrorAdapter: JsonAdapter<ApiFormError?> =
        moshi.adapter(ApiFormError::class.java, emptySet(), "error")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "editId")

    private val nullableApiIconAdapter: JsonAdapter<ApiIcon?> = moshi.adapter(ApiIcon::class.java,
        emptySet(), "icon")

    private val contentDescriptionAdapter: JsonAdapter<ContentDescription> =
        moshi.adapter(ContentDescription::class.java, emptySet(), "contentDescription")

    private val nullableApiSwitchComponentStyleAdapter:
            JsonAdapter<ApiSwitchComponentStyle?> = moshi.adapter(ApiSwitchComponentStyle::class.java,
        emptySet(), "style")

    @Volatile
    private var constructorRef: Constructor<ApiListItem.ApiInputSwitchListItem>? = null

    /**
     * 56 is only the initial builder capacity; the text is fixed.
     */
    override fun toString(): String = buildString(56) {
        append("GeneratedJsonAdapter(").append("ApiListItem.ApiInputSwitchListItem")
            .append(')')
    }

    override fun fromJson(reader: JsonReader): ApiListItem.ApiInputSwitchListItem {
        // Every property starts as a nullable local so that a key never seen stays null until the
        // end of the object, where required ones are checked.
        var id: String? = null
        var editors: List<String>? = null
        var localData: ApiItemLocalData? = null
        var inputId: String? = null
        var value: Boolean? = null
        var error: ApiFormError? = null
        var editId: String? = null
        var title: String? = null
        var icon: ApiIcon? = null
        var contentDescription: ContentDescription? = null
        var style: ApiSwitchComponentStyle? = null
        // Bit i stands for constructor parameter i and all bits start set; reading a defaulted key
        // clears its bit even when the value is null, so an explicit null replaces the default
        // while a missing key keeps it.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // An unmatched name gives -1 and is skipped with its value; a repeated key overwrites
            // the earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // Required properties have no mask bit: an explicit JSON null fails here with
                // unexpectedNull, while a key that never appears fails after endObject with
                // missingProperty.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                    reader)
                1 -> {
                    editors = nullableListOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    localData = nullableApiItemLocalDataAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> inputId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("inputId",
                    "inputId", reader)
                4 -> value = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__",
                    "value", reader)
                5 -> {
                    error = nullableApiFormErrorAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    editId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
                    "title", reader)
                8 -> {
                    icon = nullableApiIconAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                9 -> contentDescription = contentDescriptionAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("contentDescription", "contentDescription", reader)
                10 -> {
                    style = nullableApiSwitchComponentStyleAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffbff.toInt()
                }
            }
        }
        reader.endObject()
        // 0xfffffa99 is -1 with bits 1, 2, 5, 6, 8 and 10 cleared (0x566), meaning every defaulted
        // key was read. For example, if only icon is absent, bit 8 stays set, mask0 is 0xfffffb99,
        // and the reflective branch runs instead.
        if (mask0 == 0xfffffa99.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return ApiListItem.ApiInputSwitchListItem(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                editors = editors,
                localData = localData,
                inputId = inputId ?: throw Util.missingProperty("inputId", "inputId", reader),
                value = value ?: throw Util.missingProperty("value__", "value", reader),
                error = error,
                editId = editId,
                title = title ?: throw Util.missingProperty("title", "title", reader),
                icon = icon,
                contentDescription = contentDescription ?: throw
                Util.missingProperty("contentDescription", "contentDescription", reader),
                style = style
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            constructorRef = this.constructorRef ?:
            ApiListItem.ApiInputSwitchListItem::class.java.getDeclaredConstructor(String::class.java,
                List::class.java, ApiItemLocalData::class.java, String::class.java,
                Boolean::class.javaPrimitiveType, ApiFormError::class.java, String::class.java,
                String::class.java, ApiIcon::class.java, ContentDescription::class.java,
                ApiSwitchComponentStyle::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER)
            // Invoke synthetic defaults constructor
            return constructorRef!!.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                editors,
                localData,
                inputId ?: throw Util.missingProperty("inputId", "inputId", reader),
                value ?: throw Util.missingProperty("value__", "value", reader),
                error,
                editId,
                title ?: throw Util.missingProperty("title", "title", reader),
                icon,
                contentDescription ?: throw Util.missingProperty("contentDescription", "contentDescription", reader),
                style,
                mask0, /* DefaultConstructorMarker */
                null
            )
        }
    }

    /**
     * Null is rejected instead of being written as JSON null; handling of null values is left to
     * Moshi's nullSafe wrapper.
     */
    override fun toJson(writer: JsonWriter, value_: ApiListItem.ApiInputSwitchListItem?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property is written, nullable ones included, each through the same adapter that
        // fromJson uses for that key.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("editors")
        nullableListOfStringAdapter.toJson(writer, value_.editors)
        writer.name("localData")
        nullableApiItemLocalDataAdapter.toJson(writer, value_.localData)
        writer.name("inputId")
        stringAdapter.toJson(writer, value_.inputId)
        writer.name("value")
        booleanAdapter.toJson(writer, value_.value)
        writer.name("error")
        nullableApiFormErrorAdapter.toJson(writer, value_.error)
        writer.name("editId")
        nullableStringAdapter.toJson(writer, value_.editId)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("icon")
        nullableApiIconAdapter.toJson(writer, value_.icon)
        writer.name("contentDescription")
        contentDescriptionAdapter.toJson(writer, value_.contentDescription)
        writer.name("style")
        nullableApiSwitchComponentStyleAdapter.toJson(writer, value_.style)
        writer.endObject()
    }
}
