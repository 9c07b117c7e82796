/*
 * Converts RerouteRequest.PostOffice to and from a JSON object that holds three strings (variant,
 * locationId, partnerId) and an Area (area). The String and Area adapters are fetched from the
 * Moshi instance once, at construction, and both directions share them. fromJson reads keys in any
 * order into nullable locals and builds the object only after the closing brace, so all four
 * fields must be present and non-null. toJson writes the same four keys in a fixed order.
 */
package nl.elridex.services.services.api.json.reroute

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import nl.elridex.services.services.api.json.Area

class RerouteRequest_PostOfficeJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RerouteRequest.PostOffice>() {
    /**
     * Each name's position is the index that selectName returns, so the when branches in fromJson
     * depend on this exact order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("variant", "locationId", "partnerId", "area")

    /**
     * This single String adapter serves variant, locationId and partnerId.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "variant")

    private val areaAdapter: JsonAdapter<Area> =
        moshi.adapter(Area::class.java, emptySet(), "area")

    override fun toString(): String =
        buildString(47) {
            append("GeneratedJsonAdapter(").append("RerouteRequest.PostOffice").append(')')
        }

    override fun fromJson(reader: JsonReader): RerouteRequest.PostOffice {
        var variant: String? = null
        var locationId: String? = null
        var partnerId: String? = null
        var area: Area? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // If a key is repeated, the later value wins, because each branch simply reassigns its
            // local.
            when (reader.selectName(this.options)) {
                // An explicit JSON null fails here at once through Util.unexpectedNull, before the
                // missing-property checks are reached.
                0 ->
                    variant = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "variant",
                        "variant",
                        reader
                    )
                1 ->
                    locationId = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "locationId", "locationId", reader
                    )
                2 ->
                    partnerId = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "partnerId", "partnerId", reader
                    )
                3 ->
                    area = this.areaAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "area", "area", reader
                    )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue also discards a nested object or array under an unknown key, so
                    // the loop stays aligned on the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key absent from the input leaves its local null, so the first such field, in this
        // order, throws Util.missingProperty.
        return RerouteRequest.PostOffice(
            variant = variant ?: throw Util.missingProperty("variant", "variant", reader),
            locationId = locationId ?: throw Util.missingProperty("locationId", "locationId", reader),
            partnerId = partnerId ?: throw Util.missingProperty("partnerId", "partnerId", reader),
            area = area ?: throw Util.missingProperty("area", "area", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: RerouteRequest.PostOffice?) {
        // Null cannot be written as an object here, so callers that need null output must wrap
        // this adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("variant")
        this.stringAdapter.toJson(writer, value_.variant)
        writer.name("locationId")
        this.stringAdapter.toJson(writer, value_.locationId)
        writer.name("partnerId")
        this.stringAdapter.toJson(writer, value_.partnerId)
        writer.name("area")
        this.areaAdapter.toJson(writer, value_.area)
        writer.endObject()
    }
}
