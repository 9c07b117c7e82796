/*
 * Converts RerouteRequest.HandOutOnly to and from a flat JSON object with three required string
 * fields: variant, locationId and partnerId. fromJson matches each key against options and keeps
 * its value in a local variable, and it builds the object only after the whole object is read.
 * toJson writes the same three fields in a fixed order. A single stringAdapter, looked up once
 * during construction, handles every field in both directions.
 */
package nl.elridex.services.services.api.json.reroute

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

@Suppress("ktlint:standard:property-naming")
public class RerouteRequest_HandOutOnlyJsonAdapter(moshi: Moshi) :
    JsonAdapter<RerouteRequest.HandOutOnly>() {

    /**
     * The position of each name here must match the when branches in fromJson: 0 is variant, 1 is
     * locationId and 2 is partnerId.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("variant", "locationId", "partnerId")

    override fun fromJson(reader: JsonReader): RerouteRequest.HandOutOnly {
        var variant: String? = null
        var locationId: String? = null
        var partnerId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Keys may arrive in any order, and a repeated key overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null is rejected right away, while an absent key is caught
                    // only after the loop.
                    variant = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "variant",
                        "variant",
                        reader,
                    )
                }
                1 -> {
                    locationId = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "locationId",
                        "locationId",
                        reader,
                    )
                }
                2 -> {
                    partnerId = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "partnerId",
                        "partnerId",
                        reader,
                    )
                }
                -1 -> {
                    // A key that is not in options, such as a "type" label, is dropped together
                    // with its value, so extra input never makes the read fail.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"variant":"a","locationId":"b"} ends the loop with partnerId still null,
        // so missingProperty is thrown for partnerId.
        return RerouteRequest.HandOutOnly(
            variant = variant ?: throw missingProperty("variant", "variant", reader),
            locationId = locationId ?: throw missingProperty("locationId", "locationId", reader),
            partnerId = partnerId ?: throw missingProperty("partnerId", "partnerId", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: RerouteRequest.HandOutOnly?) {
        // A null value cannot be written here; wrap this adapter with nullSafe() when null has to
        // be written.
        value_ ?: throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values.",
        )
        writer.beginObject()
        writer.name("variant")
        stringAdapter.toJson(writer, value_.variant)
        writer.name("locationId")
        stringAdapter.toJson(writer, value_.locationId)
        writer.name("partnerId")
        stringAdapter.toJson(writer, value_.partnerId)
        writer.endObject()
    }

    /**
     * The capacity 48 is exactly the length of the built text: 21 + 26 + 1 characters.
     */
    override fun toString(): String =
        buildString(48) {
            append("GeneratedJsonAdapter(").append("RerouteRequest.HandOutOnly").append(')')
        }

    /**
     * The name "variant" is only the field name given to the lookup; this same adapter also serves
     * locationId and partnerId.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "variant",
    )
}
