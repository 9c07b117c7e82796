/*
 * Records a position and a span as Doubles, with an optional image that defaults to null.
 */
package nl.elridex.domain.model

import java.io.Serializable

data class Timeframe(
    val image: Image? = null,
    val position: Double,
    val span: Double
) : Serializable
