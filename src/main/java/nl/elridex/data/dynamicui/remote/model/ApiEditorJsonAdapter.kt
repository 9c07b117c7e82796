/*
 * Converts ApiEditor to and from JSON with Moshi, handing each field to an adapter obtained from
 * the Moshi instance at construction. fromJson collects fields in local variables and records in
 * mask0 which of the defaulted parameters, method and values, were supplied. After the object
 * closes it either calls the constructor directly or, when a default is still needed, the Kotlin
 * synthetic defaults constructor, found by reflection and cached. id, url and button are required,
 * while a missing or null swipePosition becomes null. toJson writes all six fields in declaration
 * order.
 */
package nl.elridex.data.dynamicui.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class ApiEditorJsonAdapter(moshi: Moshi) : JsonAdapter<ApiEditor>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "url",
        "method",
        "button",
        "swipePosition",
        "values",
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "id")

    private val apiHttpMethodAdapter: JsonAdapter<ApiHttpMethod> = moshi.adapter<ApiHttpMethod>(
        ApiHttpMethod::class.java,
        emptySet(),
        "method",
    )

    private val apiButtonAdapter: JsonAdapter<ApiButton> = moshi.adapter<ApiButton>(
        ApiButton::class.java,
        emptySet(),
        "button",
    )

    private val nullableApiSwipePositionAdapter: JsonAdapter<ApiSwipePosition?> =
        moshi.adapter<ApiSwipePosition?>(ApiSwipePosition::class.java, emptySet(), "swipePosition")

    /**
     * values is read as a Map<String, Any>, so the types of its entries are whatever Moshi's
     * adapter for Any produces for each JSON value.
     */
    private val nullableMapOfStringAnyAdapter: JsonAdapter<Map<String, Any>?> = moshi.adapter<Map<String, Any>?>(
        Types.newParameterizedType(
            MutableMap::class.java,
            String::class.java,
            Any::class.java,
        ),
        emptySet(),
        "values",
    )

    /**
     * Looked up the first time the defaults path runs and reused after that. It is marked volatile
     * so that other threads see the cached value once it is written.
     */
    @Volatile
    private var constructorRef: Constructor<ApiEditor>? = null

    override fun fromJson(reader: JsonReader): ApiEditor {
        var id: String? = null
        var url: String? = null
        var method: ApiHttpMethod? = null
        // Bits follow constructor parameter positions: bit 2 is method and bit 5 is values. A set
        // bit tells the synthetic constructor to use that parameter's default.
        var mask0 = -1
        var button: ApiButton? = null
        var swipePosition: ApiSwipePosition? = null
        var values: Map<String, Any>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
                2 -> {
                    method = apiHttpMethodAdapter.fromJson(reader)
                    if (method == null) {
                        throw Util.unexpectedNull("method", "method", reader)
                    } else {
                        // Bit 2 is cleared only after a non-null method has been read, which is
                        // what makes the cast further down hold.
                        mask0 = mask0 and 0xfffffffb.toInt()
                    }
                }
                3 -> button = apiButtonAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("button", "button", reader)
                4 -> swipePosition = nullableApiSwipePositionAdapter.fromJson(reader)
                5 -> {
                    values = nullableMapOfStringAnyAdapter.fromJson(reader)
                    // Bit 5 is cleared even for an explicit JSON null, so null is passed instead
                    // of the default; here both happen to be null.
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Worked value: -1 with bits 2 and 5 cleared is 0xffffffdb, so both method and values were
        // present and no default is needed. If only method appeared, mask0 stays 0xfffffffb and
        // the defaults path runs.
        if (mask0 == 0xffffffdb.toInt()) {
            return ApiEditor(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                url = url ?: throw Util.missingProperty("url", "url", reader),
                // Non-null value is guaranteed
                // by the mask check.
                method = method as ApiHttpMethod,
                button = button ?: throw Util.missingProperty("button", "button", reader),
                swipePosition = swipePosition,
                values = values,
            )
        } else {
            // The parameter types must match the synthetic constructor exactly: the six fields in
            // order, then an int mask, then the marker type.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<ApiEditor> = constructorRef ?:
            ApiEditor::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                ApiHttpMethod::class.java,
                ApiButton::class.java,
                ApiSwipePosition::class.java,
                Map::class.java,
                Integer.TYPE,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { constructorRef = it }
            // method may be null here; with bit 2 set, the constructor ignores it and uses POST
            // instead. Required fields are still checked before the call.
            return localConstructor.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                url ?: throw Util.missingProperty("url", "url", reader),
                method,
                button ?: throw Util.missingProperty("button", "button", reader),
                swipePosition,
                values,
                mask0,
                null,
            )
        }
    }

    /**
     * A null swipePosition or values goes through its nullable adapter, and whether its name is
     * kept depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: ApiEditor?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("url")
        stringAdapter.toJson(writer, value_.url)
        writer.name("method")
        apiHttpMethodAdapter.toJson(writer, value_.method)
        writer.name("button")
        apiButtonAdapter.toJson(writer, value_.button)
        writer.name("swipePosition")
        nullableApiSwipePositionAdapter.toJson(writer, value_.swipePosition)
        writer.name("values")
        nullableMapOfStringAnyAdapter.toJson(writer, value_.values)
        writer.endObject()
    }

    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("ApiEditor").append(')')
    }
}
