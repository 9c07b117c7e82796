/*
 * Converts a TripInformation to and from a JSON object in which lastCompletedStop and
 * stopsToDelivery are required and expectedDeliveryTime is optional. Reading walks the object's
 * names once and matches each one against the options table. It then hands the value to the
 * adapter held for that field, and writing emits the three names in a fixed order through the same
 * adapters.
 */
package nl.elridex.services.services.api.json.v4

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import org.threeten.bp.OffsetDateTime

class TripInformationJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<TripInformation>() {
    /**
     * selectName returns a name's position in this list, so the when branches 0, 1 and 2 must keep
     * this order.
     */
    private val options = JsonReader.Options.of("lastCompletedStop", "stopsToDelivery", "expectedDeliveryTime")
    private val lastCompletedStopAdapter: JsonAdapter<LastCompletedStop?> =
        moshi.adapter(LastCompletedStop::class.java, emptySet(), "lastCompletedStop")
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "stopsToDelivery")
    private val nullableOffsetDateTimeAdapter: JsonAdapter<OffsetDateTime?> =
        moshi.adapter(OffsetDateTime::class.java, emptySet(), "expectedDeliveryTime")
    override fun fromJson(reader: JsonReader): TripInformation {
        var lastCompletedStop: LastCompletedStop? = null
        // Held as a nullable Int so that, after the loop, null means the key never appeared, which
        // the constructor call turns into a missing-property error.
        var stopsToDelivery: Int? = null
        var expectedDeliveryTime: OffsetDateTime? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // If a name occurs twice, the later value overwrites the earlier one.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null fails at once with unexpectedNull, while an absent key is
                // caught after the loop by missingProperty.
                0 -> lastCompletedStop = lastCompletedStopAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "lastCompletedStop",
                    "lastCompletedStop",
                    reader,
                )
                1 -> stopsToDelivery = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "stopsToDelivery",
                    "stopsToDelivery",
                    reader,
                )
                // With no null check, an absent key and a JSON null both leave
                // expectedDeliveryTime null.
                2 -> expectedDeliveryTime = nullableOffsetDateTimeAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return TripInformation(
            lastCompletedStop = lastCompletedStop ?: throw Util.missingProperty(
                "lastCompletedStop",
                "lastCompletedStop",
                reader,
            ),
            stopsToDelivery = stopsToDelivery ?: throw Util.missingProperty("stopsToDelivery", "stopsToDelivery", reader),
            expectedDeliveryTime = expectedDeliveryTime,
        )
    }

    override fun toJson(writer: JsonWriter, value: TripInformation?) {
        requireNotNull(value) { "value_ was null! Wrap in .nullSafe() to write nullable values." }
        writer.beginObject()
        writer.name("lastCompletedStop")
        lastCompletedStopAdapter.toJson(writer, value.lastCompletedStop)
        writer.name("stopsToDelivery")
        intAdapter.toJson(writer, value.stopsToDelivery)
        writer.name("expectedDeliveryTime")
        nullableOffsetDateTimeAdapter.toJson(writer, value.expectedDeliveryTime)
        writer.endObject()
    }

    /**
     * The capacity 37 is the exact length of the result: 21 characters for the prefix with its
     * opening parenthesis, 15 for TripInformation and 1 for the closing one.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("TripInformation").append(')')
    }
}
