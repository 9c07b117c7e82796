/*
 * Converts JSON objects to and from ApiListItem.ApiLoaderListItem with Moshi, using one Moshi
 * adapter per property, each obtained when the adapter is constructed. fromJson reads every key
 * once and keeps each value in a local variable. It also records in a bitmask which of the three
 * defaultable properties were present. Once the object closes, that mask decides whether the
 * constructor is called directly or through a cached reflective constructor that fills in defaults
 * for missing properties. toJson writes the five properties back in a fixed order.
 */
package nl.elridex.services.services.dynamicui.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ApiListItem_ApiLoaderListItemJsonAdapter(moshi: Moshi) : JsonAdapter<ApiListItem.ApiLoaderListItem>() {

    /**
     * Order matters here: selectName returns a position in this list, and the branches in fromJson
     * depend on 0 to 4 meaning id, editors, localData, editId and contentDescription.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "id",
            "editors",
            "localData",
            "editId",
            "contentDescription")

    /**
     * Used for id, where fromJson treats a null result as an error.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "id")

    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> = moshi.adapter(
            Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "editors")

    private val nullableApiItemLocalDataAdapter: JsonAdapter<ApiItemLocalData?> =
            moshi.adapter(ApiItemLocalData::class.java, emptySet(), "localData")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "editId")

    private val contentDescriptionAdapter: JsonAdapter<ContentDescription> =
            moshi.adapter(ContentDescription::class.java, emptySet(), "contentDescription")

    /**
     * Holds the defaults-filling constructor after its first lookup, so reflection normally runs
     * once per adapter. Volatile makes a stored reference visible to other threads using the same
     * adapter.
     */
    @Volatile
    private var constructorRef: Constructor<ApiListItem.ApiLoaderListItem>? = null

    override fun fromJson(reader: JsonReader): ApiListItem.ApiLoaderListItem {
        var id: String? = null
        var editors: List<String>? = null
        var localData: ApiItemLocalData? = null
        var editId: String? = null
        var contentDescription: ContentDescription? = null

        // Every bit starts set, and a set bit tells the defaults constructor to use that
        // parameter's default. Bits valued 2, 4 and 8 belong to editors, localData and editId, and
        // each is cleared when its key is read.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // If a key appears twice, the later value overwrites the earlier one.
            when (reader.selectName(options)) {
                0 -> {
                    // id
                    id = stringAdapter.fromJson(reader)
                    // An explicit null is rejected here; an absent id is caught later by
                    // missingProperty when the result is built.
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }
                1 -> {
                    // editors
                    editors = nullableListOfStringAdapter.fromJson(reader)
                    // The bit is cleared even when the value is JSON null, so an explicit null is
                    // passed on as null rather than replaced by the default.
                    mask0 = mask0 and (2).inv()
                }
                2 -> {
                    // localData
                    localData = nullableApiItemLocalDataAdapter.fromJson(reader)
                    mask0 = mask0 and (4).inv()
                }
                3 -> {
                    // editId
                    editId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (8).inv()
                }
                4 -> {
                    // contentDescription
                    contentDescription = contentDescriptionAdapter.fromJson(reader)
                    if (contentDescription == null) {
                        throw Util.unexpectedNull("contentDescription", "contentDescription",
                                reader)
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Consumes the unknown value, nested objects included, so the next selectName
                    // starts at a key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Clearing bits 2, 4 and 8 from -1 gives -15, so this branch runs only when editors,
        // localData and editId all appeared. An object holding just id and contentDescription
        // leaves mask0 at -1 and takes the reflective path.
        return if (mask0 == (-15)) {
            // All parameters with defaults are set, invoke the constructor directly

            @Suppress("UNCHECKED_CAST")
            ApiListItem.ApiLoaderListItem(
                    id = id ?: throw Util.missingProperty("id", "id", reader),
                    editors = editors,
                    localData = localData,
                    editId = editId,
                    contentDescription = contentDescription ?: throw
                    Util.missingProperty("contentDescription", "contentDescription", reader)
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor

            @Suppress("UNCHECKED_CAST") val localConstructor:
                    Constructor<ApiListItem.ApiLoaderListItem> = this.constructorRef ?:
            ApiListItem.ApiLoaderListItem::class.java.getDeclaredConstructor(String::class.java,
                    java.util.List::class.java, ApiItemLocalData::class.java,
                    String::class.java, ContentDescription::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // With only editors present, mask0 is -3, so localData and editId still have their
            // bits set and receive their declared defaults. The null fills the marker parameter.
            localConstructor.newInstance(
                    id ?: throw Util.missingProperty("id", "id", reader),
                    editors,
                    localData,
                    editId,
                    contentDescription ?: throw Util.missingProperty("contentDescription",
                            "contentDescription", reader),
                    mask0,
                    /* DefaultConstructorMarker */ null
            )
        }
    }

    /**
     * Writes the names in the same order as the fromJson table. Whether null-valued properties
     * appear depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: ApiListItem.ApiLoaderListItem?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("editors")
        nullableListOfStringAdapter.toJson(writer, value_.editors)
        writer.name("localData")
        nullableApiItemLocalDataAdapter.toJson(writer, value_.localData)
        writer.name("editId")
        nullableStringAdapter.toJson(writer, value_.editId)
        writer.name("contentDescription")
        contentDescriptionAdapter.toJson(writer, value_.contentDescription)
        writer.endObject()
    }

    override fun toString(): String {
        // 51 is the exact length of the result: 21 characters of prefix, 29 of class name and 1
        // closing parenthesis.
        val s = 51
        return java.lang.StringBuilder(s).run {
            append("GeneratedJsonAdapter(").append("ApiListItem.ApiLoaderListItem").append(')')
            toString()
        }
    }
}
