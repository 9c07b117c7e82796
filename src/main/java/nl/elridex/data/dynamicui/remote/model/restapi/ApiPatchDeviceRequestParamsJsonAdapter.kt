/*
 * Converts ApiPatchDeviceRequestParams to and from a JSON object with a single
 * pushNotificationToken key. fromJson walks the object's names, matches each against options and
 * hands the value to the nullable string adapter, skipping any other name. toJson always names the
 * key and passes the token, null or not, to the string adapter.
 */
package nl.elridex.data.dynamicui.remote.model.restapi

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
        // Stays null when the key is absent, so a missing key and an explicit JSON null give the
        // same result.
        var pushNotificationToken: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> pushNotificationToken = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Index -1 means the name matched no option; both the name and its value must
                    // be consumed so the reader lands on the next entry.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ApiPatchDeviceRequestParams(
            pushNotificationToken = pushNotificationToken,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: ApiPatchDeviceRequestParams?,
    ) {
        // A null model is rejected here; callers that need null support must wrap this adapter
        // with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("pushNotificationToken")
        // With a null token, whether the key appears in the output depends on the writer's
        // serializeNulls setting.
        nullableStringAdapter.toJson(writer, value_.pushNotificationToken)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(${"ApiPatchDeviceRequestParams"})"
}
