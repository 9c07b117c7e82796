/*
 * Wraps a PaymentStatus so SendACard results fit the shared PaymentStatusContainer type.
 */
package nl.elridex.features.order

import nl.elridex.services.services.api.json.payment.PaymentStatus
import nl.elridex.services.services.api.json.payment.PaymentStatusContainer

data class SendACardPaymentStatusContainer(
    override val paymentStatus: PaymentStatus,
) : PaymentStatusContainer
