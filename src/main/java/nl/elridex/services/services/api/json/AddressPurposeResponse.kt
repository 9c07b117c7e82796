/*
 * Response holding one required address purpose value.
 */
package nl.elridex.services.services.api.json

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AddressPurposeResponse(
    val purpose: AddressPurpose
)
