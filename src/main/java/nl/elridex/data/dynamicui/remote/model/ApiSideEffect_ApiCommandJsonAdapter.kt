/*
 * Maps ApiSideEffect.ApiCommand to and from a JSON object with a required "url" string and an
 * optional "method". The method is decoded by whatever adapter Moshi supplies for
 * ApiCommandHttpMethod. When "method" is absent, a reflectively found default-argument constructor
 * applies the class's default. When it is present, the public constructor takes the parsed value,
 * which may be null.
 */
package nl.elridex.data.dynamicui.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ApiSideEffect_ApiCommandJsonAdapter(moshi: Moshi) : JsonAdapter<ApiSideEffect.ApiCommand>() {

    private val options: JsonReader.Options = JsonReader.Options.of("url", "method")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "url")
    private val nullableApiCommandHttpMethodAdapter: JsonAdapter<ApiCommandHttpMethod?> =
        moshi.adapter(ApiCommandHttpMethod::class.java, emptySet(), "method")

    @Volatile private var constructorRef: Constructor<ApiSideEffect.ApiCommand>? = null

    override fun fromJson(reader: JsonReader): ApiSideEffect.ApiCommand {
        var url: String? = null
        var method: ApiCommandHttpMethod? = null
        // Bit 1 stands for method; clearing it in the "method" branch turns -1 into -3.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
                1 -> {
                    // A JSON null method is kept as null and still counts as present, so it
                    // overrides any default.
                    method = nullableApiCommandHttpMethodAdapter.fromJson(reader)
                    mask0 = -3
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return if (mask0 == -3) {
            // Reached only when "method" appeared; a missing url still throws here.
            ApiSideEffect.ApiCommand(url ?: throw Util.missingProperty("url", "url", reader), method)
        } else {
            val localConstructor: Constructor<ApiSideEffect.ApiCommand> =
                constructorRef
                    ?: (ApiSideEffect.ApiCommand::class.java.getDeclaredConstructor(
                        String::class.java,
                        ApiCommandHttpMethod::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER,
                    ).also { constructorRef = it })
            // Passing mask -1 leaves bit 1 set, so the constructor substitutes method's default
            // for the null passed in.
            localConstructor.newInstance(url ?: throw Util.missingProperty("url", "url", reader), method, mask0, null)
        }
    }

    @Suppress("ParameterNaming")
    override fun toJson(writer: JsonWriter, model: ApiSideEffect.ApiCommand?) {
        if (model == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("url")
        stringAdapter.toJson(writer, model.url)
        writer.name("method")
        // A null method goes through the adapter's null handling, so it may be written or dropped
        // depending on serializeNulls.
        nullableApiCommandHttpMethodAdapter.toJson(writer, model.method)
        writer.endObject()
    }

    override fun toString(): String =
        buildString(46) {
            append("GeneratedJsonAdapter(")
            append("ApiSideEffect.ApiCommand")
            append(')')
        }
}
