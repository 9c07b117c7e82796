package nl.elridex.services.services.api.json.payment

/**
 * Lets any type expose a PaymentStatus through one read-only property.
 */
interface PaymentStatusContainer {
    val paymentStatus: PaymentStatus
}
