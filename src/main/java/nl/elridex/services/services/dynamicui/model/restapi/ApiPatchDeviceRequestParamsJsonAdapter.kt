/*
 * Maps ApiPatchDeviceRequestParams to and from a JSON object with one nullable string field. A
 * missing key and an explicit null both read as a null token, so parsing never fails on that
 * field.
 */
package nl.elridex.services.services.dynamicui.model.restapi

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ApiPatchDeviceRequestParamsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ApiPatchDeviceRequestParams>() {
    private val options: JsonReader.Options = JsonReader.Options.of("pushNotificationToken")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "pushNotificationToken")

    override fun fromJson(reader: JsonReader): ApiPatchDeviceRequestParams {
        var pushNotificationToken: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If the key appears twice, the last value wins, so a later null overwrites an
                // earlier token.
                0 ->
                    pushNotificationToken =
                        nullableStringAdapter.fromJson(reader)

                -1 -> {
                    // Unrecognized keys are skipped together with their values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ApiPatchDeviceRequestParams(
            pushNotificationToken,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: ApiPatchDeviceRequestParams?,
    ) {
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        writer.beginObject()
        writer.name("pushNotificationToken")
        // For a null token, the key is written with a null value only when the writer serializes
        // nulls; otherwise the key is left out.
        nullableStringAdapter.toJson(writer, value.pushNotificationToken)
        writer.endObject()
    }

    override fun toString(): String {
        return StringBuilder(49)
            .append("GeneratedJsonAdapter(")
            .append("ApiPatchDeviceRequestParams")
            .append(')')
            .toString()
    }
}
