/*
 * Priced product with a title, a description and an integer price, serialized by Moshi.
 */
package nl.elridex.services.services.prices

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProductPrice(
    val title: String,
    val description: String,
    val price: Int,
)
