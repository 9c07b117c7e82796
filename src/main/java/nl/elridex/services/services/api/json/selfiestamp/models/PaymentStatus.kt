/*
 * Lists the four states a payment status value can take.
 */
package nl.elridex.services.services.api.json.selfiestamp.models

enum class PaymentStatus {
    Unknown,
    Pending,
    Success,
    Failed
}
