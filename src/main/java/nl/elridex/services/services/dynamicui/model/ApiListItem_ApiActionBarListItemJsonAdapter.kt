/*
 * Converts ApiActionBarListItem to and from JSON. id and buttons are required and non-null, while
 * editors, localData and editId are optional. fromJson records which optional keys actually
 * appeared as cleared bits in mask0. If all of them appeared, it calls the normal constructor.
 * Otherwise it uses a reflectively found constructor that fills in the Kotlin default for each key
 * still flagged as absent. That constructor is looked up once and cached in constructorRef. toJson
 * writes the five keys in a fixed order.
 */
package nl.elridex.services.services.dynamicui.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class ApiListItem_ApiActionBarListItemJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ApiListItem.ApiActionBarListItem>() {
    /**
     * selectName returns positions 0 to 4 in this order, and the when branches and the mask bits
     * in fromJson rely on them.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "editors",
        "localData",
        "editId",
        "buttons",
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "id",
    )

    /**
     * The nullable adapters accept JSON null. For id and buttons, fromJson instead throws when the
     * value is null.
     */
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> = moshi.adapter(
        Types.newParameterizedType(
            MutableList::class.java,
            String::class.java,
        ),
        emptySet(),
        "editors",
    )

    private val nullableApiItemLocalDataAdapter: JsonAdapter<ApiItemLocalData?> = moshi.adapter(
        ApiItemLocalData::class.java,
        emptySet(),
        "localData",
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "editId",
    )

    private val listOfApiButtonAdapter: JsonAdapter<List<ApiButton>> = moshi.adapter(
        Types.newParameterizedType(
            MutableList::class.java,
            ApiButton::class.java,
        ),
        emptySet(),
        "buttons",
    )

    /**
     * Holds the constructor found by reflection. Volatile makes a lookup done on one thread
     * visible to others. If two first calls race, each simply performs the same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<ApiListItem.ApiActionBarListItem>? = null

    override fun fromJson(reader: JsonReader): ApiListItem.ApiActionBarListItem {
        var id: String? = null
        var editors: List<String>? = null
        var localData: ApiItemLocalData? = null
        var editId: String? = null
        var buttons: List<ApiButton>? = null
        // All bits start set. Bits 2, 4 and 8 stand for editors, localData and editId being
        // absent. Reading a key clears its bit even when the value is null, so an explicit null is
        // kept rather than replaced by the default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("id", "id", reader)

                1 -> {
                    editors = nullableListOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }

                2 -> {
                    localData = nullableApiItemLocalDataAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }

                3 -> {
                    editId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }

                4 -> buttons = listOfApiButtonAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("buttons", "buttons", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -15 is -1 with bits 2, 4 and 8 cleared, which means all three optional keys were present
        // and no defaults are needed. Example: if only localData is missing, the mask is -1 & ~2 &
        // ~8 = -11. Bit 4 is still set, so control goes to the else branch.
        if (mask0 == -15) {
            @Suppress("UNCHECKED_CAST")
            return ApiListItem.ApiActionBarListItem(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                editors = editors as List<String>?,
                localData = localData as ApiItemLocalData?,
                editId = editId as String?,
                buttons = buttons ?: throw Util.missingProperty("buttons", "buttons", reader),
            )
        } else {
            // Some optional properties were absent; the synthetic constructor fills in their defaults by mask.
            val localConstructor: Constructor<ApiListItem.ApiActionBarListItem> =
                this.constructorRef ?: ApiListItem.ApiActionBarListItem::class.java.getDeclaredConstructor(
                    String::class.java,
                    List::class.java,
                    ApiItemLocalData::class.java,
                    String::class.java,
                    List::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also {
                    // The parameter list mirrors the five properties, followed by the mask int and
                    // the marker type. The lookup fails if the constructor's signature changes.
                    this.constructorRef = it
                }
            // The required id and buttons are still checked here. mask0 tells the constructor
            // which parameters get defaults, and null fills the marker slot.
            return localConstructor.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                editors,
                localData,
                editId,
                buttons ?: throw Util.missingProperty("buttons", "buttons", reader),
                mask0,
                null,
            )
        }
    }

    /**
     * Null optional fields are passed to their adapters, so whether a null key appears in the
     * output depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: ApiListItem.ApiActionBarListItem?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("editors")
        nullableListOfStringAdapter.toJson(writer, value.editors)
        writer.name("localData")
        nullableApiItemLocalDataAdapter.toJson(writer, value.localData)
        writer.name("editId")
        nullableStringAdapter.toJson(writer, value.editId)
        writer.name("buttons")
        listOfApiButtonAdapter.toJson(writer, value.buttons)
        writer.endObject()
    }

    override fun toString(): String = buildString(54) {
        append("GeneratedJsonAdapter(").append("ApiListItem.ApiActionBarListItem").append(')')
    }
}
