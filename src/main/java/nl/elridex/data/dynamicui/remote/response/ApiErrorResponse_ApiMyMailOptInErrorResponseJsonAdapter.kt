/*
 * Converts the opt-in error response, which holds one nullable "alert", to and from JSON with
 * Moshi. fromJson reads "alert" through a nullable ApiAlert adapter and records in a bitmask
 * whether the key appeared. That mask then chooses between calling the constructor directly and
 * calling, by reflection, the Kotlin constructor that applies the declared default. toJson writes
 * the "alert" name on every call and passes the value, null or not, to the same adapter.
 */
package nl.elridex.data.dynamicui.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class ApiErrorResponse_ApiMyMailOptInErrorResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ApiErrorResponse.ApiMyMailOptInErrorResponse>() {
    /**
     * Names are matched by index: "alert" is 0, and any other name gives -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("alert")

    private val nullableApiAlertAdapter: JsonAdapter<ApiAlert?> = moshi.adapter(ApiAlert::class.java,
            emptySet(), "alert")

    @Volatile
    private var constructorRef: Constructor<ApiErrorResponse.ApiMyMailOptInErrorResponse>? = null

    public override fun fromJson(reader: JsonReader): ApiErrorResponse.ApiMyMailOptInErrorResponse {
        var alert: ApiAlert? = null
        // Bit 0 is cleared once "alert" has been read; otherwise the default value is used.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null gives a null alert but still counts as present, so the default
                    // is not applied.
                    alert = nullableApiAlertAdapter.fromJson(reader)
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
        // The mask equals 0xfffffffe only when "alert" was read. For {} the mask stays -1 and the
        // else branch runs.
        if (mask0 == 0xfffffffe.toInt()) {
            return ApiErrorResponse.ApiMyMailOptInErrorResponse(
                alert = alert
            )
        } else {
            // Kotlin's defaulting constructor takes the fields, an int mask and a marker. Each set
            // bit tells it to replace that parameter with its declared default.
            val localConstructor: Constructor<ApiErrorResponse.ApiMyMailOptInErrorResponse> =
                this.constructorRef ?: ApiErrorResponse.ApiMyMailOptInErrorResponse::class.java
                    .getDeclaredConstructor(ApiAlert::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            return localConstructor.newInstance(alert, mask0, null)
        }
    }

    public override fun toJson(writer: JsonWriter, value_: ApiErrorResponse.ApiMyMailOptInErrorResponse?) {
        // Null values are refused here; a caller that needs to write null wraps this adapter in
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("alert")
        nullableApiAlertAdapter.toJson(writer, value_.alert)
        writer.endObject()
    }

    public override fun toString(): String = "GeneratedJsonAdapter(ApiErrorResponse.ApiMyMailOptInErrorResponse)"
}
