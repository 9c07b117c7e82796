/*
 * Converts between JSON objects and ApiFileUploadForm with Moshi, using sub-adapters resolved once
 * in the constructor. fromJson reads the keys in any order into locals. It throws as soon as url,
 * method or validators is an explicit null, and it records in a bit mask which of values, method
 * and encoding appeared. After the object ends, a mask showing all three present leads to the
 * plain constructor; otherwise a cached reflective constructor receives the mask so that the
 * absent ones take their defaults. toJson writes all five keys back in a fixed order.
 */
package nl.elridex.data.dynamicui.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ApiFileUploadFormJsonAdapter: JsonAdapter<ApiFileUploadForm> {
    /**
     * Key table whose positions 0 to 4 are the indices selectName returns in fromJson, so
     * reordering the names here means renumbering every branch there.
     */
    private val options: JsonReader.Options
    private val stringAdapter: JsonAdapter<String>
    private val nullableMapOfStringAnyAdapter: JsonAdapter<Map<String, Any>?>
    private val apiHttpMethodAdapter: JsonAdapter<ApiHttpMethod>
    private val nullableStringAdapter: JsonAdapter<String?>
    private val listOfApiValidatorAdapter: JsonAdapter<List<ApiValidator>>
    @Volatile
    private var constructorRef: Constructor<ApiFileUploadForm>? = null

    public constructor(moshi: Moshi) {
        val options = JsonReader.Options.of("url", "values", "method", "encoding", "validators")
        this.options = options
        val adapter = moshi.adapter<String>(String::class.java, emptySet<Annotation>(), "url")
        this.stringAdapter = adapter
        val type = Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java)
        val adapter2 = moshi.adapter<Map<String, Any>?>(type, emptySet<Annotation>(), "values")
        this.nullableMapOfStringAnyAdapter = adapter2
        val adapter3 = moshi.adapter<ApiHttpMethod>(
            ApiHttpMethod::class.java,
            emptySet<Annotation>(),
            "method"
        )
        this.apiHttpMethodAdapter = adapter3
        val adapter4 = moshi.adapter<String?>(String::class.java, emptySet<Annotation>(), "encoding")
        this.nullableStringAdapter = adapter4
        val type2 = Types.newParameterizedType(
            List::class.java,
            ApiValidator::class.java
        )
        val adapter5 = moshi.adapter<List<ApiValidator>>(type2, emptySet<Annotation>(), "validators")
        this.listOfApiValidatorAdapter = adapter5
    }

    override fun fromJson(reader: JsonReader): ApiFileUploadForm {
        reader.beginObject()
        // Starts with every bit set. Reading values, method or encoding clears bit 1, 2 or 3
        // (values 2, 4, 8), matching their parameter positions. url and validators have no bit
        // because they are required and are checked separately.
        var mask = -1
        var url: String? = null
        var values: Map<String, Any>? = null
        var method: ApiHttpMethod? = null
        var encoding: String? = null
        var validators: List<ApiValidator>? = null
        while (true) {
            if (!reader.hasNext()) {
                break
            }
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    val fromJsonUrl = stringAdapter.fromJson(reader)
                    url = fromJsonUrl
                    if (fromJsonUrl == null) {
                        throw Util.unexpectedNull("url", "url", reader)
                    }
                }
                1 -> {
                    values = nullableMapOfStringAnyAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    val fromJson = apiHttpMethodAdapter.fromJson(reader)
                    method = fromJson
                    if (fromJson == null) {
                        throw Util.unexpectedNull("method", "method", reader)
                    }
                    mask = mask and 4.inv()
                }
                3 -> {
                    encoding = nullableStringAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }
                4 -> {
                    val fromJson2 = listOfApiValidatorAdapter.fromJson(reader)
                    validators = fromJson2
                    if (fromJson2 == null) {
                        throw Util.unexpectedNull("validators", "validators", reader)
                    }
                }
            }
        }
        reader.endObject()
        // Every parameter with a default value was present, so the primary constructor can be used
        if (mask == -15) {
            if (url == null) {
                throw Util.missingProperty("url", "url", reader)
            }
            // The cast holds here because bit 4 is cleared only after method was read and checked
            // non-null.
            val notNull = method as ApiHttpMethod
            if (validators != null) {
                return ApiFileUploadForm(url, values, notNull, encoding, validators)
            }
            throw Util.missingProperty("validators", "validators", reader)
        }
        // This constructor takes the five properties plus the mask and a marker argument. Under
        // Kotlin's default-argument convention, each parameter whose bit is still set gets its
        // default, so a null method here stands for an absent key, not an explicit null.
        val constructor = this.constructorRef
            ?: ApiFileUploadForm::class.java.getDeclaredConstructor(
                String::class.java,
                Map::class.java,
                ApiHttpMethod::class.java,
                String::class.java,
                List::class.java,
                Int::class.java,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        if (url == null) {
            throw Util.missingProperty("url", "url", reader)
        }
        if (validators != null) {
            val kotlinInstance = constructor.newInstance(
                url,
                values,
                method,
                encoding,
                validators,
                mask,
                null
            )
            return kotlinInstance
        } else {
            throw Util.missingProperty("validators", "validators", reader)
        }
    }

    /**
     * Writes every key, including the nullable values and encoding, in the same order as the
     * options table; a null form is rejected rather than written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value: ApiFileUploadForm?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("url")
        stringAdapter.toJson(writer, value.url)
        writer.name("values")
        nullableMapOfStringAnyAdapter.toJson(writer, value.values)
        writer.name("method")
        apiHttpMethodAdapter.toJson(writer, value.method)
        writer.name("encoding")
        nullableStringAdapter.toJson(writer, value.encoding)
        writer.name("validators")
        listOfApiValidatorAdapter.toJson(writer, value.validators)
        writer.endObject()
    }

    override fun toString(): String {
        // Capacity 39 is the exact length of GeneratedJsonAdapter(ApiFileUploadForm): 21 + 17 + 1.
        val sb = StringBuilder(39)
        sb.append("GeneratedJsonAdapter(")
        sb.append("ApiFileUploadForm")
        sb.append(')')
        val string = sb.toString()
        return string
    }
}
