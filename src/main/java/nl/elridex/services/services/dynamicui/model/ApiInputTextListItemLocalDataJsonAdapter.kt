/*
 * Converts ApiInputTextListItemLocalData to and from a JSON object with four keys, using one Moshi
 * adapter per property type. fromJson accepts the keys in any order and records in a bit mask
 * which ones it saw. If all four were present, it calls the normal constructor. Otherwise it uses
 * a cached reflective constructor that fills in defaults for the missing keys. toJson writes the
 * four keys in a fixed order, and the adapters and the lazily cached constructor are the only
 * state shared between calls.
 */
package nl.elridex.services.services.dynamicui.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unused")
class ApiInputTextListItemLocalDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApiInputTextListItemLocalData>() {
    /**
     * selectName returns a name's position in this list, so this order must match branches 0 to 3
     * in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("editorIsActive",
        "editorItemIsSelected",
        "swipeEditors",
        "inputTextItemPosition")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
        "editorIsActive")

    private val mapOfApiSwipePositionApiEditorAdapter: JsonAdapter<Map<ApiSwipePosition, ApiEditor>>
            = moshi.adapter(Types.newParameterizedType(Map::class.java, ApiSwipePosition::class.java,
        ApiEditor::class.java), emptySet(), "swipeEditors")

    private val nullableInputTextListItemPositionAdapter:
            JsonAdapter<InputTextListItemPosition?> = moshi.adapter(InputTextListItemPosition::class.java,
        emptySet(), "inputTextItemPosition")

    /**
     * The lookup result is volatile so other threads see it; two threads racing on the first
     * partial object only repeat the same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<ApiInputTextListItemLocalData>? = null

    override fun fromJson(reader: JsonReader): ApiInputTextListItemLocalData {
        // These starting values are placeholders: an unseen property keeps its mask bit set, so
        // the defaults constructor discards whatever is passed for it.
        var editorIsActive: Boolean? = false
        var editorItemIsSelected: Boolean? = false
        var swipeEditors: Map<ApiSwipePosition, ApiEditor>? = null
        var inputTextItemPosition: InputTextListItemPosition? = null

        // All bits start set, and reading a property clears its bit (1, 2, 4 or 8); a bit still
        // set at the end marks a property that needs its default.
        var mask0 = -1
        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {

                -1 -> {
                    // Unknown keys are skipped together with their values, so extra fields do not
                    // make parsing fail.
                    reader.skipName()
                    reader.skipValue()
                }

                // An explicit JSON null for this non-null flag throws instead of falling back to
                // the default, and a repeated key overwrites the earlier value.
                0 -> editorIsActive =
                    (booleanAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("editorIsActive", "editorIsActive", reader))
                    .also { mask0 = mask0 and 1.inv() }

                1 -> editorItemIsSelected =
                    (booleanAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("editorItemIsSelected",
                        "editorItemIsSelected", reader)).also { mask0 = mask0 and 2.inv() }

                2 -> swipeEditors =
                    (mapOfApiSwipePositionApiEditorAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("swipeEditors",
                        "swipeEditors", reader)).also { mask0 = mask0 and 4.inv() }

                3 -> {
                    // Null is accepted here and still clears the bit, so an explicit null is kept
                    // rather than replaced by the property's default.
                    inputTextItemPosition = nullableInputTextListItemPositionAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
            }
        }
        reader.endObject()
        // With all four keys present, mask0 is 0xFFFFFFF0. With only editorIsActive, mask0 is -2
        // (0xFFFFFFFE), bits 2, 4 and 8 stay set, and the else branch supplies defaults for those
        // three properties.
        if (mask0 == 0xFFFFFFF0.toInt()) {
            // All parameters with default values are seen, invoke the constructor directly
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
                this.constructorRef ?: ApiInputTextListItemLocalData::class.java.getDeclaredConstructor(
                    Boolean::class.java,
                    Boolean::class.java,
                    Map::class.java,
                    InputTextListItemPosition::class.java,
                    Int::class.java,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }

            // The trailing null fills the marker parameter, and mask0 tells the constructor which
            // arguments to replace with their defaults.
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

    override fun toJson(writer: JsonWriter, value_: ApiInputTextListItemLocalData?) {
        // A null value throws, so callers that must write null wrap the adapter with nullSafe.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("editorIsActive")
        booleanAdapter.toJson(writer, value_.editorIsActive)
        writer.name("editorItemIsSelected")
        booleanAdapter.toJson(writer, value_.editorItemIsSelected)
        writer.name("swipeEditors")
        mapOfApiSwipePositionApiEditorAdapter.toJson(writer, value_.swipeEditors)
        writer.name("inputTextItemPosition")
        // Whether a null position still produces this key depends on the writer's serializeNulls
        // setting.
        nullableInputTextListItemPositionAdapter.toJson(writer, value_.inputTextItemPosition)
        writer.endObject()
    }

    /**
     * The capacity of 51 is exactly the length of the resulting label.
     */
    override fun toString(): String = buildString(51) {
        append("GeneratedJsonAdapter(").append("ApiInputTextListItemLocalData")
            .append(')')
    }
}
