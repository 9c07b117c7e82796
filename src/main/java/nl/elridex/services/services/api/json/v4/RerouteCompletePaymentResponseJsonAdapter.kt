/*
 * Converts RerouteCompletePaymentResponse values to and from JSON with the keys "paymentStatus"
 * and "shipment". Unlike the nullable models, both fields are required. fromJson collects each
 * field into a local nullable variable, then checks them only after the object ends. An explicit
 * null and a missing key therefore fail at different points, with different Moshi errors. toJson
 * writes both fields through adapters that Moshi resolves once in the constructor.
 */
package nl.elridex.services.services.api.json.v4

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import kotlin.collections.emptySet
import nl.elridex.services.services.api.json.payment.PaymentStatus

class RerouteCompletePaymentResponseJsonAdapter(moshi: Moshi) : JsonAdapter<RerouteCompletePaymentResponse>() {
    /**
     * selectName yields 0 for "paymentStatus", 1 for "shipment" and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("paymentStatus", "shipment")

    private val paymentStatusAdapter: JsonAdapter<PaymentStatus> =
        moshi.adapter(
            PaymentStatus::class.java,
            emptySet(),
            "paymentStatus",
        )

    private val shipmentAdapter: JsonAdapter<Shipment> =
        moshi.adapter(
            Shipment::class.java,
            emptySet(),
            "shipment",
        )

    public override fun toString(): String =
        buildString(52) {
            append("GeneratedJsonAdapter(").append("RerouteCompletePaymentResponse").append(')')
        }

    public override fun fromJson(reader: JsonReader): RerouteCompletePaymentResponse {
        var paymentStatus: PaymentStatus? = null
        var shipment: Shipment? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null here fails immediately with Moshi's unexpected-null error for
                    // "paymentStatus", rather than waiting until the end of the object.
                    paymentStatus = paymentStatusAdapter.fromJson(reader) ?: throw Util.unexpectedNull("paymentStatus",
                        "paymentStatus", reader)
                }
                1 -> {
                    // Same rule as for paymentStatus. For example, "shipment":null throws at this
                    // key.
                    shipment = shipmentAdapter.fromJson(reader) ?: throw Util.unexpectedNull("shipment", "shipment",
                        reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unknown keys are dropped without error, so extra server fields do not break
                    // parsing.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absent keys are detected only here, after endObject. For example, {"paymentStatus":…}
        // with no shipment throws Moshi's missing-property error for "shipment".
        return RerouteCompletePaymentResponse(
            paymentStatus = paymentStatus ?: throw Util.missingProperty("paymentStatus", "paymentStatus", reader),
            shipment = shipment ?: throw Util.missingProperty("shipment", "shipment", reader),
        )
    }

    public override fun toJson(writer: JsonWriter, value_: RerouteCompletePaymentResponse?): Unit {
        // The non-null type has no JSON form for null, so callers needing one must use nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("paymentStatus")
        paymentStatusAdapter.toJson(writer, value_.paymentStatus)
        writer.name("shipment")
        shipmentAdapter.toJson(writer, value_.shipment)
        writer.endObject()
    }
}
