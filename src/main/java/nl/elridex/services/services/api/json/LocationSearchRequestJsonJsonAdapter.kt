/*
 * Converts LocationSearchRequestJson to and from JSON objects with Moshi, delegating each of the
 * four properties to an adapter looked up once from the constructor's Moshi instance. Reading
 * collects values by key into locals in any key order and builds the request only after the object
 * closes, so area, maxResults and services are checked for explicit nulls inside the loop and for
 * absence at construction. Writing emits the four keys in the options order.
 */
package nl.elridex.services.services.api.json

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class LocationSearchRequestJsonJsonAdapter(moshi: Moshi) : JsonAdapter<LocationSearchRequestJson>() {
    private val options: JsonReader.Options = JsonReader.Options.of("area",
            "maxResults", "services", "shipmentKey")

    private val areaAdapter: JsonAdapter<Area>
            = moshi.adapter(Area::class.java, emptySet(), "area")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
            "maxResults")

    /**
     * services is a Kotlin Array, so the adapter is requested for an array whose component type is
     * a subtype wildcard of LocationType.
     */
    private val arrayOfLocationTypeAdapter: JsonAdapter<Array<LocationType>> = moshi.adapter(Types.arrayOf(
            Types.subtypeOf(LocationType::class.java)), emptySet(), "services")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "shipmentKey")

    /**
     * Capacity 47 equals the result length: 21 prefix characters, 25 for the type name and 1
     * closing parenthesis.
     */
    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("LocationSearchRequestJson").append(')') }

    override fun fromJson(reader: JsonReader): LocationSearchRequestJson {
        var area: Area? = null
        var maxResults: Int? = null
        var services: Array<LocationType>? = null
        var shipmentKey: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    area = areaAdapter.fromJson(reader)
                    if (area == null) {
                        throw unexpectedNull("area", "area", reader)
                    }
                }
                1 -> {
                    // Held as a nullable Int only so absence can be detected; the constructor gets
                    // the unboxed value once the Elvis check passes.
                    maxResults = intAdapter.fromJson(reader)
                    if (maxResults == null) {
                        throw unexpectedNull("maxResults", "maxResults", reader)
                    }
                }
                2 -> {
                    services = arrayOfLocationTypeAdapter.fromJson(reader)
                    if (services == null) {
                        throw unexpectedNull("services", "services", reader)
                    }
                }
                3 -> shipmentKey = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // shipmentKey alone may stay null; any other absent key throws missingProperty, checked in
        // parameter order.
        return LocationSearchRequestJson(
                area = area ?: throw missingProperty("area", "area", reader),
                maxResults = maxResults ?: throw missingProperty("maxResults", "maxResults", reader),
                services = services ?: throw missingProperty("services", "services", reader),
                shipmentKey = shipmentKey
        )
    }

    /**
     * A null request is rejected rather than written, and the services array goes out through its
     * array adapter.
     */
    override fun toJson(writer: JsonWriter, value: LocationSearchRequestJson?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("area")
        areaAdapter.toJson(writer, value.area)
        writer.name("maxResults")
        intAdapter.toJson(writer, value.maxResults)
        writer.name("services")
        arrayOfLocationTypeAdapter.toJson(writer, value.services)
        writer.name("shipmentKey")
        nullableStringAdapter.toJson(writer, value.shipmentKey)
        writer.endObject()
    }
}
