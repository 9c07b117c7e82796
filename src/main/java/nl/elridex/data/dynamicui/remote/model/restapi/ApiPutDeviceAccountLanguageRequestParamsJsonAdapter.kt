/*
 * Maps ApiPutDeviceAccountLanguageRequestParams to and from a JSON object keyed by languageCode.
 * Unlike the other adapters here, the field is required: fromJson fails when the value is JSON
 * null or when the key never appears, and toJson always writes a string.
 */
package nl.elridex.data.dynamicui.remote.model.restapi

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ApiPutDeviceAccountLanguageRequestParamsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ApiPutDeviceAccountLanguageRequestParams>() {
    private val options: JsonReader.Options = JsonReader.Options.of("languageCode")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "languageCode")

    override fun fromJson(reader: JsonReader): ApiPutDeviceAccountLanguageRequestParams {
        // Declared nullable only so the loop can tell whether the key was seen; still null after
        // the loop means missing.
        var languageCode: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit {"languageCode":null} raises the unexpected-null error right away,
                // before the rest of the object is read.
                0 -> languageCode =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "languageCode",
                        "languageCode",
                        reader,
                    )
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An empty object {} reaches here with languageCode still null and raises the
        // missing-property error.
        return ApiPutDeviceAccountLanguageRequestParams(
            languageCode = languageCode ?: throw Util.missingProperty(
                "languageCode",
                "languageCode",
                reader,
            ),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: ApiPutDeviceAccountLanguageRequestParams?,
    ) {
        // Null models are refused; wrap with nullSafe() to allow them.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("languageCode")
        stringAdapter.toJson(writer, value_.languageCode)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(${"ApiPutDeviceAccountLanguageRequestParams"})"
}
