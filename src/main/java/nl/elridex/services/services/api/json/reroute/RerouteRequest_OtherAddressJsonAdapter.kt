/*
 * Converts RerouteRequest.OtherAddress to and from a JSON object with a required addressId string,
 * a required timeframeType and an optional day timestamp. fromJson reads the keys in any order,
 * and it enforces the required fields only after the object is closed. day may be absent or null.
 * toJson always writes all three names in a fixed order. Each value type uses its own adapter,
 * looked up from Moshi during construction.
 */
package nl.elridex.services.services.api.json.reroute

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import nl.elridex.services.services.api.json.v4.RerouteOtherAddressTimeframeType
import org.threeten.bp.OffsetDateTime

@Suppress("ktlint:standard:property-naming")
public class RerouteRequest_OtherAddressJsonAdapter(moshi: Moshi) :
    JsonAdapter<RerouteRequest.OtherAddress>() {

    /**
     * The positions match the when branches in fromJson: 0 addressId, 1 timeframeType, 2 day.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("addressId", "timeframeType", "day")

    override fun fromJson(reader: JsonReader): RerouteRequest.OtherAddress {
        var addressId: String? = null
        var timeframeType: RerouteOtherAddressTimeframeType? = null
        var day: OffsetDateTime? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    addressId = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "addressId",
                        "addressId",
                        reader,
                    )
                }
                1 -> {
                    // The timeframe value is parsed by whatever adapter Moshi supplies for
                    // RerouteOtherAddressTimeframeType, and a JSON null is rejected.
                    timeframeType = rerouteOtherAddressTimeframeTypeAdapter.fromJson(reader)
                        ?: throw unexpectedNull(
                            "timeframeType",
                            "timeframeType",
                            reader,
                        )
                }
                2 -> {
                    // This field is not null-checked, so an explicit null and an absent key both
                    // leave day as null.
                    day = nullableOffsetDateTimeAdapter.fromJson(reader)
                }
                -1 -> {
                    reader.skipName()
                    // Keys outside options, such as a "type" label, are skipped with their values.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only addressId and timeframeType are required. For example, an object without "day"
        // still builds, with day = null.
        return RerouteRequest.OtherAddress(
            addressId = addressId ?: throw missingProperty("addressId", "addressId", reader),
            timeframeType = timeframeType ?: throw missingProperty(
                "timeframeType",
                "timeframeType",
                reader,
            ),
            day = day,
        )
    }

    override fun toJson(writer: JsonWriter, value_: RerouteRequest.OtherAddress?) {
        // A null value cannot be written; wrap the adapter with nullSafe() to allow that.
        value_ ?: throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values.",
        )
        writer.beginObject()
        writer.name("addressId")
        stringAdapter.toJson(writer, value_.addressId)
        writer.name("timeframeType")
        rerouteOtherAddressTimeframeTypeAdapter.toJson(writer, value_.timeframeType)
        // The "day" name is written even when day is null, so nullableOffsetDateTimeAdapter also
        // receives null values to write.
        writer.name("day")
        nullableOffsetDateTimeAdapter.toJson(writer, value_.day)
        writer.endObject()
    }

    override fun toString(): String =
        buildString(49) {
            append("GeneratedJsonAdapter(")
                .append("RerouteRequest.OtherAddress")
                .append(')')
        }

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "addressId",
    )

    private val rerouteOtherAddressTimeframeTypeAdapter: JsonAdapter<RerouteOtherAddressTimeframeType> =
        moshi.adapter(
            RerouteOtherAddressTimeframeType::class.java,
            emptySet(),
            "timeframeType",
        )

    /**
     * The adapter is typed as nullable so that both reading and writing can pass a null day
     * through it.
     */
    private val nullableOffsetDateTimeAdapter: JsonAdapter<OffsetDateTime?> = moshi.adapter(
        OffsetDateTime::class.java,
        emptySet(),
        "day",
    )
}
