/*
 * Converts OrderData.SendACard to and from a JSON object holding the single key
 * sendACardOrderModel, whose value goes through the Moshi adapter for SendACardOrderModel.
 * fromJson ignores other keys and needs that one to be present and non-null. toJson rejects a null
 * value and writes the single key.
 */
package nl.elridex.features.order

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import nl.elridex.features.order.model.SendACardOrderModel

class OrderData_SendACardJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<OrderData.SendACard>() {
    private val options: JsonReader.Options = JsonReader.Options.of("sendACardOrderModel")

    private val sendACardOrderModelAdapter: JsonAdapter<SendACardOrderModel> = moshi.adapter(
        SendACardOrderModel::class.java,
        emptySet(),
        "sendACardOrderModel",
    )

    override fun fromJson(reader: JsonReader): OrderData.SendACard {
        var sendACardOrderModel: SendACardOrderModel? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // With one option, selectName returns 0 for sendACardOrderModel and -1 for every other
            // name.
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit null fails at once rather than being treated as absent.
                    sendACardOrderModel = sendACardOrderModelAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "sendACardOrderModel",
                        "sendACardOrderModel",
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
        reader.endObject()

        // For example, {"other":1} reaches this point with the variable null and throws
        // missingProperty.
        return OrderData.SendACard(
            sendACardOrderModel = sendACardOrderModel
                ?: throw Util.missingProperty("sendACardOrderModel", "sendACardOrderModel", reader),
        )
    }

    override fun toString(): String = "GeneratedJsonAdapter(OrderData.SendACard)"

    override fun toJson(writer: JsonWriter, value: OrderData.SendACard?) {
        // A nullable SendACard must be written through nullSafe().
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("sendACardOrderModel")
        sendACardOrderModelAdapter.toJson(writer, value.sendACardOrderModel)

        writer.endObject()
    }
}
