/*
 * Reads and writes a segmented-control list item as a JSON object with Moshi. Each field goes
 * through a cached Moshi adapter for its type. fromJson gathers the fields in any order and
 * records in a bitmask which defaulted parameters appeared. It then calls either the normal
 * constructor or a reflectively found synthetic defaults constructor, cached in constructorRef.
 * toJson emits all seven fields in constructor order.
 */
package nl.elridex.data.dynamicui.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ApiListItem_ApiSegmentListItemJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ApiListItem.ApiSegmentListItem>() {
    /**
     * selectName returns a name's index here, from 0 to 6, and the when branches in fromJson are
     * keyed to these indexes. The list and the branches must change together.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "id",
            "editors",
            "editId",
            "selectedSegmentIndex",
            "segments",
            "filterOptions",
            "onAppear"
        )
    /**
     * id is the only field that uses this adapter.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "id")
    /**
     * Used for both editors and filterOptions.
     */
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
            "editors")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "editId")
    /**
     * selectedSegmentIndex is required and non-null. An explicit JSON null or an absent key
     * throws.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "selectedSegmentIndex")
    /**
     * segments is a required, non-null list, unlike the nullable list fields.
     */
    private val listOfApiSegmentAdapter: JsonAdapter<List<ApiSegment>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, ApiSegment::class.java),
            emptySet(), "segments")
    private val nullableListOfApiSideEffectAdapter: JsonAdapter<List<ApiSideEffect>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, ApiSideEffect::class.java), emptySet(),
            "onAppear")

    /**
     * Filled on the first fromJson call that needs defaults, then reused. Volatile publishes the
     * value to other threads. Concurrent first calls may each look it up.
     */
    @Volatile
    private var constructorRef: Constructor<ApiListItem.ApiSegmentListItem>? = null

    /**
     * 52 is the exact length: 21 for the prefix, 30 for the type name and 1 for the parenthesis.
     */
    override fun toString(): String =
        buildString(52) {
            append("GeneratedJsonAdapter(")
            append("ApiListItem.ApiSegmentListItem")
            append(')')
        }

    /**
     * The required fields are id, selectedSegmentIndex and segments. Null for any of them fails as
     * soon as it is read; absence fails after endObject. Unknown names are skipped, and a repeated
     * key keeps its last value.
     */
    override fun fromJson(reader: JsonReader): ApiListItem.ApiSegmentListItem {
        var id: String? = null
        var editors: List<String>? = null
        var editId: String? = null
        var selectedSegmentIndex: Int? = null
        var segments: List<ApiSegment>? = null
        var filterOptions: List<String>? = null
        var onAppear: List<ApiSideEffect>? = null
        // Bits 1, 2, 5 and 6 stand for editors, editId, filterOptions and onAppear. A bit stays
        // set while its field is missing.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "id", "id",
                        reader)
                }
                1 -> {
                    editors = nullableListOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
                2 -> {
                    editId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000004.inv()
                }
                3 -> {
                    // The index is taken as given; nothing here compares it with the size of
                    // segments.
                    selectedSegmentIndex = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "selectedSegmentIndex",
                        "selectedSegmentIndex", reader)
                }
                4 -> {
                    segments = listOfApiSegmentAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "segments", "segments",
                        reader)
                }
                5 -> {
                    // The bit cleared is 0x20 because filterOptions is constructor parameter 5,
                    // not the fourth defaulted field.
                    filterOptions = nullableListOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000020.inv()
                }
                6 -> {
                    onAppear = nullableListOfApiSideEffectAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000040.inv()
                }
            }
        }
        reader.endObject()
        // 0xffffff99 equals all ones minus 0x66, so all four defaulted fields were present.
        // Example: JSON with id, selectedSegmentIndex, segments and onAppear gives 0xffffffb9.
        // That takes the reflective branch, where editors, editId and filterOptions get their
        // defaults.
        if (mask0 == 0xffffff99.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return ApiListItem.ApiSegmentListItem(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                editors = editors,
                editId = editId,
                selectedSegmentIndex = selectedSegmentIndex ?: throw Util.missingProperty(
                    "selectedSegmentIndex",
                    "selectedSegmentIndex", reader),
                segments = segments ?: throw Util.missingProperty(
                    "segments", "segments",
                    reader),
                filterOptions = filterOptions,
                onAppear = onAppear
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<ApiListItem.ApiSegmentListItem> =
                this.constructorRef ?:
                    ApiListItem.ApiSegmentListItem::class.java.getDeclaredConstructor(
                        String::class.java,
                        List::class.java,
                        String::class.java,
                        Int::class.javaPrimitiveType,
                        List::class.java,
                        List::class.java,
                        List::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Under Kotlin's convention, every set bit in mask0 for a defaulted parameter replaces
            // the null passed in that position with the default. The required fields are still
            // checked first.
            return localConstructor.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                editors,
                editId,
                selectedSegmentIndex ?: throw Util.missingProperty(
                    "selectedSegmentIndex",
                    "selectedSegmentIndex", reader),
                segments ?: throw Util.missingProperty(
                    "segments", "segments",
                    reader),
                filterOptions,
                onAppear,
                mask0,
                /* DefaultConstructorMarker */ null)
        }
    }

    /**
     * A null item throws; it must be wrapped with nullSafe() to allow null. Whether null optional
     * fields are written depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, item: ApiListItem.ApiSegmentListItem?) {
        if (item == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, item.id)
        writer.name("editors")
        nullableListOfStringAdapter.toJson(writer, item.editors)
        writer.name("editId")
        nullableStringAdapter.toJson(writer, item.editId)
        writer.name("selectedSegmentIndex")
        intAdapter.toJson(writer, item.selectedSegmentIndex)
        writer.name("segments")
        listOfApiSegmentAdapter.toJson(writer, item.segments)
        writer.name("filterOptions")
        nullableListOfStringAdapter.toJson(writer, item.filterOptions)
        writer.name("onAppear")
        nullableListOfApiSideEffectAdapter.toJson(writer, item.onAppear)
        writer.endObject()
    }
}
