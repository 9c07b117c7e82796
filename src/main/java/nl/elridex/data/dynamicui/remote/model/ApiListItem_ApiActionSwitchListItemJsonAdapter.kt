/*
 * Converts between JSON objects and ApiListItem.ApiActionSwitchListItem values with Moshi,
 * following the same flow as the other generated adapters: child adapters resolved once, a name
 * table driving fromJson, and a bitmask of which defaulted parameters were present. fromJson calls
 * the primary constructor when all four defaulted keys appeared and otherwise calls a reflectively
 * found, cached synthetic constructor with the mask. Required properties are id, value, title and
 * contentDescription. toJson writes all eleven properties in a fixed order.
 */
package nl.elridex.data.dynamicui.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

public class ApiListItem_ApiActionSwitchListItemJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ApiListItem.ApiActionSwitchListItem>() {
    /**
     * Positions here are the indices the when branches in fromJson test; this order differs from
     * ApiActionCard's table, with onAppear at 4 and value at 5.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "editors",
        "editId", "filterOptions", "onAppear", "value", "icon", "title", "onAction", "offAction",
        "contentDescription")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
        emptySet(), "id")

    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter<List<String>?>(Types.newParameterizedType(List::class.java, String::class.java),
        emptySet(), "editors")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
        emptySet(), "editId")

    private val nullableListOfApiSideEffectAdapter: JsonAdapter<List<ApiSideEffect>?> =
        moshi.adapter<List<ApiSideEffect>?>(Types.newParameterizedType(List::class.java,
        ApiSideEffect::class.java), emptySet(), "onAppear")

    /**
     * Reads the required value flag, which the constructor takes as a primitive boolean, so a null
     * result is rejected in fromJson.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
        emptySet(), "value")

    private val nullableApiIconAdapter: JsonAdapter<ApiIcon?> =
        moshi.adapter<ApiIcon?>(ApiIcon::class.java, emptySet(), "icon")

    /**
     * One instance serves both onAction and offAction.
     */
    private val nullableApiActionAdapter: JsonAdapter<ApiAction?> =
        moshi.adapter<ApiAction?>(ApiAction::class.java, emptySet(), "onAction")

    private val apiContentDescriptionAdapter: JsonAdapter<ApiContentDescription> =
        moshi.adapter<ApiContentDescription>(ApiContentDescription::class.java, emptySet(),
        "contentDescription")

    /**
     * Cached synthetic constructor; concurrent first parses may each look it up and store the same
     * constructor.
     */
    @Volatile
    private var constructorRef: Constructor<ApiListItem.ApiActionSwitchListItem>? = null

    override fun fromJson(reader: JsonReader): ApiListItem.ApiActionSwitchListItem {
        var id: String? = null
        var editors: List<String>? = null
        var editId: String? = null
        var filterOptions: List<String>? = null
        var onAppear: List<ApiSideEffect>? = null
        var value_: Boolean? = null
        var icon: ApiIcon? = null
        var title: String? = null
        var onAction: ApiAction? = null
        var offAction: ApiAction? = null
        var contentDescription: ApiContentDescription? = null
        // Bits 1 to 4 (editors, editId, filterOptions, onAppear) are cleared as their keys are
        // seen; icon, onAction and offAction are nullable but clear no bit.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                        reader)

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
                    // Clears bit 3; here filterOptions takes part in the mask, unlike in the
                    // ApiActionCard adapter.
                    mask0 = mask0 and 0xfffffff7.toInt()
                }

                4 -> {
                    onAppear = nullableListOfApiSideEffectAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }

                // Errors for this key report the property as "value__" and the JSON name as
                // "value".
                5 -> value_ = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__",
                        "value", reader)

                // icon, onAction and offAction leave mask0 untouched, so their presence or absence
                // never changes which constructor path is taken.
                6 -> icon = nullableApiIconAdapter.fromJson(reader)
                7 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
                        "title", reader)

                8 -> onAction = nullableApiActionAdapter.fromJson(reader)
                9 -> offAction = nullableApiActionAdapter.fromJson(reader)
                10 -> contentDescription = apiContentDescriptionAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("contentDescription", "contentDescription",
                        reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffffe1 is -1 with bits 1 through 4 cleared (0x1e), so this holds only when editors,
        // editId, filterOptions and onAppear were all present, even as null.
        if (mask0 == 0xffffffe1.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return ApiListItem.ApiActionSwitchListItem(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                editors = editors,
                editId = editId,
                filterOptions = filterOptions,
                onAppear = onAppear,
                value = value_ ?: throw Util.missingProperty("value__", "value", reader),
                icon = icon,
                title = title ?: throw Util.missingProperty("title", "title", reader),
                onAction = onAction,
                offAction = offAction,
                contentDescription = contentDescription ?: throw
                        Util.missingProperty("contentDescription", "contentDescription", reader)
            )
        } else {
            // Reflectively invoke the synthetic constructor with only the arguments corresponding to null
            // masks.
            @Suppress("UNCHECKED_CAST")
            var localConstructor = constructorRef
            if (localConstructor == null) {
                // Boolean::class.javaPrimitiveType matches the primitive boolean parameter; the
                // types must follow constructor order, then the Int mask and the marker.
                localConstructor =
                    ApiListItem.ApiActionSwitchListItem::class.java.getDeclaredConstructor(String::class.java,
                        List::class.java, String::class.java, List::class.java, List::class.java,
                        Boolean::class.javaPrimitiveType, ApiIcon::class.java, String::class.java,
                        ApiAction::class.java, ApiAction::class.java, ApiContentDescription::class.java,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = localConstructor
            }
            // JSON carrying only id, value, title and contentDescription leaves mask0 at -1, so
            // all four parameters with defaults take them.
            return localConstructor.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                editors,
                editId,
                filterOptions,
                onAppear,
                value_ ?: throw Util.missingProperty("value__", "value", reader),
                icon,
                title ?: throw Util.missingProperty("title", "title", reader),
                onAction,
                offAction,
                contentDescription ?: throw Util.missingProperty("contentDescription",
                    "contentDescription", reader),
                mask0,
                /* DefaultConstructorMarker */ null)
        }
    }

    /**
     * value goes through booleanAdapter as a JSON boolean; the nullable properties go through
     * their nullable adapters, so a null there is passed on to the writer rather than rejected.
     */
    override fun toJson(writer: JsonWriter, value_: ApiListItem.ApiActionSwitchListItem?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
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
        writer.name("onAppear")
        nullableListOfApiSideEffectAdapter.toJson(writer, value_.onAppear)
        writer.name("value")
        booleanAdapter.toJson(writer, value_.value)
        writer.name("icon")
        nullableApiIconAdapter.toJson(writer, value_.icon)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("onAction")
        nullableApiActionAdapter.toJson(writer, value_.onAction)
        writer.name("offAction")
        nullableApiActionAdapter.toJson(writer, value_.offAction)
        writer.name("contentDescription")
        apiContentDescriptionAdapter.toJson(writer, value_.contentDescription)
        writer.endObject()
    }

    /**
     * Capacity 57 is the exact length: 21 for the prefix, 35 for the class name and 1 for the
     * parenthesis.
     */
    public override fun toString(): String = buildString(57) {
            append("GeneratedJsonAdapter(").append("ApiListItem.ApiActionSwitchListItem").append(')')
        }
}
