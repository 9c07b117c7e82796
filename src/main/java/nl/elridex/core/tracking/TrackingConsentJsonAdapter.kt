/*
 * Converts TrackingConsent to and from a JSON object whose only recognised field,
 * trackingConsentList, holds the map from category to setting. Reading passes the map to an
 * adapter resolved once from Moshi, skips unknown fields, and fails if the list is null or absent.
 * Writing emits that same single field.
 */
package nl.elridex.core.tracking

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class TrackingConsentJsonAdapter(moshi: Moshi) : JsonAdapter<TrackingConsent>() {
    private val options: JsonReader.Options = JsonReader.Options.of("trackingConsentList")

    /**
     * Resolved once here so every read and write reuses it; the map's keys and values go through
     * whatever adapters Moshi supplies for those types.
     */
    private val mapOfTrackingConsentCategoryTrackingConsentSettingAdapter: JsonAdapter<Map<TrackingConsentCategory, TrackingConsentSetting>> =
        moshi.adapter<Map<TrackingConsentCategory, TrackingConsentSetting>>(
            Types.newParameterizedType(
                Map::class.java,
                TrackingConsentCategory::class.java,
                TrackingConsentSetting::class.java,
            ),
            emptySet(),
            "trackingConsentList",
        )

    override fun fromJson(reader: JsonReader): TrackingConsent {
        var trackingConsentList: Map<TrackingConsentCategory, TrackingConsentSetting>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // With a single option, selectName returns only 0 or -1; a repeated field overwrites
            // the earlier map.
            when (reader.selectName(options)) {
                0 -> trackingConsentList =
                    mapOfTrackingConsentCategoryTrackingConsentSettingAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "trackingConsentList",
                            "trackingConsentList",
                            reader,
                        )

                -1 -> {
                    // Unknown fields and their values are skipped, so extra keys don't fail the
                    // read.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return TrackingConsent(
            trackingConsentList = trackingConsentList ?: throw Util.missingProperty(
                "trackingConsentList",
                "trackingConsentList",
                reader,
            ),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        trackingConsent: TrackingConsent?,
    ) {
        trackingConsent ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.apply {
            beginObject()
            // The derived flags and the timestamp are not written; only the map is written and
            // read back.
            name("trackingConsentList")
            mapOfTrackingConsentCategoryTrackingConsentSettingAdapter.toJson(
                writer,
                trackingConsent.trackingConsentList,
            )
            endObject()
        }
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(TrackingConsent)"
    }
}
