/*
 * Carries an order id and a checkout URL string, both required and non-null.
 */
package nl.elridex.services.services.selfiestamp.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class CreateOrderResult(
    val orderId: String,
    val checkOutUrl: String,
)
