/*
 * Converts between JSON objects and ApiListItem.ApiFeedbackListItem values using Moshi. fromJson
 * reads the object's fields in one pass and hands each known name to a delegate adapter for its
 * type. It also records in a bitmask which of the optional parameters editors, editId,
 * filterOptions and onAppear appeared. Once the object closes, that mask decides whether the
 * ordinary constructor is called or a defaults constructor found by reflection. toJson writes all
 * ten properties in a fixed order, and the delegates and the cached constructor are reused by
 * every call on this instance.
 */
package nl.elridex.data.dynamicui.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class ApiListItem_ApiFeedbackListItemJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ApiListItem.ApiFeedbackListItem>() {
    /**
     * selectName returns the position of the matched name in this list, and the when branches in
     * fromJson are keyed on those positions. Adding or reordering names therefore means
     * renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "editors",
        "editId",
        "title",
        "positiveButton",
        "negativeButton",
        "contentDescription",
        "filterOptions",
        "style",
        "onAppear"
    )

    /**
     * Shared by the non-null id and title fields; fromJson treats a null result from it as an
     * unexpectedNull error.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    /**
     * Also reused for filterOptions, since both fields are nullable lists of strings.
     */
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "editors")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "editId")

    private val apiButtonAdapter: JsonAdapter<ApiButton> = moshi.adapter(ApiButton::class.java, emptySet(), "positiveButton")

    private val apiContentDescriptionAdapter: JsonAdapter<ApiContentDescription> = moshi.adapter(ApiContentDescription::class.java, emptySet(), "contentDescription")

    private val nullableApiFeedbackComponentStyleAdapter: JsonAdapter<ApiFeedbackComponentStyle?> = moshi.adapter(ApiFeedbackComponentStyle::class.java, emptySet(), "style")

    private val nullableListOfApiSideEffectAdapter: JsonAdapter<List<ApiSideEffect>?> = moshi.adapter(Types.newParameterizedType(List::class.java, ApiSideEffect::class.java), emptySet(), "onAppear")

    /**
     * Filled in the first time the defaults constructor is needed and reused after that. It is
     * volatile so other threads see the stored reference; if two threads race, each does the
     * lookup and stores an equivalent constructor.
     */
    @Volatile
    private var constructorRef: Constructor<ApiListItem.ApiFeedbackListItem>? = null

    /**
     * The capacity of 53 is the exact length: a 21-character prefix, 31 characters for the class
     * name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(53) {
        append("GeneratedJsonAdapter(").append("ApiListItem.ApiFeedbackListItem").append(')')
    }

    override fun fromJson(reader: JsonReader): ApiListItem.ApiFeedbackListItem {
        var localId: String? = null
        var localEditors: List<String>? = null
        var localEditId: String? = null
        var localTitle: String? = null
        var localPositiveButton: ApiButton? = null
        var localNegativeButton: ApiButton? = null
        var localContentDescription: ApiContentDescription? = null
        var localFilterOptions: List<String>? = null
        var localStyle: ApiFeedbackComponentStyle? = null
        var localOnAppear: List<ApiSideEffect>? = null
        // Each bit stands for a constructor parameter by position, and all bits start set. A
        // branch clears bit i when it reads defaulted parameter i: editors is bit 1, editId bit 2,
        // filterOptions bit 7 and onAppear bit 9. A key that is present with an explicit null
        // still clears its bit, so null is passed instead of the default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Names not in options are skipped along with their values, so unknown fields
                    // are ignored rather than rejected.
                    reader.skipName()
                    reader.skipValue()
                }
                // A present but null id fails here straight away, while a missing id is caught
                // only after the object closes. If a name repeats, the later value overwrites the
                // earlier one.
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
                3 -> localTitle = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("title", "title", reader)
                4 -> localPositiveButton = apiButtonAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("positiveButton", "positiveButton", reader)
                5 -> localNegativeButton = apiButtonAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("negativeButton", "negativeButton", reader)
                6 -> localContentDescription = apiContentDescriptionAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("contentDescription", "contentDescription", reader)
                7 -> {
                    localFilterOptions = nullableListOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                // style is nullable but clears no mask bit, so when it is absent it is passed as
                // null.
                8 -> localStyle = nullableApiFeedbackComponentStyleAdapter.fromJson(reader)
                9 -> {
                    localOnAppear = nullableListOfApiSideEffectAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffdff.toInt()
                }
            }
        }
        reader.endObject()
        // 0xfffffd79 is -1 with bits 1, 2, 7 and 9 cleared, meaning every defaulted parameter was
        // present. For example, a payload without onAppear leaves bit 9 set, which gives
        // 0xffffff79, so the reflective branch runs.
        if (mask0 == 0xfffffd79.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return ApiListItem.ApiFeedbackListItem(
                id = localId ?: throw Util.missingProperty("id", "id", reader),
                editors = localEditors,
                editId = localEditId,
                title = localTitle ?: throw Util.missingProperty("title", "title", reader),
                positiveButton = localPositiveButton ?: throw Util.missingProperty("positiveButton", "positiveButton", reader),
                negativeButton = localNegativeButton ?: throw Util.missingProperty("negativeButton", "negativeButton", reader),
                contentDescription = localContentDescription ?: throw Util.missingProperty("contentDescription", "contentDescription", reader),
                filterOptions = localFilterOptions,
                style = localStyle,
                onAppear = localOnAppear
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<ApiListItem.ApiFeedbackListItem> = this.constructorRef ?:
                ApiListItem.ApiFeedbackListItem::class.java.getDeclaredConstructor(String::class.java,
                List::class.java, String::class.java, String::class.java, ApiButton::class.java,
                ApiButton::class.java, ApiContentDescription::class.java, List::class.java,
                ApiFeedbackComponentStyle::class.java, List::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Kotlin's defaults constructor takes the declared parameters, then the mask, then a
            // marker. For each set bit it uses that parameter's default and ignores the value
            // passed, which is why absent optional fields can be passed as null. Required fields
            // are still checked with missingProperty before the call.
            return localConstructor.newInstance(
                localId ?: throw Util.missingProperty("id", "id", reader),
                localEditors,
                localEditId,
                localTitle ?: throw Util.missingProperty("title", "title", reader),
                localPositiveButton ?: throw Util.missingProperty("positiveButton", "positiveButton", reader),
                localNegativeButton ?: throw Util.missingProperty("negativeButton", "negativeButton", reader),
                localContentDescription ?: throw Util.missingProperty("contentDescription", "contentDescription", reader),
                localFilterOptions,
                localStyle,
                localOnAppear,
                mask0,
                /* DefaultConstructorMarker */ null
            )
        }
    }

    /**
     * Writes every property, nulls included, in the same order as options; whether nulls appear in
     * the output depends on the writer's settings. A null value is rejected, so callers that need
     * nullability wrap this adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: ApiListItem.ApiFeedbackListItem?) {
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
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("positiveButton")
        apiButtonAdapter.toJson(writer, value.positiveButton)
        writer.name("negativeButton")
        apiButtonAdapter.toJson(writer, value.negativeButton)
        writer.name("contentDescription")
        apiContentDescriptionAdapter.toJson(writer, value.contentDescription)
        writer.name("filterOptions")
        nullableListOfStringAdapter.toJson(writer, value.filterOptions)
        writer.name("style")
        nullableApiFeedbackComponentStyleAdapter.toJson(writer, value.style)
        writer.name("onAppear")
        nullableListOfApiSideEffectAdapter.toJson(writer, value.onAppear)
        writer.endObject()
    }
}
