/*
 * Reads and writes ApiCommandErrorResponse as a JSON object with one optional alert key. fromJson
 * records in a one-bit mask whether alert appeared. When it did, fromJson calls the constructor
 * directly; when it was absent, fromJson calls the cached defaults constructor so the declared
 * default applies. toJson writes alert through a nullable ApiAlert adapter.
 */
package nl.elridex.services.services.dynamicui.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ApiErrorResponse_ApiCommandErrorResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ApiErrorResponse.ApiCommandErrorResponse>() {
    /**
     * Index 0 of this list is the only branch fromJson handles besides -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("alert")

    private val nullableApiAlertAdapter: JsonAdapter<ApiAlert?> = moshi.adapter(ApiAlert::class.java, emptySet(),
        "alert")

    override fun toString(): String = buildString(62) {
        append("GeneratedJsonAdapter(")
        append("ApiErrorResponse.ApiCommandErrorResponse")
        append(')')
    }

    @Volatile
    private var constructorRef: Constructor<ApiErrorResponse.ApiCommandErrorResponse>? = null

    override fun fromJson(reader: JsonReader): ApiErrorResponse.ApiCommandErrorResponse {
        var alert: ApiAlert? = null
        // Bit 0 stands for alert and stays set until the key is read, even when its value is JSON
        // null.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys, reported as -1, are skipped name first and then value.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    alert = nullableApiAlertAdapter.fromJson(reader)
                    // $mask = $mask and (1 shl 0).inv()
                    mask0 = mask0 and 0x00000001.inv()
                }
            }
        }
        reader.endObject()
        // 0xfffffffe is -1 with bit 0 cleared, so an object holding alert, even as null, builds
        // directly, while an empty object keeps the mask at -1 and goes the reflective way.
        if (mask0 == 0xfffffffe.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return ApiErrorResponse.ApiCommandErrorResponse(
                alert = alert
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?:
            ApiErrorResponse.ApiCommandErrorResponse::class.java.getDeclaredConstructor(
                ApiAlert::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
            // The set bit 0 makes the defaults constructor use the declared default for alert; the
            // marker argument is passed as null.
            return localConstructor.newInstance(
                alert,
                mask0,
                /* DefaultConstructorMarker */ null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ApiErrorResponse.ApiCommandErrorResponse?) {
        // Writing a null value throws, so callers writing nullable values need nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("alert")
        nullableApiAlertAdapter.toJson(writer, value_.alert)
        writer.endObject()
    }
}
