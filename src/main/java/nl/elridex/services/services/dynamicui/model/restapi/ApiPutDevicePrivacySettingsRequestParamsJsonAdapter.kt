/*
 * Converts ApiPutDevicePrivacySettingsRequestParams to and from a JSON object with a single
 * privacyConsentSettings key. The nested value goes through an adapter obtained from the supplied
 * Moshi instance. Reading accepts unknown keys and a missing key; a missing key leaves the field
 * null.
 */
package nl.elridex.services.services.dynamicui.model.restapi

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ApiPutDevicePrivacySettingsRequestParamsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ApiPutDevicePrivacySettingsRequestParams>() {
  /**
   * The position in this list is the index that selectName returns, so 0 maps to
   * privacyConsentSettings and -1 means the name did not match.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("privacyConsentSettings")

  private val nullableApiPrivacyConsentSettingAdapter:
      JsonAdapter<ApiPrivacyConsentSetting?> =
      moshi.adapter(ApiPrivacyConsentSetting::class.java, emptySet(), "privacyConsentSettings")

  override fun fromJson(reader: JsonReader): ApiPutDevicePrivacySettingsRequestParams {
    var privacyConsentSettings: ApiPrivacyConsentSetting? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> privacyConsentSettings =
            nullableApiPrivacyConsentSettingAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key absent from the input leaves the property null instead of failing, because the field
    // is nullable.
    return ApiPutDevicePrivacySettingsRequestParams(
        privacyConsentSettings = privacyConsentSettings
    )
  }

  override fun toJson(writer: JsonWriter,
      value_: ApiPutDevicePrivacySettingsRequestParams?) {
    // A null params object is rejected here, so callers that must write one need to wrap this
    // adapter with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("privacyConsentSettings")
    nullableApiPrivacyConsentSettingAdapter.toJson(writer, value_.privacyConsentSettings)
    writer.endObject()
  }

  override fun toString(): String = buildString(62) {
      append("GeneratedJsonAdapter(").append("ApiPutDevicePrivacySettingsRequestParams")
      append(')')
  }
}
