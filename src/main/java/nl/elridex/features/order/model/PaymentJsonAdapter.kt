/*
 * Reads and writes PaymentJson as an object that holds the concrete payment class name under
 * subtype and the payment itself under payment. The subtype string picks which Moshi adapter
 * handles the payment. Only four Payment subclasses are recognised, and any other subtype throws
 * JsonEncodingException when reading and when writing.
 */
package nl.elridex.features.order.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonEncodingException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.io.IOException
import java.util.Objects
import nl.elridex.features.payment.Payment

class PaymentJsonAdapter(private val moshi: Moshi) : JsonAdapter<PaymentJson>() {
    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader?): PaymentJson? {
        // The whole object is read into a map first, so subtype is found wherever it appears.
        // Input that is not an object, or a null reader, yields null.
        val deserializedJson = reader?.readJsonValue() as? Map<String, Any?>
        deserializedJson?.let {
            val subtype = deserializedJson["subtype"] as? String
            // A missing or non-string subtype throws NullPointerException with this message.
            Objects.requireNonNull(subtype, "could not read class type from payment")
            val paymentObj: Any = when (subtype) {
                // If the payment value reads as null, the let block yields null and the outer run
                // then returns null from fromJson.
                Payment.Reroute::class.java.name ->
                    moshi.adapter(Payment.Reroute::class.java).fromJsonValue(deserializedJson["payment"])
                        ?: return@let null

                Payment.SendOrder::class.java.name ->
                    moshi.adapter(Payment.SendOrder::class.java).fromJsonValue(deserializedJson["payment"])
                        ?: return@let null

                Payment.SendACard::class.java.name ->
                    moshi.adapter(Payment.SendACard::class.java).fromJsonValue(deserializedJson["payment"])
                        ?: return@let null

                Payment.SelfieStamp::class.java.name ->
                    moshi.adapter(Payment.SelfieStamp::class.java).fromJsonValue(deserializedJson["payment"])
                        ?: return@let null

                else -> throw JsonEncodingException("Unsupported payment type $subtype")
            }
            return PaymentJson(paymentObj as Payment)
        } ?: run { return null }
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter?, value_: PaymentJson?) {
        // Nothing is written when either the value or the writer is null.
        value_?.let {
            writer?.apply {
                beginObject()
                name("subtype")
                value(value_.subtype)
                name("payment")
                // The stored subtype picks the adapter, not the payment's runtime class, so a
                // subtype that does not match the payment fails the cast in serializePayment.
                serializePayment(value_.subtype, value_.payment, writer)
                endObject()
            }
        }
    }

    @Throws(IOException::class)
    fun serializePayment(subtype: String?, payment: Payment?, writer: JsonWriter?) {
        when (subtype) {
            Payment.Reroute::class.java.name ->
                moshi.adapter(Payment.Reroute::class.java).toJson(writer, payment as Payment.Reroute?)

            Payment.SendOrder::class.java.name ->
                moshi.adapter(Payment.SendOrder::class.java).toJson(writer, payment as Payment.SendOrder?)

            Payment.SendACard::class.java.name ->
                moshi.adapter(Payment.SendACard::class.java).toJson(writer, payment as Payment.SendACard?)

            Payment.SelfieStamp::class.java.name ->
                moshi.adapter(Payment.SelfieStamp::class.java).toJson(writer, payment as Payment.SelfieStamp?)

            else -> throw JsonEncodingException("Unsupported payment type $subtype")
        }
    }
}
