/*
 * Converts a submit action between a JSON object and ApiAction.ApiSubmit. It reads onExecute and
 * values through Moshi list and map adapters. Both properties carry defaults, so a bit mask tracks
 * which ones appeared in the JSON. That mask decides between the plain constructor and a cached
 * reflective one that applies defaults for missing keys. Writing always emits both names in a
 * fixed order.
 */
package nl.elridex.data.dynamicui.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class ApiAction_ApiSubmitJsonAdapter(moshi: Moshi) : JsonAdapter<ApiAction.ApiSubmit>() {
    /**
     * selectName returns 0 for onExecute and 1 for values, matching the branches in fromJson.
     */
    private val options = JsonReader.Options.of("onExecute", "values")

    private val nullableListOfApiSideEffectAdapter = moshi.adapter<List<ApiSideEffect>?>(
        Types.newParameterizedType(
            MutableList::class.java,
            ApiSideEffect::class.java,
        ),
        emptySet(),
        "onExecute",
    )

    /**
     * The values are typed as Any, so Moshi's untyped handling applies: nested objects arrive as
     * maps, arrays as lists, and numbers as Double.
     */
    private val nullableMapOfStringAnyAdapter = moshi.adapter<Map<String, Any>?>(
        Types.newParameterizedType(
            MutableMap::class.java,
            String::class.java,
            Any::class.java,
        ),
        emptySet(),
        "values",
    )

    /**
     * Set on the first call that needs defaults and reused afterwards. Concurrent first calls may
     * each look it up, and the last store wins.
     */
    @Volatile
    private var constructorRef: Constructor<ApiAction.ApiSubmit>? = null

    override fun fromJson(reader: JsonReader): ApiAction.ApiSubmit {
        var onExecute: List<ApiSideEffect>? = null
        var values: Map<String, Any>? = null
        // Each bit stays set while the matching defaulted property is absent
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    onExecute = nullableListOfApiSideEffectAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    values = nullableMapOfStringAnyAdapter.fromJson(reader)
                    // A JSON null clears the bit as well, so the result holds null rather than the
                    // default.
                    mask0 = mask0 and 2.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -4 means both keys were seen. With only onExecute present the mask is -2, so bit 1 stays
        // set and values falls back to its default.
        if (mask0 == -4) {
            return ApiAction.ApiSubmit(
                onExecute = onExecute,
                values = values,
            )
        }
        // Absent properties take their defaults through the synthetic constructor
        val localConstructor = this.constructorRef
            ?: ApiAction.ApiSubmit::class.java.getDeclaredConstructor(
                List::class.java,
                Map::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { this.constructorRef = it }
        // The trailing null fills the marker parameter of the defaults constructor.
        return localConstructor.newInstance(onExecute, values, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value_: ApiAction.ApiSubmit?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        writer.beginObject()
        writer.name("onExecute")
        nullableListOfApiSideEffectAdapter.toJson(writer, value_.onExecute)
        writer.name("values")
        nullableMapOfStringAnyAdapter.toJson(writer, value_.values)
        writer.endObject()
    }

    /**
     * 41 is the exact length: 21 for the prefix, 19 for the type name and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("ApiAction.ApiSubmit").append(')')
    }
}
