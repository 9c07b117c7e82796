/*
 * Converts the ApiComplete variant, whose only field is the "type" string. fromJson rejects a JSON
 * null for "type" but tolerates a missing key, and it tracks whether the key was present in bit 0
 * of a mask. When the key is present it calls the constructor directly. Otherwise it builds the
 * object through Kotlin's defaulting constructor, which is found by reflection once and then
 * cached. toJson writes "type" back.
 */
package nl.elridex.data.dynamicui.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class ApiSuccessResponse_ApiMyMailConsentResponse_ApiCompleteJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ApiSuccessResponse.ApiMyMailConsentResponse.ApiComplete>() {
    private val options: JsonReader.Options = JsonReader.Options.of("type")

    /**
     * This String adapter does not accept null; a JSON null comes back as null and is turned into
     * an exception below.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "type")

    @Volatile
    private var constructorRef: Constructor<ApiSuccessResponse.ApiMyMailConsentResponse.ApiComplete>? = null

    public override fun fromJson(reader: JsonReader): ApiSuccessResponse.ApiMyMailConsentResponse.ApiComplete {
        var type: String? = null
        // Bit 0 is cleared once "type" has been read; otherwise the default value is used.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A null "type" fails at once instead of falling back to the default.
                    type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
                            reader)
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
        // Only input containing "type" gets here. For example, {"type":"Complete"} leaves the mask
        // at 0xfffffffe.
        if (mask0 == 0xfffffffe.toInt()) {
            return ApiSuccessResponse.ApiMyMailConsentResponse.ApiComplete(
                type = type as String
            )
        } else {
            // For {} the mask stays -1, so the defaulting constructor receives a null type, and
            // the set bit 0 makes it use the declared default.
            val localConstructor: Constructor<ApiSuccessResponse.ApiMyMailConsentResponse.ApiComplete> =
                this.constructorRef ?: ApiSuccessResponse.ApiMyMailConsentResponse.ApiComplete::class.java
                    .getDeclaredConstructor(String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            return localConstructor.newInstance(type, mask0, null)
        }
    }

    public override fun toJson(writer: JsonWriter, value_: ApiSuccessResponse.ApiMyMailConsentResponse.ApiComplete?) {
        // Null values are refused; wrap the adapter in nullSafe() to write null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.endObject()
    }

    public override fun toString(): String = "GeneratedJsonAdapter(ApiSuccessResponse.ApiMyMailConsentResponse.ApiComplete)"
}
