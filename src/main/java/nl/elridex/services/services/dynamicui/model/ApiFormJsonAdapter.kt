/*
 * Reads and writes ApiForm as a JSON object with the keys url, method and values, handing each
 * value to an adapter taken from Moshi. Parsing collects the fields and records in a bit mask
 * which of method and values were seen. It then builds the object directly or through a reflective
 * constructor that fills in the absent ones. Writing always emits all three keys in a fixed order.
 */
package nl.elridex.services.services.dynamicui.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ApiFormJsonAdapter(moshi: Moshi) : JsonAdapter<ApiForm>() {
    /**
     * The order here fixes the indices selectName returns: 0 for url, 1 for method, 2 for values.
     */
    private val options = JsonReader.Options.of("url", "method", "values")

    private val stringAdapter = moshi.adapter(String::class.java, emptySet(), "url")

    private val apiHttpMethodAdapter = moshi.adapter(
        ApiHttpMethod::class.java, emptySet(), "method",
    )

    private val nullableMapOfStringAnyAdapter = moshi.adapter<Map<String, Any?>>(
        Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java),
        emptySet(), "values",
    )

    @Volatile
    private var constructorRef: Constructor<ApiForm>? = null

    override fun toString(): String = "GeneratedJsonAdapter(" + "ApiForm" + ")"

    override fun fromJson(reader: JsonReader): ApiForm {
        var url: String? = null
        var method: ApiHttpMethod? = null
        var values: Map<String, Any?>? = null
        // All bits start set; reading method clears bit 1 and reading values clears bit 2, so a
        // bit still set marks a parameter left to its default.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    url = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("url", "url", reader)
                }
                1 -> {
                    method = apiHttpMethodAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("method", "method", reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
                2 -> {
                    // An explicit JSON null is accepted and still clears bit 2, so null is passed
                    // instead of the default.
                    values = nullableMapOfStringAnyAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000004.inv()
                }
                -1 -> {
                    // Unknown keys are skipped together with their values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All defaulted properties were present, so the regular constructor can be used
        if (mask0 == -7) {
            return ApiForm(
                url = url ?: throw Util.missingProperty("url", "url", reader),
                method = method as ApiHttpMethod,
                values = values,
            )
        } else {
            val localConstructor: Constructor<ApiForm> = this.constructorRef ?:
                ApiForm::class.java.getDeclaredConstructor(String::class.java, ApiHttpMethod::class.java, Map::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
            // With url and method but no values, mask0 is -3, so bit 2 stays set and the
            // constructor supplies the default for values.
            return localConstructor.newInstance(
                url ?: throw Util.missingProperty("url", "url", reader), method,
                values, mask0, null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ApiForm?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("url")
        stringAdapter.toJson(writer, value_.url)
        writer.name("method")
        apiHttpMethodAdapter.toJson(writer, value_.method)
        writer.name("values")
        nullableMapOfStringAnyAdapter.toJson(writer, value_.values)
        writer.endObject()
    }
}
