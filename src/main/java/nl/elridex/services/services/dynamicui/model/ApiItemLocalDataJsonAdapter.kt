/*
 * Reads and writes ApiItemLocalData as a four-key JSON object through Moshi adapters for each
 * property type. During fromJson, a bit mask tracks which keys appeared. When all four keys are
 * seen, the data class is built directly. When some are missing, a constructor found by reflection
 * supplies their declared defaults, for example an empty swipeEditors map. That constructor is
 * looked up once and kept in a volatile field shared by every call on this adapter.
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
class ApiItemLocalDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApiItemLocalData>() {
    /**
     * Indices returned by selectName follow this order and must stay aligned with the when
     * branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("editorIsActive",
        "editorItemIsSelected",
        "swipeEditors",
        "inputTextItemPosition")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
        "editorIsActive")

    private val mapOfApiSwipePositionApiEditorAdapter: JsonAdapter<Map<ApiSwipePosition, ApiEditor>>
            = moshi.adapter(Types.newParameterizedType(Map::class.java,
        ApiSwipePosition::class.java, ApiEditor::class.java), emptySet(), "swipeEditors")

    private val nullableInputTextListItemPositionAdapter:
            JsonAdapter<InputTextListItemPosition?> = moshi.adapter(InputTextListItemPosition::class.java,
        emptySet(), "inputTextItemPosition")

    /**
     * Stays null until the first object that lacks a key; the volatile write makes the found
     * constructor visible to other threads.
     */
    @Volatile
    private var constructorRef: Constructor<ApiItemLocalData>? = null

    override fun fromJson(reader: JsonReader): ApiItemLocalData {
        // Unseen properties are never used as given here, because their set mask bits make the
        // constructor substitute the defaults instead.
        var editorIsActive: Boolean? = false
        var editorItemIsSelected: Boolean? = false
        var swipeEditors: Map<ApiSwipePosition, ApiEditor>? = null
        var inputTextItemPosition: InputTextListItemPosition? = null

        // -1 has every bit set; keys clear bits 1, 2, 4 and 8 in turn, so for example reading only
        // swipeEditors leaves mask0 at -5.
        var mask0 = -1
        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {

                -1 -> {
                    // Names outside the options list are dropped along with their values.
                    reader.skipName()
                    reader.skipValue()
                }

                // A JSON null for either flag or for swipeEditors throws a data exception instead
                // of using the default; a later duplicate key replaces an earlier one.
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
                    // An explicit null is stored and marks the key as seen, so the default is not
                    // applied.
                    inputTextItemPosition = nullableInputTextListItemPositionAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
            }
        }
        reader.endObject()
        // 0xFFFFFFF0 means only the four low bits were cleared, that is, every key was present, so
        // no defaults are needed.
        return if (mask0 == 0xFFFFFFF0.toInt()) {
            // All parameters with default values are seen, invoke the constructor directly
            ApiItemLocalData(
                editorIsActive!!,
                editorItemIsSelected!!,
                swipeEditors!!,
                inputTextItemPosition
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor

            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<ApiItemLocalData> =
                this.constructorRef
                    ?: ApiItemLocalData::class.java.getDeclaredConstructor(Boolean::class.java,
                        Boolean::class.java,
                        Map::class.java,
                        InputTextListItemPosition::class.java,
                        Int::class.java,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it
                    }

            // Argument order matches the declared parameter types, with mask0 as the Int and null
            // as the marker.
            localConstructor.newInstance(
                editorIsActive,
                editorItemIsSelected,
                swipeEditors,
                inputTextItemPosition,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ApiItemLocalData?) {
        // Non-null only; nullSafe wraps the adapter to handle null values.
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
        // The nullable adapter writes a JSON null for an absent position, which the writer may
        // drop unless it serializes nulls.
        nullableInputTextListItemPositionAdapter.toJson(writer, value_.inputTextItemPosition)
        writer.endObject()
    }

    /**
     * The label "GeneratedJsonAdapter(ApiItemLocalData)" is exactly 38 characters long, which
     * matches the builder capacity.
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("ApiItemLocalData")
            .append(')')
    }
}
