/*
 * Builds on demand a warning message with the status and payment type, the type printing as null
 * without a payment.
 */
package nl.elridex.features.payment

import nl.elridex.services.services.api.json.payment.PaymentStatus

class HandlePaymentResultActivityHandleFailedClosure2(private val paymentStatus: PaymentStatus, private val payment: Payment?) : Function0<String> {
    override fun invoke(): String = "Should not get here! paymentStatus $paymentStatus ${payment?.type}"
}
