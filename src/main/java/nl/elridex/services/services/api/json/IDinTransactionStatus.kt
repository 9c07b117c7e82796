/*
 * Five transaction states, which Moshi matches by constant name when reading transactionStatus.
 */
package nl.elridex.services.services.api.json

@Suppress("unused")
enum class IDinTransactionStatus {
    Pending,
    Success,
    Cancelled,
    Failed,
    Expired
}
