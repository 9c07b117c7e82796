/*
 * Converts ApiInputTextListItemLocalData to and from a JSON object with four named fields, passing
 * each value to a sub-adapter that is taken once from the Moshi instance at construction. fromJson
 * reads the object into locals and clears one mask bit for each field it sees. It then uses that
 * mask to choose between the plain constructor and the Kotlin defaults constructor, which is found
 * by reflection and cached in constructorRef. toJson writes the same four names in a fixed order.
 * Unknown names are skipped, and an explicit null is rejected for every field except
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

class ApiInputTextListItemLocalDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApiInputTextListItemLocalData>() {
    /**
     * The index of each name here is the matching case of the when in fromJson, so reordering this
     * list changes which field each branch fills.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("editorIsActive",
            "editorItemIsSelected", "swipeEditors", "inputTextItemPosition")

    private val booleanAdapter: JsonAdapter<Boolean> =
            moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType, emptySet(), "editorIsActive")

    /**
     * Built from a parameterized Map type, so JSON object keys are decoded as ApiSwipePosition and
     * values as ApiEditor.
     */
    private val mapOfApiSwipePositionApiEditorAdapter:
            JsonAdapter<Map<ApiSwipePosition, ApiEditor>> = moshi.adapter(Types.newParameterizedType(
            MutableMap::class.java, ApiSwipePosition::class.java, ApiEditor::class.java),
            emptySet(), "swipeEditors")

    private val nullableApiInputTextListItemPositionAdapter: JsonAdapter<ApiInputTextListItemPosition?> =
            moshi.adapter(ApiInputTextListItemPosition::class.java, emptySet(),
            "inputTextItemPosition")

    /**
     * Reflective constructor cached across calls; volatile so that a lookup made on one thread is
     * seen by others, and a race only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<ApiInputTextListItemLocalData>? = null

    override fun fromJson(reader: JsonReader): ApiInputTextListItemLocalData {
        // The booleans start as false rather than null because a missing field still reaches
        // newInstance, which cannot unbox null into a primitive parameter; the value is ignored
        // when its mask bit asks for the default.
        var editorIsActive: Boolean? = false
        var editorItemIsSelected: Boolean? = false
        var swipeEditors: Map<ApiSwipePosition, ApiEditor>? = null
        var inputTextItemPosition: ApiInputTextListItemPosition? = null
        // Bit n set means parameter n was not read and should take its default; each branch below
        // clears its own bit.
        var mask0 = 0xffffffff.toInt()
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key runs its branch again, so the last occurrence wins.
            when (reader.selectName(options)) {
                0 -> {
                    editorIsActive = booleanAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("editorIsActive", "editorIsActive", reader)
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
                    // An explicit JSON null is accepted here and still clears the bit, giving null
                    // rather than the default, which is also null.
                    inputTextItemPosition =
                            nullableApiInputTextListItemPositionAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All four fields were read only when all four low bits are cleared; an object holding
        // only swipeEditors leaves 0xfffffffb, with bits 0, 1 and 3 set, so the defaults path
        // fills both booleans and the position.
        if (mask0 == 0xfffffff0.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return ApiInputTextListItemLocalData(
                editorIsActive!!,
                editorItemIsSelected!!,
                swipeEditors!!,
                inputTextItemPosition
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<ApiInputTextListItemLocalData> =
                this.constructorRef ?:
                ApiInputTextListItemLocalData::class.java.getDeclaredConstructor(
                Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
                Map::class.java, ApiInputTextListItemPosition::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The trailing mask tells the synthetic constructor which arguments to replace with
            // defaults, and null fills its marker parameter.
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
     * Writes every property, including a null position, and throws on a null root value instead of
     * writing JSON null.
     */
    override fun toJson(writer: JsonWriter, value: ApiInputTextListItemLocalData?) {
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
     * The capacity 51 is the exact length of the string built here.
     */
    override fun toString(): String = buildString(51) {
        append("GeneratedJsonAdapter").append('(').append("ApiInputTextListItemLocalData")
                .append(')')
    }
}
