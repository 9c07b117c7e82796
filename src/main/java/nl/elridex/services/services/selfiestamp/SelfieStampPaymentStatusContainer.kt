/*
 * Wraps a PaymentStatus so that stamp payment results fit the shared PaymentStatusContainer
 * interface.
 */
package nl.elridex.services.services.selfiestamp

import nl.elridex.services.services.api.json.payment.PaymentStatus
import nl.elridex.services.services.api.json.payment.PaymentStatusContainer

data class SelfieStampPaymentStatusContainer(override val paymentStatus: PaymentStatus) : PaymentStatusContainer
