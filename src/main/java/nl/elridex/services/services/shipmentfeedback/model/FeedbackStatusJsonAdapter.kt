/*
 * Converts FeedbackStatus to and from a JSON object with one feedbackStatus field, handing the
 * enum value to the adapter Moshi supplies for ShipmentFeedbackStatus.
 */
package nl.elridex.services.services.shipmentfeedback.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class FeedbackStatusJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<FeedbackStatus>() {
    private val options: JsonReader.Options = JsonReader.Options.of("feedbackStatus")
    private val shipmentFeedbackStatusAdapter: JsonAdapter<ShipmentFeedbackStatus> =
        moshi.adapter<ShipmentFeedbackStatus>(
            ShipmentFeedbackStatus::class.java,
            emptySet(),
            "feedbackStatus",
        )

    override fun toString(): String = "GeneratedJsonAdapter(FeedbackStatus)"

    override fun fromJson(reader: JsonReader): FeedbackStatus {
        var feedbackStatus: ShipmentFeedbackStatus? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns 0 for the single name in options and -1 for any other name; that
            // name and its value are skipped, so unknown fields are ignored.
            when (reader.selectName(options)) {
                // An explicit JSON null fails here at once rather than counting as absent.
                0 -> feedbackStatus =
                    shipmentFeedbackStatusAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "feedbackStatus",
                        "feedbackStatus",
                        reader,
                    )
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If the field never appeared, for example {} or only unknown keys, reading ends with a
        // missing-property error.
        return FeedbackStatus(feedbackStatus ?: throw Util.missingProperty("feedbackStatus", "feedbackStatus", reader))
    }

    override fun toJson(
        writer: JsonWriter,
        value_: FeedbackStatus?,
    ) {
        // Null values are rejected, so callers that need null output must wrap this adapter with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("feedbackStatus")
        shipmentFeedbackStatusAdapter.toJson(writer, value_.feedbackStatus)

        writer.endObject()
    }
}
