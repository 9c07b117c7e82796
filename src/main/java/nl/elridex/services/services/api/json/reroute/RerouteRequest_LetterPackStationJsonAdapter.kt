/*
 * Converts RerouteRequest.LetterPackStation to and from a flat JSON object with four required
 * string fields: locationId, partnerId, mobileNumber and kgCode. fromJson runs over the object's
 * keys, stores each known value in a nullable local and skips the rest. After the object is
 * closed, it checks that every field was present before it constructs the value. toJson writes the
 * four fields back in the fixed order of options, using one shared stringAdapter.
 */
package nl.elridex.services.services.api.json.reroute

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

@Suppress("ktlint:standard:property-naming")
public class RerouteRequest_LetterPackStationJsonAdapter(moshi: Moshi) :
    JsonAdapter<RerouteRequest.LetterPackStation>() {

    /**
     * The index of each name is the branch number in fromJson: 0 locationId, 1 partnerId, 2
     * mobileNumber, 3 kgCode.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "locationId",
        "partnerId",
        "mobileNumber",
        "kgCode",
    )

    override fun fromJson(reader: JsonReader): RerouteRequest.LetterPackStation {
        var locationId: String? = null
        var partnerId: String? = null
        var mobileNumber: String? = null
        var kgCode: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Input order does not matter, and when a key appears twice the last value wins.
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for a present key fails here with unexpectedNull. A missing key
                    // is reported only later, through missingProperty.
                    locationId = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "locationId",
                        "locationId",
                        reader,
                    )
                }
                1 -> {
                    partnerId = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "partnerId",
                        "partnerId",
                        reader,
                    )
                }
                2 -> {
                    mobileNumber = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "mobileNumber",
                        "mobileNumber",
                        reader,
                    )
                }
                3 -> {
                    kgCode = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "kgCode",
                        "kgCode",
                        reader,
                    )
                }
                -1 -> {
                    // Unrecognised keys, including a "type" label, are skipped together with their
                    // values, so they never cause an error.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All four fields are required. For example, an object that has locationId, partnerId and
        // mobileNumber but no kgCode throws missingProperty naming kgCode.
        return RerouteRequest.LetterPackStation(
            locationId = locationId ?: throw missingProperty("locationId", "locationId", reader),
            partnerId = partnerId ?: throw missingProperty("partnerId", "partnerId", reader),
            mobileNumber = mobileNumber ?: throw missingProperty(
                "mobileNumber",
                "mobileNumber",
                reader,
            ),
            kgCode = kgCode ?: throw missingProperty("kgCode", "kgCode", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: RerouteRequest.LetterPackStation?) {
        // Writing null throws here; callers that need null output must wrap the adapter with
        // nullSafe().
        value_ ?: throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values.",
        )
        writer.beginObject()
        writer.name("locationId")
        stringAdapter.toJson(writer, value_.locationId)
        writer.name("partnerId")
        stringAdapter.toJson(writer, value_.partnerId)
        writer.name("mobileNumber")
        stringAdapter.toJson(writer, value_.mobileNumber)
        writer.name("kgCode")
        stringAdapter.toJson(writer, value_.kgCode)
        writer.endObject()
    }

    override fun toString(): String =
        buildString(54) {
            append("GeneratedJsonAdapter(")
                .append("RerouteRequest.LetterPackStation")
                .append(')')
        }

    /**
     * A single String adapter is shared by all four fields; "locationId" is only the field name
     * given to the lookup.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "locationId",
    )
}
