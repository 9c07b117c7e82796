/*
 * Describes one purchased item for analytics: its category, product name, quantity and per-item
 * price in whole cents.
 */
package nl.elridex.app.tracking

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class AnalyticsProduct(
    val category: AnalyticsProductCategory,
    val product: String,
    val quantity: Int,
    val pricePerItemInCents: Long,
    val additionalParams: List<AdditionalAnalyticsParam> = emptyList()
) : Serializable
