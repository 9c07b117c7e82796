/*
 * Converts ApiPutDeviceRequestParams to and from a JSON object with pushNotificationToken and
 * privacyConsentSettings keys. Each key is handled by its own nullable adapter from the supplied
 * Moshi instance. fromJson accepts the keys in any order, skips unknown ones and leaves absent
 * ones null. toJson writes both keys in a fixed order.
 */
package nl.elridex.services.services.dynamicui.model.restapi

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ApiPutDeviceRequestParamsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ApiPutDeviceRequestParams>() {
  /**
   * Order matters here: selectName returns 0 for pushNotificationToken and 1 for
   * privacyConsentSettings, which matches the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("pushNotificationToken",
      "privacyConsentSettings")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "pushNotificationToken")

  private val nullableApiPrivacyConsentSettingAdapter:
      JsonAdapter<ApiPrivacyConsentSetting?> =
      moshi.adapter(ApiPrivacyConsentSetting::class.java, emptySet(), "privacyConsentSettings")

  override fun fromJson(reader: JsonReader): ApiPutDeviceRequestParams {
    var pushNotificationToken: String? = null
    var privacyConsentSettings: ApiPrivacyConsentSetting? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value, so for
      // {"pushNotificationToken":"a","pushNotificationToken":"b"} the token ends as b.
      when (reader.selectName(options)) {
        0 -> pushNotificationToken = nullableStringAdapter.fromJson(reader)
        1 -> privacyConsentSettings =
            nullableApiPrivacyConsentSettingAdapter.fromJson(reader)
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
        privacyConsentSettings = privacyConsentSettings
    )
  }

  override fun toJson(writer: JsonWriter, value_: ApiPutDeviceRequestParams?) {
    // A null object is rejected before anything is written; wrapping the adapter in nullSafe()
    // lets a null be serialized.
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

  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("ApiPutDeviceRequestParams")
      append(')')
  }
}
