package nl.elridex.app.tracking.analytics

import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * Representation of an analytics product.
 */
@JsonClass(generateAdapter = true)
internal data class AnalyticsProduct(
    val category: AnalyticsProductCategory,
    val product: String,
    val quantity: Int,
    val pricePerItemInCents: Long,
    val additionalParams: List<AdditionalAnalyticsParam> = emptyList(),
) : Serializable
