/*
 * Converts ApiDefaultExtension.ApiTextExtension to and from a JSON object with an optional title
 * and a required body. Keys other than these two are skipped. A mask bit records whether title was
 * present, and the result decides between the direct constructor and a lazily cached reflective
 * one that applies title's default. toJson always writes both keys and refuses a null value.
 */
package nl.elridex.services.services.dynamicui.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class ApiDefaultExtension_ApiTextExtensionJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ApiDefaultExtension.ApiTextExtension>() {
    private val options: JsonReader.Options = JsonReader.Options.of("title", "body")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "title")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "body")

    @Volatile
    private var constructorRef: Constructor<ApiDefaultExtension.ApiTextExtension>? = null

    override fun fromJson(reader: JsonReader): ApiDefaultExtension.ApiTextExtension? {
        var title: String? = null
        var body: String? = null
        // Starts with every bit set; only bit 0, which stands for title, is ever cleared.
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
                    // This runs even when title is JSON null, so an explicit null overrides the
                    // default.
                    mask0 = mask0 and 1.inv()
                }
                // A null body fails immediately; a missing body fails only once the object is
                // closed.
                1 -> body = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("body", "body", reader)
            }
        }
        reader.endObject()
        // A value of -2 means title arrived, so no default is needed; -1 means it was absent.
        return if (mask0 == 0xfffffffe.toInt()) {
            // All parameters with defaults are provided, invoke the constructor directly
            ApiDefaultExtension.ApiTextExtension(
                title,
                body ?: throw Util.missingProperty("body", "body", reader)
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor, then the real constructor
            val localConstructor = this.constructorRef ?:
                    ApiDefaultExtension.ApiTextExtension::class.java.getDeclaredConstructor(String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
            // Passing mask0 with bit 0 still set makes this constructor substitute title's
            // default; null fills the marker slot.
            localConstructor.newInstance(
                title,
                body ?: throw Util.missingProperty("body", "body", reader),
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, extension: ApiDefaultExtension.ApiTextExtension?) {
        if (extension == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        nullableStringAdapter.toJson(writer, extension.title)
        writer.name("body")
        stringAdapter.toJson(writer, extension.body)
        writer.endObject()
    }

    /**
     * 58 = 21 for the prefix + 36 for the type name + 1 for the closing parenthesis.
     */
    public override fun toString(): String = buildString(58) {
        append("GeneratedJsonAdapter(").append("ApiDefaultExtension.ApiTextExtension")
        append(')')
    }
}
