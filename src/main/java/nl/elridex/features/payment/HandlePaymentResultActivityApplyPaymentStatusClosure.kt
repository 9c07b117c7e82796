/*
 * Builds, only when invoked, a log message naming the payment status being processed and the
 * payment's type, which prints as null without a payment.
 */
package nl.elridex.features.payment

import nl.elridex.services.services.api.json.payment.PaymentStatus

class HandlePaymentResultActivityApplyPaymentStatusClosure(private val paymentStatus: PaymentStatus, private val payment: Payment?) : Function0<String> {
    override fun invoke(): String = "processing paymentStatus $paymentStatus for payment ${payment?.type}"
}
