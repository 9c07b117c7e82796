/*
 * Holds a transaction id and an issuer authentication URL, both required non-null strings.
 */
package nl.elridex.services.services.api.json

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class IDinTransaction(
    val transactionId: String,
    val issuerAuthenticationUrl: String,
)
