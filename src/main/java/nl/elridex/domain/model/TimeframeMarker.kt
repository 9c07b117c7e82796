/*
 * Wraps one optional label in a Serializable record.
 */
package nl.elridex.domain.model

import java.io.Serializable

data class TimeframeMarker(
    val label: String?,
) : Serializable
