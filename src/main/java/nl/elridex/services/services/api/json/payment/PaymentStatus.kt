package nl.elridex.services.services.api.json.payment

/**
 * Lists the payment states that a PaymentStatusContainer can report.
 */
enum class PaymentStatus {
    Unknown, New, ReadyForPayment, Paid, Cancelled, NoPaymentRequired, Refused
}
