/*
 * Holds four non-null request values that IDinCreateTransactionRequestJsonAdapter writes to and
 * reads from JSON objects.
 */
package nl.elridex.services.services.api.json

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class IDinCreateTransactionRequest(
    val issuerId: String,
    val returnUrl: String,
    val promptForUpdate: Boolean,
    val requestValidationFeatures: List<IDinValidationFeature>,
)
