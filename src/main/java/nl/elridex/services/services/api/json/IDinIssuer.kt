/*
 * Pairs an issuer's id with its name, both required non-null strings.
 */
package nl.elridex.services.services.api.json

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class IDinIssuer(
    val issuerId: String,
    val issuerName: String,
)
