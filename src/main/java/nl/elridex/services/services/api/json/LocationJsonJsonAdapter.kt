/*
 * Converts LocationJson values to and from JSON objects with Moshi, delegating each property to an
 * adapter looked up once from the constructor's Moshi instance. Reading takes keys in any order,
 * keeps each decoded value in a local, and builds the LocationJson only after the object closes,
 * so required properties can be checked both for explicit nulls and for absence. Writing emits all
 * ten keys in one fixed order.
 */
package nl.elridex.services.services.api.json

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import nl.elridex.services.services.api.json.v4.Address
import org.threeten.bp.OffsetDateTime

class LocationJsonJsonAdapter(moshi: Moshi) : JsonAdapter<LocationJson>() {
    /**
     * Each name's position here is its branch number in fromJson, so reordering or inserting names
     * means renumbering those branches; names not listed yield -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("locationType",
            "partnerId", "locationId", "name", "address", "coordinate", "businessHours",
            "popularHours", "services", "deliveryDate")

    private val locationTypeAdapter: JsonAdapter<LocationType>
            = moshi.adapter(LocationType::class.java, emptySet(), "locationType")

    /**
     * Serves only partnerId, whose JSON null is accepted; locationId and name share the
     * stringAdapter below and are null-checked in fromJson.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "partnerId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "locationId")

    private val nullableAddressAdapter: JsonAdapter<Address?> = moshi.adapter(Address::class.java,
            emptySet(), "address")

    private val locationCoordinateJsonAdapter: JsonAdapter<LocationCoordinateJson>
            = moshi.adapter(LocationCoordinateJson::class.java, emptySet(), "coordinate")

    private val nullableListOfLocationBusinessDayJsonAdapter: JsonAdapter<List<LocationBusinessDayJson>?>
            = moshi.adapter(Types.newParameterizedType(List::class.java, LocationBusinessDayJson::class.java), emptySet(), "businessHours")

    private val nullableListOfPopularHoursDayJsonAdapter: JsonAdapter<List<PopularHoursDayJson>?>
            = moshi.adapter(Types.newParameterizedType(List::class.java, PopularHoursDayJson::class.java), emptySet(), "popularHours")

    private val setOfNullableLocationTypeAdapter: JsonAdapter<Set<LocationType>>
            = moshi.adapter(Types.newParameterizedType(Set::class.java, LocationType::class.java), emptySet(), "services")

    private val nullableOffsetDateTimeAdapter: JsonAdapter<OffsetDateTime?> = moshi.adapter(OffsetDateTime::class.java, emptySet(), "deliveryDate")

    /**
     * Capacity 34 is the exact result length: 21 prefix characters, 12 for the type name and 1
     * closing parenthesis.
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("LocationJson").append(')') }

    /**
     * Repeated keys overwrite earlier values, so the last one wins; optional properties end as
     * null whether absent or given as JSON null.
     */
    override fun fromJson(reader: JsonReader): LocationJson {
        var locationType: LocationType? = null
        var partnerId: String? = null
        var locationId: String? = null
        var name: String? = null
        var address: Address? = null
        var coordinate: LocationCoordinateJson? = null
        var businessHours: List<LocationBusinessDayJson>? = null
        var popularHours: List<PopularHoursDayJson>? = null
        var services: Set<LocationType>? = null
        var deliveryDate: OffsetDateTime? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, for example 3 for "name", or -1 for
            // an unknown key.
            when (reader.selectName(options)) {
                0 -> {
                    locationType = locationTypeAdapter.fromJson(reader)
                    // Without this check a JSON null would pass the loop and surface later as a
                    // missing property instead of an unexpected null at the reader's path.
                    if (locationType == null) {
                        throw unexpectedNull("locationType", "locationType", reader)
                    }
                }
                1 -> partnerId = nullableStringAdapter.fromJson(reader)
                2 -> {
                    locationId = stringAdapter.fromJson(reader)
                    if (locationId == null) {
                        throw unexpectedNull("locationId", "locationId", reader)
                    }
                }
                3 -> {
                    name = stringAdapter.fromJson(reader)
                    if (name == null) {
                        throw unexpectedNull("name", "name", reader)
                    }
                }
                4 -> address = nullableAddressAdapter.fromJson(reader)
                5 -> {
                    coordinate = locationCoordinateJsonAdapter.fromJson(reader)
                    if (coordinate == null) {
                        throw unexpectedNull("coordinate", "coordinate", reader)
                    }
                }
                6 -> businessHours = nullableListOfLocationBusinessDayJsonAdapter.fromJson(reader)

                7 -> popularHours = nullableListOfPopularHoursDayJsonAdapter.fromJson(reader)

                8 -> {
                    services = setOfNullableLocationTypeAdapter.fromJson(reader)
                    if (services == null) {
                        throw unexpectedNull("services", "services", reader)
                    }
                }
                9 -> deliveryDate = nullableOffsetDateTimeAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both name and value must be consumed so the reader stands at the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The Elvis checks run in argument order, so if several required keys are absent,
        // locationType is reported first, then locationId, and so on.
        return LocationJson(
                locationType = locationType ?: throw missingProperty("locationType", "locationType", reader),
                partnerId = partnerId,
                locationId = locationId ?: throw missingProperty("locationId", "locationId", reader),
                name = name ?: throw missingProperty("name", "name", reader),
                address = address,
                coordinate = coordinate ?: throw missingProperty("coordinate", "coordinate", reader),
                businessHours = businessHours,
                popularHours = popularHours,
                services = services ?: throw missingProperty("services", "services", reader),
                deliveryDate = deliveryDate
        )
    }

    /**
     * A null LocationJson is refused; callers needing null support wrap the adapter with
     * nullSafe(). Whether null optional values appear as null or are dropped depends on the
     * writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: LocationJson?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("locationType")
        locationTypeAdapter.toJson(writer, value.locationType)
        writer.name("partnerId")
        nullableStringAdapter.toJson(writer, value.partnerId)
        writer.name("locationId")
        stringAdapter.toJson(writer, value.locationId)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("address")
        nullableAddressAdapter.toJson(writer, value.address)
        writer.name("coordinate")
        locationCoordinateJsonAdapter.toJson(writer, value.coordinate)
        writer.name("businessHours")
        nullableListOfLocationBusinessDayJsonAdapter.toJson(writer, value.businessHours)
        writer.name("popularHours")
        nullableListOfPopularHoursDayJsonAdapter.toJson(writer, value.popularHours)
        writer.name("services")
        setOfNullableLocationTypeAdapter.toJson(writer, value.services)
        writer.name("deliveryDate")
        nullableOffsetDateTimeAdapter.toJson(writer, value.deliveryDate)
        writer.endObject()
    }
}
