/*
 * Reads and writes TrackingConsent as a JSON object whose only known field, trackingConsentList,
 * is handled by a map adapter obtained from Moshi for category-to-setting maps. fromJson scans
 * names in any order, skips unknown ones and builds the object only after the closing brace.
 * toJson writes the single field back.
 */
package nl.elridex.services.services.tracking

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import kotlin.collections.emptySet

internal class TrackingConsentJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TrackingConsent>() {
  private val options: JsonReader.Options = JsonReader.Options.of("trackingConsentList")

  private val mapOfTrackingConsentCategoryTrackingConsentSettingAdapter:
      JsonAdapter<Map<TrackingConsentCategory, TrackingConsentSetting>> =
          moshi.adapter(Types.newParameterizedType(Map::class.java,
      TrackingConsentCategory::class.java, TrackingConsentSetting::class.java), emptySet(),
      "trackingConsentList")

  override fun fromJson(reader: JsonReader): TrackingConsent {
    var trackingConsentList: Map<TrackingConsentCategory, TrackingConsentSetting>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives 0 for trackingConsentList and -1 for any other name; a repeated key
      // overwrites the earlier map.
      when (reader.selectName(options)) {
        // An explicit JSON null throws instead of being stored.
        0 -> trackingConsentList =
            mapOfTrackingConsentCategoryTrackingConsentSettingAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("trackingConsentList", "trackingConsentList", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing key throws here, so an object like {} never yields a TrackingConsent.
    return TrackingConsent(
        trackingConsentList = trackingConsentList ?:
            throw Util.missingProperty("trackingConsentList", "trackingConsentList", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: TrackingConsent?) {
    // Null input is refused; callers that need null must wrap the adapter with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("trackingConsentList")
    mapOfTrackingConsentCategoryTrackingConsentSettingAdapter.toJson(writer,
        value_.trackingConsentList)
    writer.endObject()
  }

  /**
   * 37 is the exact length of GeneratedJsonAdapter(TrackingConsent).
   */
  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("TrackingConsent").append(')')
  }
}
