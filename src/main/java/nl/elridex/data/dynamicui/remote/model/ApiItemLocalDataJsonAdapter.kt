/*
 * Reads and writes ApiItemLocalData as a JSON object with four named fields, handing each value to
 * a sub-adapter that is resolved from Moshi when the adapter is constructed. While parsing,
 * fromJson tracks in a bit mask which fields were present. It then calls the ordinary constructor
 * if all fields were present, or otherwise the reflectively loaded defaults constructor, which is
 * stored in constructorRef after the first lookup. toJson emits all four fields in the same order.
 * Unrecognised names are skipped, and a null value fails for each field except
 * inputTextItemPosition.
 */
package nl.elridex.data.dynamicui.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ApiItemLocalDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApiItemLocalData>() {
    /**
     * selectName returns the position of a name in this list, and that position selects the branch
     * in fromJson, so the order here must match the cases.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("editorIsActive",
            "editorItemIsSelected", "swipeEditors", "inputTextItemPosition")

    private val booleanAdapter: JsonAdapter<Boolean> =
            moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType, emptySet(), "editorIsActive")

    private val mapOfApiSwipePositionApiEditorAdapter:
            JsonAdapter<Map<ApiSwipePosition, ApiEditor>> = moshi.adapter(Types.newParameterizedType(
            MutableMap::class.java, ApiSwipePosition::class.java, ApiEditor::class.java),
            emptySet(), "swipeEditors")

    /**
     * The nullable type lets a JSON null for the position pass through as a Kotlin null instead of
     * failing.
     */
    private val nullableApiInputTextListItemPositionAdapter: JsonAdapter<ApiInputTextListItemPosition?> =
            moshi.adapter(ApiInputTextListItemPosition::class.java, emptySet(),
            "inputTextItemPosition")

    /**
     * Filled lazily on the first parse that lacks a field; volatile makes the stored value visible
     * across threads, and two concurrent lookups just store equal constructors.
     */
    @Volatile
    private var constructorRef: Constructor<ApiItemLocalData>? = null

    override fun fromJson(reader: JsonReader): ApiItemLocalData {
        // Initialised to false, not null, because newInstance needs a non-null value to unbox into
        // each primitive parameter even when that parameter will be defaulted.
        var editorIsActive: Boolean? = false
        var editorItemIsSelected: Boolean? = false
        var swipeEditors: Map<ApiSwipePosition, ApiEditor>? = null
        var inputTextItemPosition: ApiInputTextListItemPosition? = null
        // Starts with every bit set, meaning every parameter takes its default; reading field n
        // clears bit n.
        var mask0 = 0xffffffff.toInt()
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    editorIsActive = booleanAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("editorIsActive", "editorIsActive", reader)
                    // Clearing bit 0 marks editorIsActive as read, so the value from JSON is kept.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    editorItemIsSelected = booleanAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("editorItemIsSelected", "editorItemIsSelected",
                            reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    swipeEditors = mapOfApiSwipePositionApiEditorAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("swipeEditors", "swipeEditors", reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    inputTextItemPosition =
                            nullableApiInputTextListItemPositionAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value as well keeps the reader positioned at the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Equality holds only when bits 0 to 3 are all cleared; for an empty JSON object the mask
        // stays 0xffffffff, and all four parameters come from their defaults.
        if (mask0 == 0xfffffff0.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return ApiItemLocalData(
                editorIsActive!!,
                editorItemIsSelected!!,
                swipeEditors!!,
                inputTextItemPosition
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<ApiItemLocalData> =
                this.constructorRef ?:
                ApiItemLocalData::class.java.getDeclaredConstructor(
                Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
                Map::class.java, ApiInputTextListItemPosition::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The mask goes in as the extra int parameter of the synthetic constructor, and the
            // trailing null fills its marker parameter.
            return localConstructor.newInstance(
                editorIsActive,
                editorItemIsSelected,
                swipeEditors,
                inputTextItemPosition,
                mask0,
                null
            )
        }
    }

    /**
     * Always writes all four names; a null root value throws, so callers wanting JSON null must
     * wrap the adapter with nullSafe.
     */
    override fun toJson(writer: JsonWriter, value: ApiItemLocalData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("editorIsActive")
        booleanAdapter.toJson(writer, value.editorIsActive)
        writer.name("editorItemIsSelected")
        booleanAdapter.toJson(writer, value.editorItemIsSelected)
        writer.name("swipeEditors")
        mapOfApiSwipePositionApiEditorAdapter.toJson(writer, value.swipeEditors)
        writer.name("inputTextItemPosition")
        nullableApiInputTextListItemPositionAdapter.toJson(writer, value.inputTextItemPosition)
        writer.endObject()
    }

    /**
     * 38 is the exact length of the string built here.
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter").append('(').append("ApiItemLocalData").append(')')
    }
}
