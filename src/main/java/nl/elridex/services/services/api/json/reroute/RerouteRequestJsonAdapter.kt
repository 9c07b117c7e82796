/*
 * Reads and writes any RerouteRequest through one polymorphic Moshi adapter that chooses a subtype
 * by the JSON "type" label. Each of the five registered subtypes is handled by its own adapter,
 * obtained from the Moshi instance passed in.
 */
package nl.elridex.services.services.api.json.reroute

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory

@Suppress("ktlint:standard:property-naming")
public class RerouteRequestJsonAdapter(moshi: Moshi) : JsonAdapter<RerouteRequest>() {

    /**
     * No fallback subtype is configured, so a label that is not one of the five registered names
     * makes reading fail.
     */
    override fun fromJson(reader: JsonReader): RerouteRequest? {
        return runtimeAdapter.fromJson(reader)
    }

    /**
     * The written object holds the "type" label of the value's registered subtype plus that
     * subtype's own fields.
     */
    override fun toJson(writer: JsonWriter, value_: RerouteRequest?) {
        runtimeAdapter.toJson(writer, value_)
    }

    // Picks the concrete subtype from the "type" field of the JSON object.
    @Suppress("UNCHECKED_CAST")
    private val runtimeAdapter: JsonAdapter<RerouteRequest> =
        PolymorphicJsonAdapterFactory.of(RerouteRequest::class.java, "type")
            .withSubtype(RerouteRequest.LetterPackStation::class.java, "LetterPackStation")
            .withSubtype(RerouteRequest.PostOffice::class.java, "PostOffice")
            .withSubtype(RerouteRequest.HandOutOnly::class.java, "HandOutOnly")
            .withSubtype(RerouteRequest.OtherAddress::class.java, "OtherAddress")
            .withSubtype(RerouteRequest.SafePlace::class.java, "SafePlace")
            .create(RerouteRequest::class.java, setOf(), moshi) as JsonAdapter<RerouteRequest>
}
