/*
 * Converts JSON objects to and from ApiListItem.ApiMapListItem with Moshi, sending each of the
 * eight properties to its own Moshi adapter. fromJson reads every key once into local variables. A
 * bitmask records which of the four defaultable properties (editors, localData, editId and size)
 * were present. When the object ends, the mask picks either the plain constructor or a cached
 * reflective constructor that supplies defaults for the missing ones. toJson emits all eight
 * properties in a fixed order.
 */
package nl.elridex.services.services.dynamicui.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ApiListItem_ApiMapListItemJsonAdapter(moshi: Moshi) : JsonAdapter<ApiListItem.ApiMapListItem>() {

    /**
     * The when branches in fromJson depend on this order: selectName returns indexes 0 to 7 for
     * id, editors, localData, editId, markers, size, action and contentDescription.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "id",
            "editors",
            "localData",
            "editId",
            "markers",
            "size",
            "action",
            "contentDescription")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "id")

    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> = moshi.adapter(
            Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "editors")

    private val nullableApiItemLocalDataAdapter: JsonAdapter<ApiItemLocalData?> =
            moshi.adapter(ApiItemLocalData::class.java, emptySet(), "localData")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "editId")

    /**
     * Non-null list type: markers is required, so fromJson rejects both a JSON null and a missing
     * key.
     */
    private val listOfApiMapMarkerAdapter: JsonAdapter<List<ApiMapMarker>> = moshi.adapter(
            Types.newParameterizedType(List::class.java, ApiMapMarker::class.java), emptySet(),
            "markers")

    private val nullableApiMapSizeAdapter: JsonAdapter<ApiMapSize?> =
            moshi.adapter(ApiMapSize::class.java, emptySet(), "size")

    /**
     * action is nullable but has no mask bit, so it plays no part in choosing the constructor.
     */
    private val nullableApiActionAdapter: JsonAdapter<ApiAction?> =
            moshi.adapter(ApiAction::class.java, emptySet(), "action")

    private val contentDescriptionAdapter: JsonAdapter<ContentDescription> =
            moshi.adapter(ContentDescription::class.java, emptySet(), "contentDescription")

    /**
     * Caches the defaults-filling constructor after its first lookup. Volatile makes the stored
     * reference visible across threads sharing this adapter.
     */
    @Volatile
    private var constructorRef: Constructor<ApiListItem.ApiMapListItem>? = null

    override fun fromJson(reader: JsonReader): ApiListItem.ApiMapListItem {
        var id: String? = null
        var editors: List<String>? = null
        var localData: ApiItemLocalData? = null
        var editId: String? = null
        var markers: List<ApiMapMarker>? = null
        var size: ApiMapSize? = null
        var action: ApiAction? = null
        var contentDescription: ContentDescription? = null

        // All bits start set, meaning "use the default". Reading editors, localData, editId or
        // size clears the bit at its constructor position, with values 2, 4, 8 and 32.
        var mask0 = -1
        reader.beginObject()
        // A key seen twice keeps the later value; the mask bit simply stays cleared.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // id
                    id = stringAdapter.fromJson(reader)
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }
                1 -> {
                    // editors
                    editors = nullableListOfStringAdapter.fromJson(reader)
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
                    // markers
                    markers = listOfApiMapMarkerAdapter.fromJson(reader)
                    // An explicit null fails here with unexpectedNull; a missing markers key fails
                    // later with missingProperty.
                    if (markers == null) {
                        throw Util.unexpectedNull("markers", "markers", reader)
                    }
                }
                5 -> {
                    // size
                    size = nullableApiMapSizeAdapter.fromJson(reader)
                    // size is the sixth constructor parameter, index 5, so its bit value is 32. As
                    // with the other optional fields, an explicit null clears the bit and null is
                    // passed through.
                    mask0 = mask0 and (32).inv()
                }
                6 -> {
                    // action
                    action = nullableApiActionAdapter.fromJson(reader)
                }
                7 -> {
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
                    // Skipping the whole value, nested arrays and objects included, keeps the
                    // reader at the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -1 with bits 2, 4, 8 and 32 cleared is -47, so the direct call happens only when all
        // four optional keys appeared. If only size is missing, mask0 ends at -15 and the
        // reflective path supplies size's default.
        return if (mask0 == (-47)) {
            // All parameters with defaults are set, invoke the constructor directly

            @Suppress("UNCHECKED_CAST")
            ApiListItem.ApiMapListItem(
                    id = id ?: throw Util.missingProperty("id", "id", reader),
                    editors = editors,
                    localData = localData,
                    editId = editId,
                    markers = markers ?: throw Util.missingProperty("markers", "markers", reader),
                    size = size,
                    action = action,
                    contentDescription = contentDescription ?: throw
                    Util.missingProperty("contentDescription", "contentDescription", reader)
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor

            @Suppress("UNCHECKED_CAST") val localConstructor:
                    Constructor<ApiListItem.ApiMapListItem> = this.constructorRef ?:
            ApiListItem.ApiMapListItem::class.java.getDeclaredConstructor(String::class.java,
                    java.util.List::class.java, ApiItemLocalData::class.java,
                    String::class.java, List::class.java, ApiMapSize::class.java,
                    ApiAction::class.java, ContentDescription::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The types given to getDeclaredConstructor list the eight properties in constructor
            // order, then the int mask and the marker class. Any parameter whose bit is still set
            // in mask0 receives its declared default.
            localConstructor.newInstance(
                    id ?: throw Util.missingProperty("id", "id", reader),
                    editors,
                    localData,
                    editId,
                    markers ?: throw Util.missingProperty("markers", "markers", reader),
                    size,
                    action,
                    contentDescription ?: throw Util.missingProperty("contentDescription",
                            "contentDescription", reader),
                    mask0,
                    /* DefaultConstructorMarker */ null
            )
        }
    }

    /**
     * Writes all eight names in fromJson's table order. Null-valued nullable properties are
     * written or dropped according to the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: ApiListItem.ApiMapListItem?) {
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
        writer.name("markers")
        listOfApiMapMarkerAdapter.toJson(writer, value_.markers)
        writer.name("size")
        nullableApiMapSizeAdapter.toJson(writer, value_.size)
        writer.name("action")
        nullableApiActionAdapter.toJson(writer, value_.action)
        writer.name("contentDescription")
        contentDescriptionAdapter.toJson(writer, value_.contentDescription)
        writer.endObject()
    }

    override fun toString(): String {
        // 48 is the exact result length: 21 characters of prefix, 26 of class name and 1 closing
        // parenthesis.
        val s = 48
        return java.lang.StringBuilder(s).run {
            append("GeneratedJsonAdapter(").append("ApiListItem.ApiMapListItem").append(')')
            toString()
        }
    }
}
