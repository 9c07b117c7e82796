/*
 * The payment states that a PaymentStatus field can hold.
 */
package nl.elridex.services.services.sendacard

enum class PaymentStatus {
    Unknown,
    Pending,
    Success,
    Failed,
}
