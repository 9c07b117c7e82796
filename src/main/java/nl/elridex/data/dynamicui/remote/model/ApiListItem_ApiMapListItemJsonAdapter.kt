/*
 * Converts JSON objects to ApiListItem.ApiMapListItem values and back with Moshi, using one
 * delegate adapter per property type created in the constructor. fromJson walks the object once,
 * storing each recognised field in a local. For the five properties with defaults (editors,
 * editId, filterOptions, size and onAppear) it also clears a mask bit. After the object ends, id,
 * markers and contentDescription must be present. The mask then decides between calling the
 * constructor directly and calling a reflectively found constructor that applies defaults. toJson
 * writes all eleven properties in option order.
 */
package nl.elridex.data.dynamicui.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class ApiListItem_ApiMapListItemJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ApiListItem.ApiMapListItem>() {
    /**
     * Index order here must match the when branches in fromJson, since selectName returns the
     * position of the matched name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "editors", "editId", "filterOptions",
        "markers", "size", "action", "contentDescription", "title", "icon", "onAppear")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
        "editors")

    /**
     * Used for both editId and title.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "editId")

    /**
     * Unlike editors and filterOptions, markers uses a non-null list adapter, and fromJson rejects
     * a JSON null for it.
     */
    private val listOfApiMapMarkerAdapter: JsonAdapter<List<ApiMapMarker>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, ApiMapMarker::class.java), emptySet(),
        "markers")

    private val nullableApiMapSizeAdapter: JsonAdapter<ApiMapSize?> =
        moshi.adapter(ApiMapSize::class.java, emptySet(), "size")

    private val nullableApiActionAdapter: JsonAdapter<ApiAction?> =
        moshi.adapter(ApiAction::class.java, emptySet(), "action")

    private val apiContentDescriptionAdapter: JsonAdapter<ApiContentDescription> =
        moshi.adapter(ApiContentDescription::class.java, emptySet(), "contentDescription")

    private val nullableApiIconAdapter: JsonAdapter<ApiIcon?> = moshi.adapter(ApiIcon::class.java,
        emptySet(), "icon")

    private val nullableListOfApiSideEffectAdapter: JsonAdapter<List<ApiSideEffect>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, ApiSideEffect::class.java),
        emptySet(), "onAppear")

    /**
     * Filled on the first fromJson call that takes the defaults branch and reused afterwards.
     */
    @Volatile
    private var constructorRef: Constructor<ApiListItem.ApiMapListItem>? = null

    override fun fromJson(reader: JsonReader): ApiListItem.ApiMapListItem {
        var id: String? = null
        var editors: List<String>? = null
        var editId: String? = null
        var filterOptions: List<String>? = null
        var markers: List<ApiMapMarker>? = null
        var size: ApiMapSize? = null
        var action: ApiAction? = null
        var contentDescription: ApiContentDescription? = null
        var title: String? = null
        var icon: ApiIcon? = null
        var onAppear: List<ApiSideEffect>? = null
        // Bits 1, 2, 3, 5 and 10 track editors, editId, filterOptions, size and onAppear, matching
        // their parameter positions with id as bit 0. A bit still set at the end means that
        // property never appeared.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> id = stringAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("id", "id", reader)
                1 -> {
                    editors = nullableListOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    editId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    filterOptions = nullableListOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                // A JSON null for markers throws unexpectedNull here, while a missing markers name
                // throws missingProperty once the object is closed.
                4 -> markers = listOfApiMapMarkerAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("markers", "markers", reader)
                5 -> {
                    size = nullableApiMapSizeAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                // action, title and icon clear no bit, so an absent field leaves its local null,
                // and that null is what both constructor calls receive.
                6 -> action = nullableApiActionAdapter.fromJson(reader)
                7 -> contentDescription = apiContentDescriptionAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("contentDescription", "contentDescription", reader)
                8 -> title = nullableStringAdapter.fromJson(reader)
                9 -> icon = nullableApiIconAdapter.fromJson(reader)
                10 -> {
                    onAppear = nullableListOfApiSideEffectAdapter.fromJson(reader)
                    // Bit 10 (0x400) matches onAppear being the eleventh constructor parameter.
                    mask0 = mask0 and 0xfffffbff.toInt()
                }
            }
        }
        reader.endObject()
        // 0xfffffbd1 is -1 with bits 1, 2, 3, 5 and 10 cleared, meaning all five defaulted
        // properties appeared. If only size is missing, mask0 ends as 0xfffffbf1 with bit 5 (0x20)
        // still set, and the reflective constructor gives size its default while the others keep
        // the values read.
        if (mask0 == 0xfffffbd1.toInt()) {

            @Suppress("PLATFORM_CLASS_MAPPED_TO_KOTLIN")
            return ApiListItem.ApiMapListItem(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                editors = editors,
                editId = editId,
                filterOptions = filterOptions,
                markers = markers ?: throw Util.missingProperty("markers", "markers", reader),
                size = size,
                action = action,
                contentDescription = contentDescription ?: throw
                    Util.missingProperty("contentDescription", "contentDescription", reader),
                title = title,
                icon = icon,
                onAppear = onAppear
            )
        } else {
            // The parameter list mirrors the eleven properties, followed by the mask as a
            // primitive int and the marker class.
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?:
                ApiListItem.ApiMapListItem::class.java.getDeclaredConstructor(
                String::class.java, List::class.java, String::class.java, List::class.java,
                List::class.java, ApiMapSize::class.java, ApiAction::class.java,
                ApiContentDescription::class.java, String::class.java, ApiIcon::class.java,
                List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).
                also { this.constructorRef = it }
            // Required properties are null-checked in this branch as well, so a missing id,
            // markers or contentDescription fails the same way on both paths; null fills the
            // marker argument.
            return localConstructor.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                editors,
                editId,
                filterOptions,
                markers ?: throw Util.missingProperty("markers", "markers", reader),
                size,
                action,
                contentDescription ?: throw
                    Util.missingProperty("contentDescription", "contentDescription", reader),
                title,
                icon,
                onAppear,
                mask0,
                null
            )
        }
    }

    /**
     * Throws on a null item instead of writing JSON null. Every property, including nullable ones,
     * is handed to its adapter rather than skipped here.
     */
    override fun toJson(writer: JsonWriter, value_: ApiListItem.ApiMapListItem?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable " +
                "values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("editors")
        nullableListOfStringAdapter.toJson(writer, value_.editors)
        writer.name("editId")
        nullableStringAdapter.toJson(writer, value_.editId)
        writer.name("filterOptions")
        nullableListOfStringAdapter.toJson(writer, value_.filterOptions)
        writer.name("markers")
        listOfApiMapMarkerAdapter.toJson(writer, value_.markers)
        writer.name("size")
        nullableApiMapSizeAdapter.toJson(writer, value_.size)
        writer.name("action")
        nullableApiActionAdapter.toJson(writer, value_.action)
        writer.name("contentDescription")
        apiContentDescriptionAdapter.toJson(writer, value_.contentDescription)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("icon")
        nullableApiIconAdapter.toJson(writer, value_.icon)
        writer.name("onAppear")
        nullableListOfApiSideEffectAdapter.toJson(writer, value_.onAppear)
        writer.endObject()
    }

    /**
     * Capacity 48 matches the result: 21 characters of "GeneratedJsonAdapter(", 26 of the type
     * name and one closing parenthesis.
     */
    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("ApiListItem.ApiMapListItem")
            .append(')') }
}
