/*
 * Holds national and international product prices, each keyed by a string.
 */
package nl.elridex.services.services.prices

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Prices(
    val nationalProducts: Map<String, ProductPrice>,
    val internationalProducts: Map<String, ProductPrice>
)
