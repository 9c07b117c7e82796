/*
 * Request body naming a catalogue, a product code and a quantity.
 */
package nl.elridex.services.services.api.json.externalproduct

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PaymentMethodsRequest(
    val catalogueName: String,
    val productCode: String,
    val quantity: Int
)
