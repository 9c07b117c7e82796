/*
 * Maps an ApiSideEffect.ApiCommand to and from a JSON object with a required "url" string and an
 * optional "method" of type ApiCommandHttpMethod, via Moshi. fromJson fills locals for whichever
 * keys appear and ignores others. It then uses a mask to choose the direct constructor when
 * "method" was given, or a cached reflective constructor so the class default applies when it was
 * not. toJson writes "url" then "method".
 */
package nl.elridex.services.services.dynamicui.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class ApiSideEffect_ApiCommandJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ApiSideEffect.ApiCommand>() {
    /**
     * Position in this list is what selectName returns: "url" is 0 and "method" is 1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("url", "method")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "url")

    /**
     * Typed as nullable, so a JSON null for "method" is read as null rather than rejected.
     */
    private val methodAdapter: JsonAdapter<ApiCommandHttpMethod?> =
            moshi.adapter(ApiCommandHttpMethod::class.java, emptySet(), "method")

    /**
     * Volatile so one thread's lookup is reused by others; racing first calls store the same
     * constructor.
     */
    @Volatile
    private var constructorRef: Constructor<ApiSideEffect.ApiCommand>? = null

    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("ApiSideEffect.ApiCommand").append(')')
    }

    override fun fromJson(reader: JsonReader): ApiSideEffect.ApiCommand {
        reader.beginObject()
        var url: String? = null
        var method: ApiCommandHttpMethod? = null
        // Bit 1 set means "method" still needs its default; for example {"url":"u"} leaves -1,
        // while {"url":"u","method":null} gives -3.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    url = stringAdapter.fromJson(reader)
                    if (url == null) {
                        throw Util.unexpectedNull("url", "url", reader)
                    }
                }
                1 -> {
                    method = methodAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 1).inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -3 means "method" was read (possibly as null), so the plain constructor takes the value
        // as is.
        if (mask0 == -3) {
            @Suppress("UNCHECKED_CAST")
            return ApiSideEffect.ApiCommand(
                url = url ?: throw Util.missingProperty("url", "url", reader),
                method = method
            )
        } else {
            // Defaults are filled in through the synthetic constructor, looked up once and cached.
            val localConstructor: Constructor<ApiSideEffect.ApiCommand> = this.constructorRef
                ?: ApiSideEffect.ApiCommand::class.java.getDeclaredConstructor(String::class.java, ApiCommandHttpMethod::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Mask bit 1 is still set, so the default for "method" is used; the final null is for
            // the marker parameter.
            return localConstructor.newInstance(
                url ?: throw Util.missingProperty("url", "url", reader),
                method,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ApiSideEffect.ApiCommand?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("url")
        stringAdapter.toJson(writer, value_.url)
        writer.name("method")
        methodAdapter.toJson(writer, value_.method)
        writer.endObject()
    }
}
