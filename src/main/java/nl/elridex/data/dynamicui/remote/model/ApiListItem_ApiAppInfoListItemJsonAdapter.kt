/*
 * Converts between JSON objects and ApiListItem.ApiAppInfoListItem values with Moshi, reading five
 * keys of which only id is required. fromJson records in a bitmask which of the other four keys
 * appeared. It calls the primary constructor when all four are present, and otherwise a cached,
 * reflectively found synthetic constructor that fills in defaults for the missing ones. toJson
 * writes all five properties in a fixed order.
 */
package nl.elridex.data.dynamicui.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

public class ApiListItem_ApiAppInfoListItemJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ApiListItem.ApiAppInfoListItem>() {
    /**
     * Only these five keys are recognised; any other key in the object is skipped.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "editors",
        "editId", "filterOptions", "onAppear")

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
     * Cached synthetic constructor, filled on the first parse that lacks a defaulted key.
     */
    @Volatile
    private var constructorRef: Constructor<ApiListItem.ApiAppInfoListItem>? = null

    override fun fromJson(reader: JsonReader): ApiListItem.ApiAppInfoListItem {
        var id: String? = null
        var editors: List<String>? = null
        var editId: String? = null
        var filterOptions: List<String>? = null
        var onAppear: List<ApiSideEffect>? = null
        // Bits 1 to 4 stand for editors, editId, filterOptions and onAppear; id has no bit because
        // it has no default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for id throws here, while an absent id throws missingProperty once
                // the object is read.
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
                    mask0 = mask0 and 0xfffffff7.toInt()
                }

                4 -> {
                    onAppear = nullableListOfApiSideEffectAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // With only "id" in the JSON, mask0 stays -1 and the reflective path runs; all four
        // optional keys must be present, even as null, for the direct call.
        if (mask0 == 0xffffffe1.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return ApiListItem.ApiAppInfoListItem(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                editors = editors,
                editId = editId,
                filterOptions = filterOptions,
                onAppear = onAppear
            )
        } else {
            // Reflectively invoke the synthetic constructor with only the arguments corresponding to null
            // masks.
            @Suppress("UNCHECKED_CAST")
            var localConstructor = constructorRef
            if (localConstructor == null) {
                // Five property types in constructor order, then the Int mask and the
                // DefaultConstructorMarker, the shape of Kotlin's synthetic defaults constructor.
                localConstructor =
                    ApiListItem.ApiAppInfoListItem::class.java.getDeclaredConstructor(String::class.java,
                        List::class.java, String::class.java, List::class.java, List::class.java,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = localConstructor
            }
            // Parameters whose bit in mask0 is still set take their defaults; for example, JSON
            // without "editId" keeps bit 2 set.
            return localConstructor.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                editors,
                editId,
                filterOptions,
                onAppear,
                mask0,
                /* DefaultConstructorMarker */ null)
        }
    }

    /**
     * A null value is rejected with NullPointerException; wrapping this adapter in nullSafe()
     * handles that case before this method is reached.
     */
    override fun toJson(writer: JsonWriter, value_: ApiListItem.ApiAppInfoListItem?) {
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
        writer.endObject()
    }

    /**
     * Capacity 52 is the exact length: 21 for the prefix, 30 for the class name and 1 for the
     * parenthesis.
     */
    public override fun toString(): String = buildString(52) {
            append("GeneratedJsonAdapter(").append("ApiListItem.ApiAppInfoListItem").append(')')
        }
}
