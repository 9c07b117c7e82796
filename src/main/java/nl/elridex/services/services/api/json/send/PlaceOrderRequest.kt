/*
 * Request body listing the items to order, with agreedToTerms true unless set.
 */
package nl.elridex.services.services.api.json.send

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PlaceOrderRequest(
    val items: List<PlaceOrderRequestItem>,
    val agreedToTerms: Boolean = true,
)
