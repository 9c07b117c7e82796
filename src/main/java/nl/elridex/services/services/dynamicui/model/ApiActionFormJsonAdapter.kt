/*
 * Reads and writes ApiActionForm as a JSON object with the keys url, values, method and encoding.
 * fromJson records which defaulted parameters were present by clearing one bit per key in mask0.
 * If all three appeared it calls the normal constructor; otherwise it reflectively calls the
 * Kotlin defaults constructor and passes the mask, so missing parameters take their declared
 * defaults. That reflective constructor is looked up once and cached in constructorRef. toJson
 * writes all four keys every time.
 */
package nl.elridex.services.services.dynamicui.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class ApiActionFormJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApiActionForm>() {
    private val options: JsonReader.Options = JsonReader.Options.of("url", "values", "method", "encoding")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(
        String::class.java,
        emptySet(),
        "url"
    )

    private val nullableMapOfStringAnyAdapter: JsonAdapter<Map<String, Any>?> =
        moshi.adapter<Map<String, Any>?>(
            Types.newParameterizedType(
                MutableMap::class.java,
                String::class.java,
                Any::class.java
            ),
            emptySet(),
            "values"
        )

    private val apiHttpMethodAdapter: JsonAdapter<ApiHttpMethod> =
        moshi.adapter<ApiHttpMethod>(
            ApiHttpMethod::class.java,
            emptySet(),
            "method"
        )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(
        String::class.java,
        emptySet(),
        "encoding"
    )

    /**
     * Volatile so a cached constructor is seen by other threads; if two threads race on the first
     * lookup, each fetches and stores an equal constructor.
     */
    @Volatile
    private var constructorRef: Constructor<ApiActionForm>? = null

    public override fun fromJson(reader: JsonReader): ApiActionForm {
        var url: String? = null
        var values: Map<String, Any>? = null
        var method: ApiHttpMethod? = null
        var encoding: String? = null
        // Bit i stands for constructor parameter i, and a set bit tells the defaults constructor
        // to use that parameter's default; bit 0 (url) is never cleared because url has no
        // default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url",
                    reader)
                1 -> {
                    // A JSON null is accepted here and still clears the bit, so values ends up
                    // null either way.
                    values = nullableMapOfStringAnyAdapter.fromJson(reader)
                    // $mask = $mask and 0xfffffffd
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    // Unlike values, an explicit null for method throws; only an absent key falls
                    // back to POST.
                    method = apiHttpMethodAdapter.fromJson(reader) ?: throw Util.unexpectedNull("method",
                        "method", reader)
                    // $mask = $mask and 0xfffffffb
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    encoding = nullableStringAdapter.fromJson(reader)
                    // $mask = $mask and 0xfffffff7
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: with all three keys present, 0xffffffff loses bits 1, 2 and 3, giving
        // 0xfffffff1; if method is absent the mask stays 0xfffffff5, bit 2 remains set and the
        // else branch applies POST. The cast of method below is reached only when bit 2 was
        // cleared, which happens only after a non-null method was read.
        if (mask0 == 0xfffffff1.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return ApiActionForm(
                url = url ?: throw Util.missingProperty("url", "url", reader),
                values = values,
                method = method as ApiHttpMethod,
                encoding = encoding
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<ApiActionForm> = this.constructorRef ?:
                ApiActionForm::class.java.getDeclaredConstructor(String::class.java,
                Map::class.java, ApiHttpMethod::class.java, String::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            // The trailing null fills the DefaultConstructorMarker slot; url is checked first, so
            // a missing url throws before the constructor runs.
            return localConstructor.newInstance(
                url ?: throw Util.missingProperty("url", "url", reader),
                values,
                method,
                encoding,
                mask0,
                null
            )
        }
    }

    /**
     * Null input throws instead of writing JSON null; the nullable values and encoding go through
     * their nullable adapters.
     */
    public override fun toJson(writer: JsonWriter, value_: ApiActionForm?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("url")
        stringAdapter.toJson(writer, value_.url)
        writer.name("values")
        nullableMapOfStringAnyAdapter.toJson(writer, value_.values)
        writer.name("method")
        apiHttpMethodAdapter.toJson(writer, value_.method)
        writer.name("encoding")
        nullableStringAdapter.toJson(writer, value_.encoding)
        writer.endObject()
    }

    public override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("ApiActionForm").append(')')
    }
}
