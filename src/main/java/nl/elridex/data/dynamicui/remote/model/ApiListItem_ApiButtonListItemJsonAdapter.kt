/*
 * Converts a JSON object into ApiListItem.ApiButtonListItem and back through Moshi, with one child
 * adapter per property type. fromJson accepts the names in any order and matches each one against
 * the options table. It records in mask0 which of the five optional properties appeared. If all
 * five appeared, it calls the constructor directly. Otherwise it calls a defaults-aware
 * constructor, found by reflection once and cached in constructorRef, so that absent properties
 * take their defaults. toJson writes all seven names in a fixed order, and id and button must be
 * non-null in both directions.
 */
package nl.elridex.data.dynamicui.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ApiListItem_ApiButtonListItemJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ApiListItem.ApiButtonListItem>() {
    /**
     * selectName returns the position of a name in this list, so this order must match the branch
     * numbers 0 to 6 in fromJson. Moving a name without renumbering sends its value into the wrong
     * property.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "editors",
        "editId",
        "filterOptions",
        "button",
        "alignment",
        "onAppear",
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    /**
     * One adapter serves both editors and filterOptions because they share a type. The name
     * argument only labels lookup errors.
     */
    private val nullableListOfStringAdapter = moshi.adapter<List<String>?>(
        Types.newParameterizedType(List::class.java, String::class.java),
        emptySet(),
        "editors",
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "editId",
    )

    private val apiStyledButtonAdapter: JsonAdapter<ApiStyledButton> = moshi.adapter(
        ApiStyledButton::class.java,
        emptySet(),
        "button",
    )

    private val nullableApiButtonAlignmentAdapter = moshi.adapter<ApiButtonAlignment?>(
        ApiButtonAlignment::class.java,
        emptySet(),
        "alignment",
    )

    private val nullableListOfApiSideEffectAdapter = moshi.adapter<List<ApiSideEffect>?>(
        Types.newParameterizedType(List::class.java, ApiSideEffect::class.java),
        emptySet(),
        "onAppear",
    )

    override fun fromJson(reader: JsonReader): ApiListItem.ApiButtonListItem {
        // Every local starts null. After the loop, a null required value means its name never
        // appeared.
        var id: String? = null
        var editors: List<String>? = null
        var editId: String? = null
        var filterOptions: List<String>? = null
        var button: ApiStyledButton? = null
        var alignment: ApiButtonAlignment? = null
        var onAppear: List<ApiSideEffect>? = null
        // A cleared bit in mask0 marks an optional parameter that was read; set bits keep their defaults.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown names are skipped together with their values. A name that repeats runs its
            // branch again, so the later value wins and its bit stays cleared.
            when (reader.selectName(options)) {
                -1 -> { // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // An explicit JSON null for id fails here at once, reporting the reader's
                    // path. An absent id is caught only after the loop, by missingProperty.
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "id",
                        "id",
                        reader,
                    )
                }

                1 -> {
                    editors = nullableListOfStringAdapter.fromJson(reader)
                    // Each optional branch clears the bit equal to its constructor parameter
                    // position, and editors is parameter 1. A JSON null still clears the bit, so
                    // the property ends up null instead of taking its default.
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
                    // button is parameter 4, so bit 4 is never cleared, and neither is bit 0 for
                    // id. Both are checked for null instead.
                    button = apiStyledButtonAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "button",
                        "button",
                        reader,
                    )
                }

                5 -> {
                    alignment = nullableApiButtonAlignmentAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }

                6 -> {
                    onAppear = nullableListOfApiSideEffectAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
            }
        }
        reader.endObject()
        // 0xffffff91 has bits 1, 2, 3, 5 and 6 cleared, so this branch runs only when every
        // optional property appeared. For example, an object with only id, button and editors ends
        // with mask0 at 0xfffffffd and takes the reflective path.
        if (mask0 == 0xffffff91.toInt()) {
            return ApiListItem.ApiButtonListItem(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                editors = editors,
                editId = editId,
                filterOptions = filterOptions,
                button = button ?: throw Util.missingProperty("button", "button", reader),
                alignment = alignment,
                onAppear = onAppear,
            )
        } else {
            // The parameter list must give the seven properties in constructor order, then the int
            // mask and the marker type. Any mismatch makes getDeclaredConstructor throw
            // NoSuchMethodException. Two racing threads may both do the lookup, but either result
            // is the same constructor.
            val localConstructor: Constructor<ApiListItem.ApiButtonListItem> =
                this.constructorRef ?: ApiListItem.ApiButtonListItem::class.java.getDeclaredConstructor(
                    String::class.java,
                    List::class.java,
                    String::class.java,
                    List::class.java,
                    ApiStyledButton::class.java,
                    ApiButtonAlignment::class.java,
                    List::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorRef = it }
            // mask0 is passed unchanged, so each parameter whose bit is still set takes its
            // declared default instead of the null held here. The marker slot takes null.
            return localConstructor.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                editors,
                editId,
                filterOptions,
                button ?: throw Util.missingProperty("button", "button", reader),
                alignment,
                onAppear,
                mask0,
                null,
            )
        }
    }

    /**
     * Volatile so that a constructor cached by one thread is seen by other threads calling
     * fromJson.
     */
    @Volatile
    private var constructorRef: Constructor<ApiListItem.ApiButtonListItem>? = null

    /**
     * Every name is written even when its value is null. Whether null entries reach the output
     * depends on the writer's serializeNulls setting. A null item is rejected before anything is
     * written, and callers who need null must use nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: ApiListItem.ApiButtonListItem?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("editors")
        nullableListOfStringAdapter.toJson(writer, value.editors)
        writer.name("editId")
        nullableStringAdapter.toJson(writer, value.editId)
        writer.name("filterOptions")
        nullableListOfStringAdapter.toJson(writer, value.filterOptions)
        writer.name("button")
        apiStyledButtonAdapter.toJson(writer, value.button)
        writer.name("alignment")
        nullableApiButtonAlignmentAdapter.toJson(writer, value.alignment)
        writer.name("onAppear")
        nullableListOfApiSideEffectAdapter.toJson(writer, value.onAppear)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(ApiListItem.ApiButtonListItem)"
    }
}
