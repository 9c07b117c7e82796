/*
 * Converts ShipmentPhase values to and from JSON objects with the keys index, message and route,
 * using Moshi. fromJson walks the object key by key and hands each known value to that field's
 * nullable adapter, which comes from the Moshi instance given to the constructor. toJson writes
 * the same three keys in a fixed order.
 */
package nl.elridex.services.services.api.json.v4

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import nl.elridex.services.services.api.json.DeliveryRoute

class ShipmentPhaseJsonAdapter(moshi: Moshi) : JsonAdapter<ShipmentPhase>() {
    /**
     * The key order here sets the numbers selectName returns: 0 for index, 1 for message and 2 for
     * route. The when branches in fromJson depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("index", "message", "route")
    /**
     * Int::class.javaObjectType gives java.lang.Integer, the boxed type that matches Int?.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "index")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(), "message")
    private val nullableDeliveryRouteAdapter: JsonAdapter<DeliveryRoute?> = moshi.adapter<DeliveryRoute?>(DeliveryRoute::class.java, emptySet(), "route")

    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("ShipmentPhase").append(')')
    }

    override fun fromJson(reader: JsonReader): ShipmentPhase {
        var index: Int? = null
        var message: String? = null
        var route: DeliveryRoute? = null

        reader.beginObject()
        // Unknown keys give -1 and are skipped along with their values. A missing key leaves its
        // field null, so {} becomes ShipmentPhase(null, null, null). A repeated key overwrites the
        // earlier value.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> index = nullableIntAdapter.fromJson(reader)
                1 -> message = nullableStringAdapter.fromJson(reader)
                2 -> route = nullableDeliveryRouteAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return ShipmentPhase(
            index = index,
            message = message,
            route = route
        )
    }

    override fun toJson(writer: JsonWriter, value: ShipmentPhase?) {
        // Callers that want to write JSON null must wrap this adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Each name is always written. Whether a null value then appears in the output depends on
        // the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("index")
        nullableIntAdapter.toJson(writer, value.index)
        writer.name("message")
        nullableStringAdapter.toJson(writer, value.message)
        writer.name("route")
        nullableDeliveryRouteAdapter.toJson(writer, value.route)
        writer.endObject()
    }
}
