/*
 * Serializable pair of a product count and a price, converted to JSON by SlidingScaleJsonAdapter.
 */
package nl.elridex.services.services.selfiestamp.models

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
public class SlidingScale(
    public val numberOfProducts: Int,
    public val price: Int
) : Serializable
