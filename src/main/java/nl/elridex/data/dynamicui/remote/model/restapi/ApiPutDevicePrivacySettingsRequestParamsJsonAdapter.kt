/*
 * Encodes ApiPutDevicePrivacySettingsRequestParams as a JSON object whose one key holds a nested
 * consent object. Reading and writing that nested object is delegated to the adapter Moshi returns
 * for ApiPrivacyConsentSetting. This class handles only the outer object and skips unknown names.
 */
package nl.elridex.data.dynamicui.remote.model.restapi

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ApiPutDevicePrivacySettingsRequestParamsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ApiPutDevicePrivacySettingsRequestParams>() {
    private val options: JsonReader.Options = JsonReader.Options.of("privacyConsentSettings")

    /**
     * Looked up once when this adapter is built and reused on every call.
     */
    private val nullableApiPrivacyConsentSettingAdapter: JsonAdapter<ApiPrivacyConsentSetting?> =
        moshi.adapter(ApiPrivacyConsentSetting::class.java, emptySet(), "privacyConsentSettings")

    override fun fromJson(reader: JsonReader): ApiPutDevicePrivacySettingsRequestParams {
        var privacyConsentSettings: ApiPrivacyConsentSetting? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // The value is a whole nested object that the delegate adapter reads to its end
                // before the loop moves on.
                0 -> privacyConsentSettings = nullableApiPrivacyConsentSettingAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ApiPutDevicePrivacySettingsRequestParams(
            privacyConsentSettings = privacyConsentSettings,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: ApiPutDevicePrivacySettingsRequestParams?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("privacyConsentSettings")
        // A null consent object is handed to the delegate; whether the key then appears depends on
        // the writer's serializeNulls setting.
        nullableApiPrivacyConsentSettingAdapter.toJson(writer, value_.privacyConsentSettings)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(${"ApiPutDevicePrivacySettingsRequestParams"})"
}
