/*
 * Pairs a Prices snapshot with the moment it was stored, for caching.
 */
package nl.elridex.services.services.prices

import com.squareup.moshi.JsonClass
import org.threeten.bp.OffsetDateTime

@JsonClass(generateAdapter = true)
class CachedPrices(
    val cacheDate: OffsetDateTime,
    val prices: Prices,
)
