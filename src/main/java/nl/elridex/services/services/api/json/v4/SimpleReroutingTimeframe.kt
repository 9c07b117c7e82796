/*
 * Serializable holder of from and to strings, which SimpleReroutingTimeframeJsonAdapter reads and
 * writes.
 */
package nl.elridex.services.services.api.json.v4

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
public data class SimpleReroutingTimeframe(
    val from: String,
    val to: String,
) : Serializable
