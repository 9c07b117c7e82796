/*
 * Converts between JSON objects and ApiListItem.ApiHeadingListItem values using Moshi. fromJson
 * reads the fields in one pass through per-type delegate adapters and clears a mask bit for each
 * of the optional parameters editors, editId, filterOptions and onAppear that it finds. After the
 * object closes, the mask selects either the plain constructor or a defaults constructor that is
 * looked up by reflection and then cached. toJson writes the nine properties in a fixed order.
 */
package nl.elridex.data.dynamicui.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class ApiListItem_ApiHeadingListItemJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ApiListItem.ApiHeadingListItem>() {
    /**
     * The when branches in fromJson rely on these positions. This order also matches the
     * constructor's parameter order, so for the optional fields the option index equals the mask
     * bit index.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "editors",
        "editId",
        "filterOptions",
        "onAppear",
        "title",
        "subtitle",
        "button",
        "contentDescription"
    )

    /**
     * Shared by the required id and title fields; a null result from it is turned into an error in
     * fromJson.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    /**
     * Also used for filterOptions.
     */
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "editors")

    /**
     * Also used for subtitle.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "editId")

    private val nullableListOfApiSideEffectAdapter: JsonAdapter<List<ApiSideEffect>?> = moshi.adapter(Types.newParameterizedType(List::class.java, ApiSideEffect::class.java), emptySet(), "onAppear")

    /**
     * button is nullable, so a missing or null button produces no error.
     */
    private val nullableApiButtonAdapter: JsonAdapter<ApiButton?> = moshi.adapter(ApiButton::class.java, emptySet(), "button")

    private val apiContentDescriptionAdapter: JsonAdapter<ApiContentDescription> = moshi.adapter(ApiContentDescription::class.java, emptySet(), "contentDescription")

    /**
     * Filled in on first use of the defaults constructor and reused by later calls; volatile so
     * the stored reference is visible across threads.
     */
    @Volatile
    private var constructorRef: Constructor<ApiListItem.ApiHeadingListItem>? = null

    /**
     * 52 is the exact length: a 21-character prefix, 30 characters for the class name and 1
     * closing parenthesis.
     */
    override fun toString(): String = buildString(52) {
        append("GeneratedJsonAdapter(").append("ApiListItem.ApiHeadingListItem").append(')')
    }

    override fun fromJson(reader: JsonReader): ApiListItem.ApiHeadingListItem {
        var localId: String? = null
        var localEditors: List<String>? = null
        var localEditId: String? = null
        var localFilterOptions: List<String>? = null
        var localOnAppear: List<ApiSideEffect>? = null
        var localTitle: String? = null
        var localSubtitle: String? = null
        var localButton: ApiButton? = null
        var localContentDescription: ApiContentDescription? = null
        // Bits 1 to 4 (editors, editId, filterOptions, onAppear) are cleared as those fields are
        // read. An explicit JSON null still clears a bit, so null is passed rather than the
        // default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown names are skipped together with their values instead of failing the
                    // parse.
                    reader.skipName()
                    reader.skipValue()
                }
                // A null id fails here immediately, while a missing id is reported after the
                // object ends. If a name repeats, the later value wins.
                0 -> localId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> {
                    localEditors = nullableListOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    localEditId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    localFilterOptions = nullableListOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    localOnAppear = nullableListOfApiSideEffectAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> localTitle = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("title", "title", reader)
                // subtitle and button clear no mask bit, so when they are absent they end up as
                // null.
                6 -> localSubtitle = nullableStringAdapter.fromJson(reader)
                7 -> localButton = nullableApiButtonAdapter.fromJson(reader)
                8 -> localContentDescription = apiContentDescriptionAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("contentDescription", "contentDescription", reader)
            }
        }
        reader.endObject()
        // 0xffffffe1 is -1 with bits 1 to 4 cleared, meaning all four defaulted fields were
        // present. For example, a payload missing only editId leaves bit 2 set, which gives
        // 0xffffffe5 and takes the reflective branch.
        if (mask0 == 0xffffffe1.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return ApiListItem.ApiHeadingListItem(
                id = localId ?: throw Util.missingProperty("id", "id", reader),
                editors = localEditors,
                editId = localEditId,
                filterOptions = localFilterOptions,
                onAppear = localOnAppear,
                title = localTitle ?: throw Util.missingProperty("title", "title", reader),
                subtitle = localSubtitle,
                button = localButton,
                contentDescription = localContentDescription ?: throw
                    Util.missingProperty("contentDescription", "contentDescription", reader)
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<ApiListItem.ApiHeadingListItem> = this.constructorRef ?:
                ApiListItem.ApiHeadingListItem::class.java.getDeclaredConstructor(String::class.java,
                List::class.java, String::class.java, List::class.java, List::class.java,
                String::class.java, String::class.java, ApiButton::class.java,
                ApiContentDescription::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // For each set mask bit, the defaults constructor replaces the passed argument with
            // that parameter's default. Required fields are checked with missingProperty before
            // the call.
            return localConstructor.newInstance(
                localId ?: throw Util.missingProperty("id", "id", reader),
                localEditors,
                localEditId,
                localFilterOptions,
                localOnAppear,
                localTitle ?: throw Util.missingProperty("title", "title", reader),
                localSubtitle,
                localButton,
                localContentDescription ?: throw Util.missingProperty("contentDescription", "contentDescription", reader),
                mask0,
                /* DefaultConstructorMarker */ null
            )
        }
    }

    /**
     * Writes all properties, nulls included, in options order; whether nulls are emitted depends
     * on the writer. A null value is rejected, so nullable use needs nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: ApiListItem.ApiHeadingListItem?) {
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
        writer.name("onAppear")
        nullableListOfApiSideEffectAdapter.toJson(writer, value.onAppear)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("subtitle")
        nullableStringAdapter.toJson(writer, value.subtitle)
        writer.name("button")
        nullableApiButtonAdapter.toJson(writer, value.button)
        writer.name("contentDescription")
        apiContentDescriptionAdapter.toJson(writer, value.contentDescription)
        writer.endObject()
    }
}
