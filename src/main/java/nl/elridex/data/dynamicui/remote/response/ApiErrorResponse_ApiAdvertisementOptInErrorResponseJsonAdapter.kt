/*
 * Reads and writes ApiAdvertisementOptInErrorResponse as JSON and passes its one field, alert, to
 * a nested ApiAlert adapter. A bit mask records whether alert appeared. If it did not, the object
 * is built through a cached reflective constructor so that the Kotlin default applies.
 */
package nl.elridex.data.dynamicui.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ApiErrorResponse_ApiAdvertisementOptInErrorResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ApiErrorResponse.ApiAdvertisementOptInErrorResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("alert")

    private val nullableApiAlertAdapter: JsonAdapter<ApiAlert?> = moshi.adapter<ApiAlert?>(ApiAlert::class.java, emptySet(), "alert")

    @Volatile
    private var constructorRef: Constructor<ApiErrorResponse.ApiAdvertisementOptInErrorResponse>? =
            null

    /**
     * Capacity 73 is the exact length: a 21-character prefix, a 51-character class name and the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(73) {
            append("GeneratedJsonAdapter(").append("ApiErrorResponse.ApiAdvertisementOptInErrorResponse").append(')')
        }

    override fun fromJson(reader: JsonReader): ApiErrorResponse.ApiAdvertisementOptInErrorResponse {
        var result0: ApiAlert? = null
        reader.beginObject()
        // All bits start set, meaning "use the default". Reading alert clears bit 0, which turns
        // -1 into 0xfffffffe (-2).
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
        // A mask of -2 means alert was present. An empty object keeps -1 and takes the reflective
        // branch.
        return if (mask0 == 0xfffffffe.toInt()) {
            ApiErrorResponse.ApiAdvertisementOptInErrorResponse(
                alert = result0
            )
        } else {
            // Kotlin's default-argument constructor takes the values, the mask and a marker.
            // Because bit 0 is still set, alert gets its default of null.
            val localConstructor = this.constructorRef ?:
                    ApiErrorResponse.ApiAdvertisementOptInErrorResponse::class.java.getDeclaredConstructor(ApiAlert::class.java,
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

    override fun toJson(writer: JsonWriter, value_: ApiErrorResponse.ApiAdvertisementOptInErrorResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // The name is always written, but a null alert is emitted only if the writer serializes
        // nulls.
        writer.name("alert")
        this.nullableApiAlertAdapter.toJson(writer, value_.alert)
        writer.endObject()
    }
}
