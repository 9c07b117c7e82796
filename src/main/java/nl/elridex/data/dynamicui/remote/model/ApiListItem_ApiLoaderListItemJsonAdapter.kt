/*
 * Converts JSON objects to ApiListItem.ApiLoaderListItem values and back using Moshi, with one
 * delegate adapter per property type built in the constructor. fromJson matches each field name
 * against a fixed option table, reads the value with the matching adapter, and records in a bit
 * mask which of the four defaulted properties appeared. When all four appeared it calls the Kotlin
 * constructor directly. Otherwise it calls a reflectively found constructor that also takes the
 * mask, so absent properties get their declared defaults. toJson writes the six properties in
 * option order.
 */
package nl.elridex.data.dynamicui.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class ApiListItem_ApiLoaderListItemJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ApiListItem.ApiLoaderListItem>() {
    /**
     * The position of each name here is the index selectName returns, so the when branches in
     * fromJson must keep this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "editors", "editId", "filterOptions",
        "onAppear", "contentDescription")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "id")

    /**
     * Shared by editors and filterOptions, since both are nullable lists of strings.
     */
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
        emptySet(), "editors")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "editId")

    private val nullableListOfApiSideEffectAdapter: JsonAdapter<List<ApiSideEffect>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, ApiSideEffect::class.java),
        emptySet(), "onAppear")

    private val apiContentDescriptionAdapter: JsonAdapter<ApiContentDescription> =
        moshi.adapter(ApiContentDescription::class.java, emptySet(), "contentDescription")

    /**
     * Cached after the first reflective lookup and reused by later calls; Volatile makes a stored
     * value visible to other threads.
     */
    @Volatile
    private var constructorRef: Constructor<ApiListItem.ApiLoaderListItem>? = null

    override fun fromJson(reader: JsonReader): ApiListItem.ApiLoaderListItem {
        var id: String? = null
        var editors: List<String>? = null
        var editId: String? = null
        var filterOptions: List<String>? = null
        var onAppear: List<ApiSideEffect>? = null
        var contentDescription: ApiContentDescription? = null
        // All 32 bits start set. Reading editors, editId, filterOptions or onAppear clears bit 1,
        // 2, 3 or 4, so a bit still set at the end means that property never appeared.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown names give -1 and their values are skipped, so extra JSON fields are
                    // ignored.
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null for id or contentDescription fails here with
                // unexpectedNull, while a name that never appears fails after the object closes
                // with missingProperty.
                0 -> id = stringAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("id", "id", reader)
                1 -> {
                    editors = nullableListOfStringAdapter.fromJson(reader)
                    // The bit is cleared even when the value read is JSON null, so an explicit
                    // null reaches the object instead of the default.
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
                5 -> contentDescription = apiContentDescriptionAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("contentDescription", "contentDescription", reader)
            }
        }
        reader.endObject()
        // 0xffffffe1 is -1 with bits 1 to 4 cleared, meaning every defaulted property was present.
        // For example, JSON holding only id, editors and contentDescription ends with mask0 equal
        // to 0xfffffffd, so the reflective branch runs with bits 2, 3 and 4 still set.
        if (mask0 == 0xffffffe1.toInt()) {

            @Suppress("PLATFORM_CLASS_MAPPED_TO_KOTLIN")
            return ApiListItem.ApiLoaderListItem(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                editors = editors,
                editId = editId,
                filterOptions = filterOptions,
                onAppear = onAppear,
                contentDescription = contentDescription ?: throw
                    Util.missingProperty("contentDescription", "contentDescription", reader)
            )
        } else {
            // The looked-up constructor takes the six properties, the mask as a primitive int and
            // the marker type; null is passed for the marker.
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?:
                ApiListItem.ApiLoaderListItem::class.java.getDeclaredConstructor(
                String::class.java, List::class.java, String::class.java, List::class.java,
                List::class.java, ApiContentDescription::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef =
                        it}
            return localConstructor.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                editors,
                editId,
                filterOptions,
                onAppear,
                contentDescription ?: throw
                    Util.missingProperty("contentDescription", "contentDescription", reader),
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ApiListItem.ApiLoaderListItem?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable " +
                "values.")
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
        writer.name("contentDescription")
        apiContentDescriptionAdapter.toJson(writer, value_.contentDescription)
        writer.endObject()
    }

    /**
     * Capacity 51 is the exact result length: 21 characters of "GeneratedJsonAdapter(", 29 of the
     * type name and the closing parenthesis.
     */
    override fun toString(): String = buildString(51) {
        append("GeneratedJsonAdapter(").append("ApiListItem.ApiLoaderListItem").append(')') }
}
