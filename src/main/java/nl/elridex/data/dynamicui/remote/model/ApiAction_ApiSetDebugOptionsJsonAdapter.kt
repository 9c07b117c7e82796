/*
 * Reads and writes the ApiSetDebugOptions action, which carries optional HTTP headers, two base
 * URL strings and a request timeout, alongside the shared onExecute side effects. Every property
 * is optional. fromJson clears one mask bit for each of the five keys it sees, from bit 0 for
 * onExecute up to bit 4 for requestTimeout. Only a JSON object that contains all five keys goes to
 * the primary constructor. Any other object goes through a cached reflective defaults constructor,
 * so that each absent property takes the value declared in ApiSetDebugOptions. toJson writes the
 * five properties in that same order.
 */
package nl.elridex.data.dynamicui.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import nl.elridex.data.dynamicui.remote.model.ApiAction.ApiSetDebugOptions

internal class ApiAction_ApiSetDebugOptionsJsonAdapter(moshi: Moshi) :
        JsonAdapter<ApiSetDebugOptions>() {
    private val options: JsonReader.Options = JsonReader.Options.of("onExecute", "httpHeaders",
            "apiBaseUrl", "restApiBaseUrl", "requestTimeout")

    private val nullableListOfApiSideEffectAdapter: JsonAdapter<List<ApiSideEffect>?> =
            moshi.adapter(
            Types.newParameterizedType(List::class.java, ApiSideEffect::class.java),
            emptySet(), "onExecute")

    /**
     * The headers map is read with string keys and string values; a non-string header value fails
     * inside this adapter.
     */
    private val nullableMapOfStringStringAdapter: JsonAdapter<Map<String, String>?> =
            moshi.adapter(
            Types.newParameterizedType(Map::class.java, String::class.java, String::class.java),
            emptySet(), "httpHeaders")

    /**
     * Shared by apiBaseUrl and restApiBaseUrl.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "apiBaseUrl")

    /**
     * A boxed Int adapter, so a JSON null or a missing requestTimeout can stay null rather than
     * becoming 0.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
            "requestTimeout")

    @Volatile
    private var constructorRef: Constructor<ApiSetDebugOptions>? = null

    override fun toString(): String = buildString(50) {
            append("GeneratedJsonAdapter(").append("ApiAction.ApiSetDebugOptions").append(')') }

    override fun fromJson(reader: JsonReader): ApiSetDebugOptions {
        // The bit layout follows the order of the options table: onExecute 0x1, httpHeaders 0x2,
        // apiBaseUrl 0x4, restApiBaseUrl 0x8 and requestTimeout 0x10.
        var mask = 0xffffffff.toInt()
        var onExecute: List<ApiSideEffect>? = null
        var httpHeaders: Map<String, String>? = null
        var apiBaseUrl: String? = null
        var restApiBaseUrl: String? = null
        var requestTimeout: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    onExecute = nullableListOfApiSideEffectAdapter.fromJson(reader)
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    httpHeaders = nullableMapOfStringStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    apiBaseUrl = nullableStringAdapter.fromJson(reader)
                    // A present key clears its bit even if its value is null, so an explicit null
                    // overrides the declared default.
                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> {
                    restApiBaseUrl = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffff7.toInt()
                }
                4 -> {
                    requestTimeout = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0xffffffef.toInt()
                }
            }
        }
        reader.endObject()
        // 0xffffffe0 means bits 0 through 4 are all cleared. Example: an object with only
        // apiBaseUrl and requestTimeout leaves 0xffffffeb, so the onExecute, httpHeaders and
        // restApiBaseUrl defaults come from the defaults constructor.
        if (mask == 0xffffffe0.toInt()) {
            return ApiSetDebugOptions(
                onExecute = onExecute,
                httpHeaders = httpHeaders,
                apiBaseUrl = apiBaseUrl,
                restApiBaseUrl = restApiBaseUrl,
                requestTimeout = requestTimeout
            )
        } else {
            // The parameter list must match the declared property types exactly, including the
            // boxed Int for requestTimeout and the primitive Int for the mask, or
            // getDeclaredConstructor throws NoSuchMethodException.
            val localConstructor: Constructor<ApiSetDebugOptions> = this.constructorRef ?:
                    ApiSetDebugOptions::class.java.getDeclaredConstructor(List::class.java, Map::class.java, String::class.java, String::class.java, Int::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it }
            // The mask is passed as it is, so every bit still set selects the default for that
            // parameter.
            return localConstructor.newInstance(
                onExecute,
                httpHeaders,
                apiBaseUrl,
                restApiBaseUrl,
                requestTimeout,
                mask,
                /*DefaultConstructorMarker*/null
            )
        }
    }

    /**
     * Writes all five keys; null ones are dropped by the writer unless serializeNulls is on.
     */
    override fun toJson(writer: JsonWriter, value_: ApiSetDebugOptions?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("onExecute")
        nullableListOfApiSideEffectAdapter.toJson(writer, value_.onExecute)
        writer.name("httpHeaders")
        nullableMapOfStringStringAdapter.toJson(writer, value_.httpHeaders)
        writer.name("apiBaseUrl")
        nullableStringAdapter.toJson(writer, value_.apiBaseUrl)
        writer.name("restApiBaseUrl")
        nullableStringAdapter.toJson(writer, value_.restApiBaseUrl)
        writer.name("requestTimeout")
        nullableIntAdapter.toJson(writer, value_.requestTimeout)
        writer.endObject()
    }
}
