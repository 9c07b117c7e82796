/*
 * Converts ApiFileUploadForm to and from JSON with Moshi, using one sub-adapter per property.
 * fromJson throws on JSON null for url, method or validators, and records in the bit mask mask0
 * which of the defaultable properties values, method and encoding appeared. If all three appeared,
 * it calls the constructor directly. Otherwise it calls the Kotlin defaults constructor by
 * reflection, passing the mask so the absent ones take their declared defaults.
 */
package nl.elridex.services.services.dynamicui.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class ApiFileUploadFormJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ApiFileUploadForm>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "url",
        "values",
        "method",
        "encoding",
        "validators",
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "url",
    )

    private val nullableMapOfStringAnyAdapter: JsonAdapter<Map<String, Any>?> =
        moshi.adapter(
            Types.newParameterizedType(
                Map::class.java,
                String::class.java,
                Any::class.java,
            ),
            emptySet(),
            "values",
        )

    private val apiHttpMethodAdapter: JsonAdapter<ApiHttpMethod> =
        moshi.adapter(
            ApiHttpMethod::class.java,
            emptySet(),
            "method",
        )

    /**
     * Declared nullable so that a null read for encoding is kept, while a null url, read with the
     * same String type, is rejected.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "encoding",
        )

    private val listOfApiValidatorAdapter: JsonAdapter<List<ApiValidator>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                ApiValidator::class.java,
            ),
            emptySet(),
            "validators",
        )

    // Cached defaults constructor, looked up on first use
    @Volatile
    private var constructorRef: Constructor<ApiFileUploadForm>? = null

    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader): ApiFileUploadForm {
        reader.beginObject()

        var url: String? = null
        var values: Map<String, Any>? = null
        var method: ApiHttpMethod? = null
        var encoding: String? = null
        var validators: List<ApiValidator>? = null

        // Bit i stands for constructor parameter i; all bits start set, meaning absent. Reading
        // values clears bit 1, method clears bit 2 and encoding clears bit 3. The bits for url (0)
        // and validators (4) are never cleared, because those two have no defaults.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // url
                    url = stringAdapter.fromJson(reader)

                    if (url == null) {
                        throw Util.unexpectedNull("url", "url", reader)
                    }
                }

                1 -> {
                    values = nullableMapOfStringAnyAdapter.fromJson(reader)
                    // The bit is cleared even when the value read is null, so an explicit JSON
                    // null is passed on as null instead of the default.
                    mask0 = mask0 and 0x00000002.inv()
                }

                2 -> {
                    // method
                    method = apiHttpMethodAdapter.fromJson(reader)

                    if (method == null) {
                        throw Util.unexpectedNull("method", "method", reader)
                    }
                    mask0 = mask0 and 0x00000004.inv()
                }

                3 -> {
                    encoding = nullableStringAdapter.fromJson(reader)

                    mask0 = mask0 and 0x00000008.inv()
                }

                4 -> {
                    // validators
                    validators = listOfApiValidatorAdapter.fromJson(reader)

                    if (validators == null) {
                        throw Util.unexpectedNull("validators", "validators", reader)
                    }
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // With all three defaultable bits cleared, mask0 is -1 minus 2, 4 and 8, i.e. 0xFFFFFFF1.
        // The cast on method holds here because bit 2 is cleared only after a non-null method was
        // read.
        return if (mask0 == 0xFFFFFFF1.toInt()) {
            // All parameters with defaults are present, invoke the constructor directly
            ApiFileUploadForm(
                url = url ?: throw Util.missingProperty(
                    "url",
                    "url",
                    reader,
                ),
                values = values,
                method = method as ApiHttpMethod,
                encoding = encoding,
                validators = validators ?: throw Util.missingProperty(
                    "validators",
                    "validators",
                    reader,
                ),
            )
        } else {
            // At least one parameter is absent, we need to resort to reflection
            val localConstructor = constructorRef.let {
                // Looked up once and kept in the volatile constructorRef; threads racing here may
                // each look it up, which only repeats the work. Its signature is the five
                // properties plus an Int mask and the marker type that Kotlin appends to a
                // defaults constructor.
                it ?: ApiFileUploadForm::class.java.getDeclaredConstructor(
                    String::class.java,
                    Map::class.java,
                    ApiHttpMethod::class.java,
                    String::class.java,
                    List::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                )
                    .also { constructorRef = it }
            }

            // Example: a body with only url, method and validators leaves mask0 at -1 minus 4,
            // i.e. 0xFFFFFFFB. Bits 1 and 3 then make the constructor use the defaults for values
            // and encoding, and the trailing null fills the marker parameter.
            localConstructor.newInstance(
                url ?: throw Util.missingProperty("url", "url", reader),
                values,
                method,
                encoding,
                validators ?: throw Util.missingProperty("validators", "validators", reader),
                mask0,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ApiFileUploadForm?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // All five keys are written in the order of options, whether or not they had defaults on
        // read.
        writer.beginObject()
        writer.name("url")
        stringAdapter.toJson(writer, value_.url)

        writer.name("values")
        nullableMapOfStringAnyAdapter.toJson(writer, value_.values)

        writer.name("method")
        apiHttpMethodAdapter.toJson(writer, value_.method)

        writer.name("encoding")
        nullableStringAdapter.toJson(writer, value_.encoding)

        writer.name("validators")
        listOfApiValidatorAdapter.toJson(writer, value_.validators)

        writer.endObject()
    }

    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("ApiFileUploadForm").append(')')
    }
}
