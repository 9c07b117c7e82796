/*
 * Converts ApiListItem.ApiDescriptionListItem to and from a JSON object, delegating each property
 * to a child adapter that is obtained from the Moshi instance once, at construction. fromJson
 * reads the fields in any order into local variables, then builds the object after endObject. It
 * uses the primary constructor when termColumnSize, filterOptions and onAppear were all present;
 * otherwise it uses the reflective defaults constructor, which it caches in constructorRef. toJson
 * writes all eight properties in a fixed order.
 */
package nl.elridex.data.dynamicui.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class ApiListItem_ApiDescriptionListItemJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ApiListItem.ApiDescriptionListItem>() {
    /**
     * The position of each name here is the index that selectName returns, so the branches 0 to 7
     * in fromJson must keep this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "editors",
        "editId", "descriptions", "termColumnSize", "contentDescription", "filterOptions",
        "onAppear")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "id")

    /**
     * This one adapter serves both editors and filterOptions, because both have the type
     * List<String>?.
     */
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
        emptySet(), "editors")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "editId")

    private val listOfApiDescriptionItemAdapter: JsonAdapter<List<ApiDescriptionItem>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, ApiDescriptionItem::class.java),
        emptySet(), "descriptions")

    private val nullableApiDescriptionTermColumnSizeAdapter: JsonAdapter<ApiDescriptionTermColumnSize?>
            = moshi.adapter(ApiDescriptionTermColumnSize::class.java, emptySet(),
        "termColumnSize")

    private val apiContentDescriptionAdapter: JsonAdapter<ApiContentDescription> =
        moshi.adapter(ApiContentDescription::class.java, emptySet(), "contentDescription")

    private val nullableListOfApiSideEffectAdapter: JsonAdapter<List<ApiSideEffect>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, ApiSideEffect::class.java),
        emptySet(), "onAppear")

    @Volatile
    private var constructorRef: Constructor<ApiListItem.ApiDescriptionListItem>? = null

    override fun fromJson(reader: JsonReader): ApiListItem.ApiDescriptionListItem {
        reader.beginObject()
        var id: String? = null
        var editors: List<String>? = null
        var editId: String? = null
        var descriptions: List<ApiDescriptionItem>? = null
        var termColumnSize: ApiDescriptionTermColumnSize? = null
        var contentDescription: ApiContentDescription? = null
        var filterOptions: List<String>? = null
        var onAppear: List<ApiSideEffect>? = null
        // Starts with every bit set; each bit that stays set tells the Kotlin defaults constructor
        // to use the declared default for the parameter at that position.
        var mask0 = -1
        while (reader.hasNext()) {
            // A name that is not in options gives -1, and both its name and its value are skipped.
            // A repeated key overwrites the earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null for a non-null property fails at once; an absent key
                    // is only reported after endObject, as missingProperty.
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                        reader)
                }
                1 -> {
                    editors = nullableListOfStringAdapter.fromJson(reader)
                }
                2 -> {
                    editId = nullableStringAdapter.fromJson(reader)
                }
                3 -> {
                    descriptions = listOfApiDescriptionItemAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("descriptions", "descriptions", reader)
                }
                4 -> {
                    termColumnSize = nullableApiDescriptionTermColumnSizeAdapter.fromJson(reader)
                    // Bit 4 is termColumnSize's parameter position. It is cleared even when the
                    // value read is null, so an explicit null is passed through instead of the
                    // default.
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    contentDescription =
                        apiContentDescriptionAdapter.fromJson(reader)
                                ?: throw Util.unexpectedNull("contentDescription",
                            "contentDescription", reader)
                }
                6 -> {
                    filterOptions = nullableListOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    onAppear = nullableListOfApiSideEffectAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
            }
        }
        reader.endObject()
        // All defaulted properties were present: call the primary constructor directly
        if (mask0 == 0xffffff2f.toInt()) {
            // 0xffffff2f is -1 with bits 4, 6 and 7 cleared, so this branch requires that all
            // three defaulted keys were seen. editors and editId are passed as read, or as null
            // when absent.
            return ApiListItem.ApiDescriptionListItem(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                descriptions = descriptions ?: throw Util.missingProperty("descriptions",
                    "descriptions", reader),
                contentDescription = contentDescription ?:
                        throw Util.missingProperty("contentDescription", "contentDescription",
                    reader),
                editors = editors,
                editId = editId,
                termColumnSize = termColumnSize,
                filterOptions = filterOptions,
                onAppear = onAppear
            )
        } else {
            // Example: a body with only id, descriptions and contentDescription leaves mask0 at
            // -1, which differs from 0xffffff2f. This path is then taken, and termColumnSize,
            // filterOptions and onAppear all get their defaults. The parameter types must match
            // the property order, followed by the int mask and the marker type.
            val localConstructor = constructorRef
                ?: ApiListItem.ApiDescriptionListItem::class.java.getDeclaredConstructor(
                String::class.java, List::class.java, String::class.java,
                List::class.java,
                ApiDescriptionTermColumnSize::class.java,
                ApiContentDescription::class.java, List::class.java,
                List::class.java, Int::class.javaPrimitiveType!!,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
            // The trailing null fills the marker parameter. The required properties are still
            // checked here, so a missing id fails before the constructor is invoked.
            return localConstructor.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                editors,
                editId,
                descriptions ?: throw Util.missingProperty("descriptions", "descriptions",
                    reader),
                termColumnSize,
                contentDescription ?: throw Util.missingProperty("contentDescription",
                    "contentDescription", reader),
                filterOptions,
                onAppear,
                mask0,
                null
            )
        }
    }

    /**
     * Null properties go through their nullable adapters; whether a name with a null value appears
     * in the output depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: ApiListItem.ApiDescriptionListItem?) {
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
        writer.name("descriptions")
        listOfApiDescriptionItemAdapter.toJson(writer, value_.descriptions)
        writer.name("termColumnSize")
        nullableApiDescriptionTermColumnSizeAdapter.toJson(writer, value_.termColumnSize)
        writer.name("contentDescription")
        apiContentDescriptionAdapter.toJson(writer, value_.contentDescription)
        writer.name("filterOptions")
        nullableListOfStringAdapter.toJson(writer, value_.filterOptions)
        writer.name("onAppear")
        nullableListOfApiSideEffectAdapter.toJson(writer, value_.onAppear)
        writer.endObject()
    }

    override fun toString(): String = buildString(56) {
        append("GeneratedJsonAdapter(").append("ApiListItem.ApiDescriptionListItem")
        append(')')
    }
}
