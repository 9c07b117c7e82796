/*
 * Converts the JSON object for an action bar list item to and from
 * ApiListItem.ApiActionBarListItem. id and buttons are required. editors, editId, filterOptions
 * and onAppear have constructor defaults, and fromJson records in a bit mask which of them
 * appeared. When all four appeared, the normal constructor is called. Otherwise the Kotlin
 * defaults constructor is found once by reflection, cached in constructorRef and called with the
 * mask, so absent keys get their declared defaults. Writing emits the six keys in a fixed order.
 */
package nl.elridex.data.dynamicui.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ApiListItem_ApiActionBarListItemJsonAdapter(moshi: Moshi) :
    JsonAdapter<ApiListItem.ApiActionBarListItem>() {
    /**
     * selectName returns indices 0 to 5 in this order. Both the branch numbers and the mask bits
     * in fromJson rely on it, with bit i standing for constructor parameter i.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id",
        "editors",
        "editId",
        "filterOptions",
        "onAppear",
        "buttons")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "id")

    /**
     * Serves both editors and filterOptions, which share the list-of-strings type.
     */
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
            "editors")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "editId")

    /**
     * Decoding of each onAppear element is left to whatever adapter Moshi resolves for
     * ApiSideEffect.
     */
    private val nullableListOfApiSideEffectAdapter:
            JsonAdapter<List<ApiSideEffect>?> = moshi.adapter(Types.newParameterizedType(List::class.java, ApiSideEffect::class.java), emptySet(), "onAppear")

    private val listOfApiButtonAdapter: JsonAdapter<List<ApiButton>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, ApiButton::class.java), emptySet(),
            "buttons")

    @Volatile
    private var constructorRef: Constructor<ApiListItem.ApiActionBarListItem>? = null

    override fun fromJson(reader: JsonReader): ApiListItem.ApiActionBarListItem {
        var id: String? = null
        var editors: List<String>? = null
        var editId: String? = null
        var filterOptions: List<String>? = null
        var onAppear: List<ApiSideEffect>? = null
        var buttons: List<ApiButton>? = null

        // With every bit set, each defaulted parameter starts as "use the default". Each optional
        // key that is read clears its own parameter's bit.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("id", "id", reader)

                1 -> {
                    editors = nullableListOfStringAdapter.fromJson(reader)
                    // Clears bit 1, which stands for editors. The bit is cleared even when the
                    // value is JSON null, so an explicit null gives null rather than the declared
                    // default.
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

                4 -> {
                    onAppear = nullableListOfApiSideEffectAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }

                // buttons has no default and no mask bit, so a JSON null here throws at once.
                5 -> buttons = listOfApiButtonAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("buttons", "buttons", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffffe1 is -1 with bits 1 through 4 cleared, meaning all four optional keys were
        // present. For example, an object with only id, buttons and editors leaves mask0 at
        // 0xfffffffd. The reflective branch then runs, and editId, filterOptions and onAppear take
        // their defaults.
        if (mask0 == 0xffffffe1.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return ApiListItem.ApiActionBarListItem(
                id =
                id ?: throw Util.missingProperty("id", "id", reader),
                editors = editors,
                editId = editId,
                filterOptions = filterOptions,
                onAppear = onAppear,
                buttons =
                buttons ?: throw Util.missingProperty("buttons", "buttons", reader)
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<ApiListItem.ApiActionBarListItem> =
                this.constructorRef ?: ApiListItem.ApiActionBarListItem::class.java.getDeclaredConstructor(
                    String::class.java,
                    List::class.java,
                    String::class.java,
                    List::class.java,
                    List::class.java,
                    List::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // Arguments follow the parameter types looked up above: the six field values, then
            // mask0 so that set bits select defaults, then null for the marker parameter. The
            // required id and buttons are still checked here.
            return localConstructor.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                editors,
                editId,
                filterOptions,
                onAppear,
                buttons ?: throw Util.missingProperty("buttons", "buttons", reader),
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: ApiListItem.ApiActionBarListItem?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("editors")
        // A null optional field is written only if the writer serializes nulls; otherwise its key
        // is dropped. Reading such output back then gives the declared default instead of null.
        nullableListOfStringAdapter.toJson(writer, value.editors)
        writer.name("editId")
        nullableStringAdapter.toJson(writer, value.editId)
        writer.name("filterOptions")
        nullableListOfStringAdapter.toJson(writer, value.filterOptions)
        writer.name("onAppear")
        nullableListOfApiSideEffectAdapter.toJson(writer, value.onAppear)
        writer.name("buttons")
        listOfApiButtonAdapter.toJson(writer, value.buttons)
        writer.endObject()
    }

    override fun toString(): String = buildString(54) {
        append("GeneratedJsonAdapter(").append("ApiListItem.ApiActionBarListItem").append(')')
    }
}
