/*
 * Converts between ApiCommandSideEffectResponse and a JSON object with one optional key,
 * sideEffects, read as a list of ApiSideEffect through a parameterized list adapter from Moshi.
 * fromJson records in bit 0 of a mask whether the key appeared. It then calls the ordinary
 * constructor when the key was present, and a cached constructor that applies the default when it
 * was not.
 */
package nl.elridex.services.services.dynamicui.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import nl.elridex.services.services.dynamicui.model.ApiSuccessResponse.ApiCommandSideEffectResponse

internal class ApiSuccessResponse_ApiCommandSideEffectResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ApiCommandSideEffectResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("sideEffects")

    private val nullableListOfApiSideEffectAdapter: JsonAdapter<List<ApiSideEffect>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, ApiSideEffect::class.java),
            emptySet(), "sideEffects")

    @Volatile
    private var constructorRef: Constructor<ApiCommandSideEffectResponse>? = null

    override fun toString(): String = buildString(69) {
        append("GeneratedJsonAdapter(").append("ApiSuccessResponse.ApiCommandSideEffectResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): ApiCommandSideEffectResponse {
        var sideEffects: List<ApiSideEffect>? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    sideEffects = nullableListOfApiSideEffectAdapter.fromJson(reader)
                    // Bit 0 is cleared even when the list is JSON null, so an explicit null is
                    // passed on as the value instead of triggering the default.
                    mask0 = mask0 and (1.inv())
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -2 is -1 with bit 0 cleared: the key was present, so the value read, possibly null, is
        // used directly.
        if (mask0 == -2) {
            @Suppress("UNCHECKED_CAST")
            return ApiCommandSideEffectResponse(
                sideEffects = sideEffects
            )
        } else {
            val localConstructor: Constructor<ApiCommandSideEffectResponse> =
                this.constructorRef ?:
                    ApiCommandSideEffectResponse::class.java.getDeclaredConstructor(List::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it
                    }
            // Here mask0 is still -1, so bit 0 tells the constructor to use the default for
            // sideEffects and ignore the null passed for it; the trailing null fills the marker
            // parameter.
            return localConstructor.newInstance(
                sideEffects,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ApiCommandSideEffectResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("sideEffects")
        // The list is handed to the list adapter as it is, null included, and the sideEffects name
        // is always written first.
        nullableListOfApiSideEffectAdapter.toJson(writer, value_.sideEffects)
        writer.endObject()
    }
}
