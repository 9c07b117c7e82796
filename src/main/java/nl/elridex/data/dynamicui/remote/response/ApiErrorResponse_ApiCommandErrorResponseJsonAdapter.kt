/*
 * Serializes ApiCommandErrorResponse to JSON and back, passing its sole alert field to a nested
 * nullable ApiAlert adapter. While parsing, a mask notes whether alert was seen. When it was not,
 * a reflectively found constructor, cached in constructorRef, lets the Kotlin default fill it in.
 */
package nl.elridex.data.dynamicui.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ApiErrorResponse_ApiCommandErrorResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ApiErrorResponse.ApiCommandErrorResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("alert")

    private val nullableApiAlertAdapter: JsonAdapter<ApiAlert?> = moshi.adapter<ApiAlert?>(ApiAlert::class.java, emptySet(), "alert")

    /**
     * Set on the first reflective lookup and reused afterwards. Simultaneous first calls may both
     * look it up and store equal values.
     */
    @Volatile
    private var constructorRef: Constructor<ApiErrorResponse.ApiCommandErrorResponse>? = null

    /**
     * 62 is the exact length: 21 for the prefix, 40 for the class name and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(62) {
            append("GeneratedJsonAdapter(").append("ApiErrorResponse.ApiCommandErrorResponse").append(')')
        }

    override fun fromJson(reader: JsonReader): ApiErrorResponse.ApiCommandErrorResponse {
        var result0: ApiAlert? = null
        reader.beginObject()
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 ->
                    {
                        result0 = this.nullableApiAlertAdapter.fromJson(reader)
                        // Clearing bit 0 marks alert as supplied, so the mask goes from -1 to
                        // 0xfffffffe (-2). A repeated key just overwrites result0.
                        mask0 = mask0 and 0xfffffffe.toInt()
                    }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return if (mask0 == 0xfffffffe.toInt()) {
            ApiErrorResponse.ApiCommandErrorResponse(
                alert = result0
            )
        } else {
            // Reached only when alert was absent. Mask bit 0 is still set, so the default-argument
            // constructor gives alert its default of null.
            val localConstructor = this.constructorRef ?:
                    ApiErrorResponse.ApiCommandErrorResponse::class.java.getDeclaredConstructor(ApiAlert::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).let {
                this.constructorRef = it
                it
            }
            localConstructor.newInstance(
                result0,
                mask0,
                null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: ApiErrorResponse.ApiCommandErrorResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("alert")
        this.nullableApiAlertAdapter.toJson(writer, value_.alert)
        writer.endObject()
    }
}
