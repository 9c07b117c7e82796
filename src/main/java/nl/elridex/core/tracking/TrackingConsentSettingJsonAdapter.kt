/*
 * Converts TrackingConsentSetting to and from a JSON object with the fields accepted and date,
 * both required. Each field is decoded by an adapter fetched from Moshi when this adapter is
 * built. Unknown fields are skipped, and a JSON null or a missing field throws with the field's
 * name.
 */
package nl.elridex.core.tracking

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import org.threeten.bp.OffsetDateTime

internal class TrackingConsentSettingJsonAdapter(moshi: Moshi) :
    JsonAdapter<TrackingConsentSetting>() {
    private val options: JsonReader.Options = JsonReader.Options.of("accepted", "date")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(
            Boolean::class.java,
            emptySet(),
            "accepted",
        )

    /**
     * The OffsetDateTime adapter comes from the Moshi instance passed in, so that instance must
     * handle this type or construction fails.
     */
    private val offsetDateTimeAdapter: JsonAdapter<OffsetDateTime> =
        moshi.adapter(
            OffsetDateTime::class.java,
            emptySet(),
            "date",
        )

    override fun fromJson(reader: JsonReader): TrackingConsentSetting {
        var accepted: Boolean? = null
        var date: OffsetDateTime? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // The order of the options sets the indices: 0 is accepted and 1 is date. A later
            // duplicate field overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> accepted = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("accepted", "accepted", reader)

                1 -> date = offsetDateTimeAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("date", "date", reader)

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both checks run only after endObject, so {"accepted":true} is read in full and then
        // fails on the missing date.
        return TrackingConsentSetting(
            accepted = accepted ?: throw Util.missingProperty("accepted", "accepted", reader),
            date = date ?: throw Util.missingProperty("date", "date", reader),
        )
    }

    override fun toJson(writer: JsonWriter, setting: TrackingConsentSetting?) {
        setting ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.apply {
            beginObject()
            name("accepted")
            booleanAdapter.toJson(writer, setting.accepted)
            name("date")
            offsetDateTimeAdapter.toJson(writer, setting.date)
            endObject()
        }
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(TrackingConsentSetting)"
    }
}
