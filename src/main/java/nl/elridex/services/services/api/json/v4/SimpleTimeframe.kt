/*
 * Pairs an optional standard and an optional evening rerouting timeframe; either may be absent.
 */
package nl.elridex.services.services.api.json.v4

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class SimpleTimeframe(
    val standard: SimpleReroutingTimeframe?,
    val evening: SimpleReroutingTimeframe?,
) : Serializable
