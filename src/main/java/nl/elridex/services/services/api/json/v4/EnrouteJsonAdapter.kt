/*
 * Converts Enroute to and from JSON objects, handing each field to a nested adapter that is
 * resolved from the given Moshi once, at construction. Reading matches the object's names against
 * a fixed option list and fills local variables. The Enroute is built only after the object
 * closes, so absent fields stay null. Writing always emits both names in the same order and passes
 * each value, including null, to its nested adapter.
 */
package nl.elridex.services.services.api.json.v4

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class EnrouteJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Enroute?>() {
    /**
     * The index order here must match the when branches in fromJson: 0 is timeframe and 1 is
     * tripInformation.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("timeframe", "tripInformation")

    private val nullableTimeFrameAdapter: JsonAdapter<TimeFrame?> =
        moshi.adapter<TimeFrame?>(
            TimeFrame::class.java,
            emptySet<Annotation?>(),
            "timeframe",
        )

    private val nullableTripInformationAdapter: JsonAdapter<TripInformation?> =
        moshi.adapter<TripInformation?>(
            TripInformation::class.java,
            emptySet<Annotation?>(),
            "tripInformation",
        )

    override fun toString(): String = "GeneratedJsonAdapter(Enroute)"

    override fun fromJson(reader: JsonReader): Enroute {
        var timeframe: TimeFrame? = null
        var tripInformation: TripInformation? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> timeframe = this.nullableTimeFrameAdapter.fromJson(reader)
                1 -> tripInformation = this.nullableTripInformationAdapter.fromJson(reader)
                -1 -> {
                    // selectName leaves an unmatched name unread, so the name is skipped before
                    // its value, and unknown keys are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Enroute(
            timeframe = timeframe,
            tripInformation = tripInformation,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: Enroute?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("timeframe")
        this.nullableTimeFrameAdapter.toJson(writer, value_.timeframe)
        writer.name("tripInformation")
        this.nullableTripInformationAdapter.toJson(writer, value_.tripInformation)
        writer.endObject()
    }
}
