package nl.elridex.features.order.model

import com.squareup.moshi.JsonClass
import nl.elridex.features.payment.Payment

/**
 * This class also has a hand-written PaymentJsonAdapter; which adapter is used depends on how
 * Moshi is configured.
 */
@JsonClass(generateAdapter = true)
class PaymentJson(
    val payment: Payment
) {
    // Concrete class name of the payment, used to pick the adapter when reading it back
    var subtype: String = payment::class.java.name

    override fun equals(other: Any?): Boolean {
        return this === other || (other is PaymentJson && payment == other.payment)
    }

    override fun hashCode(): Int {
        return payment?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "PaymentJson(payment=$payment)"
    }
}
