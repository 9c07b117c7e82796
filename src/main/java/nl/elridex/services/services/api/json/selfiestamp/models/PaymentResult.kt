/*
 * Wraps a single payment status, read from and written to JSON by a generated Moshi adapter.
 */
package nl.elridex.services.services.api.json.selfiestamp.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class PaymentResult(
    val status: PaymentStatus
)
