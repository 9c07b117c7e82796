/*
 * Converts the radio-group list item to and from a JSON object, using one sub-adapter per property
 * type, each obtained from the given Moshi instance once at construction. Reading matches each key
 * against a fixed options table, keeps values in locals, and records in a bitmask which of
 * editors, localData and editId appeared. If all three appeared, the public constructor builds the
 * item. Otherwise a reflective constructor that takes the mask is looked up once, cached and
 * called, so the missing ones take their declared defaults. Writing emits all nine keys in one
 * fixed order.
 */
package nl.elridex.services.services.dynamicui.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor

@Suppress("Unused")
public class ApiListItem_ApiInputRadioGroupListItemJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ApiListItem.ApiInputRadioGroupListItem>() {
    /**
     * The order of the names in this table fixes the index selectName returns (0 for id through 8
     * for contentDescription), so reordering it would send values into the wrong branches of
     * fromJson.
     */
    private val options: JsonReader.Options
    private val stringAdapter: JsonAdapter<String>
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?>
    private val nullableApiItemLocalDataAdapter: JsonAdapter<ApiItemLocalData?>
    /**
     * Built from the same String class as stringAdapter; it is held apart only for its nullable
     * Kotlin type and serves both value and editId.
     */
    private val nullableStringAdapter: JsonAdapter<String?>
    private val nullableApiFormErrorAdapter: JsonAdapter<ApiFormError?>
    private val listOfApiRadioButtonAdapter: JsonAdapter<List<ApiRadioButton>>
    private val contentDescriptionAdapter: JsonAdapter<ContentDescription>

    /**
     * Volatile so a constructor cached by one thread is visible to the others; if two threads
     * race, both look it up and the later write replaces an equivalent one.
     */
    @Volatile
    private var constructorRef: Constructor<ApiListItem.ApiInputRadioGroupListItem>? = null

    init {
        val options = JsonReader.Options.of(
            "id", "editors", "localData", "inputId", "value", "error", "editId",
            "radioButtons", "contentDescription"
        )
        this.options = options
        val emptySet = emptySet<Annotation>()
        this.stringAdapter = moshi.adapter(String::class.java, emptySet, "id")
        val newParameterizedType = Types.newParameterizedType(List::class.java, String::class.java)
        val emptySet2 = emptySet<Annotation>()
        this.nullableListOfStringAdapter = moshi.adapter(newParameterizedType, emptySet2, "editors")
        val emptySet3 = emptySet<Annotation>()
        this.nullableApiItemLocalDataAdapter = moshi.adapter(ApiItemLocalData::class.java, emptySet3, "localData")
        val emptySet4 = emptySet<Annotation>()
        this.nullableStringAdapter = moshi.adapter(String::class.java, emptySet4, "value")
        val emptySet5 = emptySet<Annotation>()
        this.nullableApiFormErrorAdapter = moshi.adapter(ApiFormError::class.java, emptySet5, "error")
        val newParameterizedType2 = Types.newParameterizedType(List::class.java, ApiRadioButton::class.java)
        val emptySet6 = emptySet<Annotation>()
        this.listOfApiRadioButtonAdapter = moshi.adapter(newParameterizedType2, emptySet6, "radioButtons")
        val emptySet7 = emptySet<Annotation>()
        this.contentDescriptionAdapter = moshi.adapter(ContentDescription::class.java, emptySet7, "contentDescription")
    }

    override fun toString(): String = "GeneratedJsonAdapter(ApiListItem.ApiInputRadioGroupListItem)"

    override fun fromJson(reader: JsonReader): ApiListItem.ApiInputRadioGroupListItem {
        reader.beginObject()
        var id: String? = null
        var editors: List<String>? = null
        var localData: ApiItemLocalData? = null
        var inputId: String? = null
        var value: String? = null
        var error: ApiFormError? = null
        var editId: String? = null
        var radioButtons: List<ApiRadioButton>? = null
        var contentDescription: ContentDescription? = null
        // Starts with every bit set, and a bit is cleared only when its defaulted property is
        // read, so set bits mark parameters that take defaults. With all three read: -1 - 2 - 4 -
        // 64 = -71.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = this.stringAdapter.fromJson(reader)
                    // A JSON null for a required property fails here. An absent key is caught
                    // later by missingProperty instead.
                    if (id == null) {
                        throw unexpectedNull("id", "id", reader)
                    }
                }
                1 -> {
                    // A JSON null here is accepted and still clears the bit, so an explicit null
                    // overrides the default rather than triggering it.
                    editors = this.nullableListOfStringAdapter.fromJson(reader)
                    // $mask and 0xfffffffd
                    mask = mask and 2.inv()
                }
                2 -> {
                    localData = this.nullableApiItemLocalDataAdapter.fromJson(reader)
                    // $mask and 0xfffffffb
                    mask = mask and 4.inv()
                }
                3 -> {
                    inputId = this.stringAdapter.fromJson(reader)
                    if (inputId == null) {
                        throw unexpectedNull("inputId", "inputId", reader)
                    }
                }
                4 -> {
                    // value and error have no mask bit; if absent they stay null and null is
                    // passed to the constructor.
                    value = this.nullableStringAdapter.fromJson(reader)
                }
                5 -> {
                    error = this.nullableApiFormErrorAdapter.fromJson(reader)
                }
                6 -> {
                    editId = this.nullableStringAdapter.fromJson(reader)
                    // $mask and 0xffffffbf
                    mask = mask and 0x40.inv()
                }
                7 -> {
                    radioButtons = this.listOfApiRadioButtonAdapter.fromJson(reader)
                    if (radioButtons == null) {
                        throw unexpectedNull("radioButtons", "radioButtons", reader)
                    }
                }
                8 -> {
                    contentDescription = this.contentDescriptionAdapter.fromJson(reader)
                    if (contentDescription == null) {
                        throw unexpectedNull("contentDescription", "contentDescription", reader)
                    }
                }
            }
        }
        reader.endObject()
        // All properties with defaults were present, so the primary constructor can be used
        if (mask == -71) {
            // These checks repeat the required-property checks because an absent key leaves its
            // local null; they also smart-cast the locals to non-null for the call below.
            if (id == null) {
                throw missingProperty("id", "id", reader)
            }
            if (inputId == null) {
                throw missingProperty("inputId", "inputId", reader)
            }
            if (radioButtons == null) {
                throw missingProperty("radioButtons", "radioButtons", reader)
            }
            if (contentDescription == null) {
                throw missingProperty("contentDescription", "contentDescription", reader)
            }
            return ApiListItem.ApiInputRadioGroupListItem(
                id,
                editors,
                localData,
                inputId,
                value,
                error,
                editId,
                radioButtons,
                contentDescription
            )
        }
        // The signature is the nine property types followed by an Int mask and Moshi's marker
        // class, matching the constructor Kotlin emits for default arguments. Example: if only
        // editId is absent, mask = -1 & ~2 & ~4 = -7, and bit 0x40 stays set, so editId takes its
        // default.
        var constructorRef: Constructor<ApiListItem.ApiInputRadioGroupListItem> =
            this.constructorRef
                ?: ApiListItem.ApiInputRadioGroupListItem::class.java.getDeclaredConstructor(
                    String::class.java,
                    List::class.java,
                    ApiItemLocalData::class.java,
                    String::class.java,
                    String::class.java,
                    ApiFormError::class.java,
                    String::class.java,
                    List::class.java,
                    ContentDescription::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also {
                    this.constructorRef = it
                }
        // Eleven slots: the nine properties in declaration order, the mask, and the marker
        // parameter.
        val arrayOfParameters = arrayOfNulls<Any>(11)
        if (id == null) {
            throw missingProperty("id", "id", reader)
        }
        arrayOfParameters[0] = id
        arrayOfParameters[1] = editors
        arrayOfParameters[2] = localData
        if (inputId == null) {
            throw missingProperty("inputId", "inputId", reader)
        }
        arrayOfParameters[3] = inputId
        arrayOfParameters[4] = value
        arrayOfParameters[5] = error
        arrayOfParameters[6] = editId
        if (radioButtons == null) {
            throw missingProperty("radioButtons", "radioButtons", reader)
        }
        arrayOfParameters[7] = radioButtons
        if (contentDescription == null) {
            throw missingProperty("contentDescription", "contentDescription", reader)
        }
        arrayOfParameters[8] = contentDescription
        // Bits for parameters without defaults stay set as well; the constructor reads only the
        // bits of defaulted parameters.
        arrayOfParameters[9] = mask
        // The marker parameter only selects the constructor overload, so null is passed for it.
        arrayOfParameters[10] = null
        // Reflection wraps any exception thrown inside the constructor in
        // InvocationTargetException.
        return constructorRef.newInstance(*arrayOfParameters)
    }

    override fun toJson(writer: JsonWriter, item: ApiListItem.ApiInputRadioGroupListItem?) {
        // This adapter does not accept null items; callers who need to write null must use the
        // nullSafe wrapper.
        if (item == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written even when its value is null; whether those nulls show up in the
        // output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("id")
        this.stringAdapter.toJson(writer, item.id)
        writer.name("editors")
        this.nullableListOfStringAdapter.toJson(writer, item.editors)
        writer.name("localData")
        this.nullableApiItemLocalDataAdapter.toJson(writer, item.localData)
        writer.name("inputId")
        this.stringAdapter.toJson(writer, item.inputId)
        writer.name("value")
        this.nullableStringAdapter.toJson(writer, item.value)
        writer.name("error")
        this.nullableApiFormErrorAdapter.toJson(writer, item.error)
        writer.name("editId")
        this.nullableStringAdapter.toJson(writer, item.editId)
        writer.name("radioButtons")
        this.listOfApiRadioButtonAdapter.toJson(writer, item.radioButtons)
        writer.name("contentDescription")
        this.contentDescriptionAdapter.toJson(writer, item.contentDescription)
        writer.endObject()
    }
}
