/*
 * Maps ApiFileUploadErrorResponse to and from JSON with Moshi. A nested nullable ApiAlert adapter
 * handles alert, and unknown keys are skipped. Whether alert was read is kept as a bit in a mask.
 * That bit decides between a direct constructor call and a cached reflective one that applies the
 * Kotlin default.
 */
package nl.elridex.data.dynamicui.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ApiErrorResponse_ApiFileUploadErrorResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ApiErrorResponse.ApiFileUploadErrorResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("alert")

    private val nullableApiAlertAdapter: JsonAdapter<ApiAlert?> = moshi.adapter<ApiAlert?>(ApiAlert::class.java, emptySet(), "alert")

    @Volatile
    private var constructorRef: Constructor<ApiErrorResponse.ApiFileUploadErrorResponse>? = null

    /**
     * Sized to the exact result: 21 + 43 + 1 = 65 characters.
     */
    override fun toString(): String = buildString(65) {
            append("GeneratedJsonAdapter(").append("ApiErrorResponse.ApiFileUploadErrorResponse").append(')')
        }

    override fun fromJson(reader: JsonReader): ApiErrorResponse.ApiFileUploadErrorResponse {
        var result0: ApiAlert? = null
        reader.beginObject()
        // -1 has every bit set, so each parameter starts out marked as missing. Bit 0 stands for
        // alert.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 ->
                    {
                        result0 = this.nullableApiAlertAdapter.fromJson(reader)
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
        // Only an object that contains alert yields -2. For example, {} leaves the mask at -1 and
        // goes through the reflective path.
        return if (mask0 == 0xfffffffe.toInt()) {
            ApiErrorResponse.ApiFileUploadErrorResponse(
                alert = result0
            )
        } else {
            val localConstructor = this.constructorRef ?:
                    ApiErrorResponse.ApiFileUploadErrorResponse::class.java.getDeclaredConstructor(ApiAlert::class.java,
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

    override fun toJson(writer: JsonWriter, value_: ApiErrorResponse.ApiFileUploadErrorResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // The name is written unconditionally. A null alert therefore appears as null only when
        // the writer serializes nulls; otherwise the pair is dropped.
        writer.name("alert")
        this.nullableApiAlertAdapter.toJson(writer, value_.alert)
        writer.endObject()
    }
}
