/*
 * Reads and writes HandOutOnlyAvailablity as a JSON object with five keys, each passed through its
 * own nullable adapter taken from the Moshi instance when this adapter is built. fromJson accepts
 * the keys in any order, leaves any absent key null and discards unknown ones. toJson writes all
 * five keys in declaration order. The positions in options must line up with the when branches in
 * fromJson.
 */
package nl.elridex.services.services.api.json.v4

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import nl.elridex.services.services.api.json.LocationJson
import org.threeten.bp.OffsetDateTime

class HandOutOnlyAvailablityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<HandOutOnlyAvailablity>() {
    private val options: JsonReader.Options = JsonReader.Options.of("mandatoryRerouteLocation", "deliveryDate",
        "standard", "identificationRequired", "extraInformation")

    private val nullableLocationJsonAdapter: JsonAdapter<LocationJson?> =
        moshi.adapter(LocationJson::class.java, emptySet(), "mandatoryRerouteLocation")

    private val nullableOffsetDateTimeAdapter: JsonAdapter<OffsetDateTime?> =
        moshi.adapter(OffsetDateTime::class.java, emptySet(), "deliveryDate")

    private val nullableRerouteOptionVariantAdapter: JsonAdapter<RerouteOptionVariant?> =
        moshi.adapter(RerouteOptionVariant::class.java, emptySet(), "standard")

    /**
     * The boxed Boolean class is requested so that the adapter's type matches the nullable
     * property, rather than a primitive boolean.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "identificationRequired")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "extraInformation")

    /**
     * Capacity 44 equals 21 prefix characters, plus 22 for the class name, plus the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("HandOutOnlyAvailablity").append(')')
    }

    override fun fromJson(reader: JsonReader): HandOutOnlyAvailablity {
        var mandatoryRerouteLocation: LocationJson? = null
        var deliveryDate: OffsetDateTime? = null
        var standard: RerouteOptionVariant? = null
        var identificationRequired: Boolean? = null
        var extraInformation: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Each index comes from the options table: deliveryDate, for example, gives 1 and goes
            // to the OffsetDateTime adapter. -1 marks a name that is not in the table; both its
            // name and its value are skipped, so the reader is left on the next key.
            when (reader.selectName(options)) {
                0 -> mandatoryRerouteLocation = nullableLocationJsonAdapter.fromJson(reader)
                1 -> deliveryDate = nullableOffsetDateTimeAdapter.fromJson(reader)
                2 -> standard = nullableRerouteOptionVariantAdapter.fromJson(reader)
                3 -> identificationRequired = nullableBooleanAdapter.fromJson(reader)
                4 -> extraInformation = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return HandOutOnlyAvailablity(
            mandatoryRerouteLocation = mandatoryRerouteLocation,
            deliveryDate = deliveryDate,
            standard = standard,
            identificationRequired = identificationRequired,
            extraInformation = extraInformation,
        )
    }

    override fun toJson(writer: JsonWriter, value_: HandOutOnlyAvailablity?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property is written even when it is null; whether a null-valued key appears in the
        // output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("mandatoryRerouteLocation")
        nullableLocationJsonAdapter.toJson(writer, value_.mandatoryRerouteLocation)
        writer.name("deliveryDate")
        nullableOffsetDateTimeAdapter.toJson(writer, value_.deliveryDate)
        writer.name("standard")
        nullableRerouteOptionVariantAdapter.toJson(writer, value_.standard)
        writer.name("identificationRequired")
        nullableBooleanAdapter.toJson(writer, value_.identificationRequired)
        writer.name("extraInformation")
        nullableStringAdapter.toJson(writer, value_.extraInformation)
        writer.endObject()
    }
}
