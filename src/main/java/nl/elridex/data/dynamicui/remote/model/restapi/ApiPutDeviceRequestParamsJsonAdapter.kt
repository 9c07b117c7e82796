/*
 * Converts ApiPutDeviceRequestParams to and from a JSON object with two optional fields. Reading
 * walks the object once, maps each name to an index through the options table, and hands the value
 * to that field's nullable adapter; it skips names it does not know. Writing emits both names in
 * the same order on every call. Both field adapters come from the Moshi instance once, at
 * construction, and every call reuses them.
 */
package nl.elridex.data.dynamicui.remote.model.restapi

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ApiPutDeviceRequestParamsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ApiPutDeviceRequestParams>() {
    /**
     * Index order matters: selectName gives 0 for the token and 1 for the settings, matching the
     * branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "pushNotificationToken",
        "privacyConsentSettings",
    )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "pushNotificationToken")

    private val nullableApiPrivacyConsentSettingAdapter: JsonAdapter<ApiPrivacyConsentSetting?> =
        moshi.adapter(ApiPrivacyConsentSetting::class.java, emptySet(), "privacyConsentSettings")

    override fun toString(): String = "GeneratedJsonAdapter(ApiPutDeviceRequestParams)"

    override fun fromJson(reader: JsonReader): ApiPutDeviceRequestParams {
        reader.beginObject()
        // Both start null, so a missing field and an explicit JSON null give the same result and
        // neither raises an error.
        var pushNotificationToken: String? = null
        var privacyConsentSettings: ApiPrivacyConsentSetting? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> pushNotificationToken = nullableStringAdapter.fromJson(reader)
                1 -> privacyConsentSettings = nullableApiPrivacyConsentSettingAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return ApiPutDeviceRequestParams(
            pushNotificationToken = pushNotificationToken,
            privacyConsentSettings = privacyConsentSettings,
        )
    }

    override fun toJson(writer: JsonWriter, value_: ApiPutDeviceRequestParams?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("pushNotificationToken")
        nullableStringAdapter.toJson(writer, value_.pushNotificationToken)
        writer.name("privacyConsentSettings")
        nullableApiPrivacyConsentSettingAdapter.toJson(writer, value_.privacyConsentSettings)
        writer.endObject()
    }
}
