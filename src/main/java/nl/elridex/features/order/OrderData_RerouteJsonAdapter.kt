/*
 * Converts OrderData.Reroute to and from a JSON object with the keys reroutePaymentModel and
 * rerouteRequest. Each value is passed to the Moshi adapter for its type. Neither property has a
 * default, so fromJson calls the constructor directly and fails when either key is missing or
 * null. Unknown keys are skipped, and toJson writes both keys in a fixed order.
 */
package nl.elridex.features.order

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import nl.elridex.features.reroute.ReroutePaymentModel
import nl.elridex.services.services.api.json.reroute.RerouteRequest

class OrderData_RerouteJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<OrderData.Reroute>() {
    /**
     * Index 0 is reroutePaymentModel and index 1 is rerouteRequest, matching the branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("reroutePaymentModel", "rerouteRequest")

    private val reroutePaymentModelAdapter: JsonAdapter<ReroutePaymentModel> = moshi.adapter(
        ReroutePaymentModel::class.java,
        emptySet(),
        "reroutePaymentModel",
    )

    private val rerouteRequestAdapter: JsonAdapter<RerouteRequest> = moshi.adapter(
        RerouteRequest::class.java,
        emptySet(),
        "rerouteRequest",
    )

    override fun fromJson(reader: JsonReader): OrderData.Reroute {
        var reroutePaymentModel: ReroutePaymentModel? = null
        var rerouteRequest: RerouteRequest? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null fails here with unexpectedNull, which is kept apart
                    // from the missingProperty error thrown later for an absent key.
                    reroutePaymentModel = reroutePaymentModelAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "reroutePaymentModel",
                        "reroutePaymentModel",
                        reader,
                    )
                }
                1 -> {
                    // If the key appears twice, each occurrence overwrites the variable, so the
                    // last value wins.
                    rerouteRequest = rerouteRequestAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "rerouteRequest",
                        "rerouteRequest",
                        reader,
                    )
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Must balance beginObject; presence checks run only after the whole object is consumed.
        reader.endObject()

        // For example, {"rerouteRequest":{...}} alone reaches this point with reroutePaymentModel
        // still null and throws missingProperty.
        return OrderData.Reroute(
            reroutePaymentModel = reroutePaymentModel
                ?: throw Util.missingProperty("reroutePaymentModel", "reroutePaymentModel", reader),
            rerouteRequest = rerouteRequest
                ?: throw Util.missingProperty("rerouteRequest", "rerouteRequest", reader),
        )
    }

    override fun toString(): String = "GeneratedJsonAdapter(OrderData.Reroute)"

    override fun toJson(writer: JsonWriter, value: OrderData.Reroute?) {
        // Writing a null Reroute needs the adapter wrapped with nullSafe().
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("reroutePaymentModel")
        reroutePaymentModelAdapter.toJson(writer, value.reroutePaymentModel)

        writer.name("rerouteRequest")
        rerouteRequestAdapter.toJson(writer, value.rerouteRequest)

        writer.endObject()
    }
}
