/*
 * Converts ApiDefaultExtension.ApiStampCodeExtension to and from a JSON object with the keys
 * title, body and stampCode, using value adapters taken from the supplied Moshi. fromJson gathers
 * the three values and records in a bit mask whether title appeared. It then calls either the
 * plain constructor or a cached reflective constructor that supplies title's default. toJson
 * writes all three keys in fixed order.
 */
package nl.elridex.services.services.dynamicui.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class ApiDefaultExtension_ApiStampCodeExtensionJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ApiDefaultExtension.ApiStampCodeExtension>() {
    /**
     * selectName returns the index of the matched key (0 title, 1 body, 2 stampCode), or -1 for
     * any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "body", "stampCode")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "title")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "body")

    private val apiStampCodeAdapter: JsonAdapter<ApiStampCode> =
        moshi.adapter(ApiStampCode::class.java, emptySet(), "stampCode")

    /**
     * Looked up on the first object without title and reused afterwards; racing threads may each
     * look it up, and either result is kept.
     */
    @Volatile
    private var constructorRef: Constructor<ApiDefaultExtension.ApiStampCodeExtension>? = null

    override fun fromJson(reader: JsonReader): ApiDefaultExtension.ApiStampCodeExtension? {
        var title: String? = null
        var body: String? = null
        var stampCode: ApiStampCode? = null
        // All bits set means every defaulted parameter is still absent; reading title clears bit
        // 0, turning -1 into -2.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    // An explicit JSON null still clears the bit, so title ends up null rather
                    // than taking its default.
                    mask0 = mask0 and 1.inv()
                }
                // A JSON null for body or stampCode throws at once, while a key that never appears
                // is only reported after endObject; a repeated key overwrites the earlier value.
                1 -> body = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("body", "body", reader)
                2 -> stampCode = apiStampCodeAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("stampCode", "stampCode", reader)
            }
        }
        reader.endObject()
        // 0xfffffffe is -2, meaning title was read. For example, an object with only body and
        // stampCode leaves mask0 at -1 and takes the reflective branch.
        return if (mask0 == 0xfffffffe.toInt()) {
            // All parameters with defaults are provided, invoke the constructor directly
            ApiDefaultExtension.ApiStampCodeExtension(
                title,
                body ?: throw Util.missingProperty("body", "body", reader),
                stampCode ?: throw Util.missingProperty("stampCode", "stampCode", reader)
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor, then the real constructor
            val localConstructor = this.constructorRef ?:
                    ApiDefaultExtension.ApiStampCodeExtension::class.java.getDeclaredConstructor(String::class.java, String::class.java, ApiStampCode::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
            // The mask's set bit 0 tells this constructor to use title's default, and the trailing
            // null fills the marker parameter.
            localConstructor.newInstance(
                title,
                body ?: throw Util.missingProperty("body", "body", reader),
                stampCode ?: throw Util.missingProperty("stampCode", "stampCode", reader),
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, extension: ApiDefaultExtension.ApiStampCodeExtension?) {
        if (extension == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        nullableStringAdapter.toJson(writer, extension.title)
        writer.name("body")
        stringAdapter.toJson(writer, extension.body)
        writer.name("stampCode")
        apiStampCodeAdapter.toJson(writer, extension.stampCode)
        writer.endObject()
    }

    /**
     * The capacity 63 is the exact length: 21 for the prefix, 41 for the type name and 1 for the
     * parenthesis.
     */
    public override fun toString(): String = buildString(63) {
        append("GeneratedJsonAdapter(").append("ApiDefaultExtension.ApiStampCodeExtension")
        append(')')
    }
}
