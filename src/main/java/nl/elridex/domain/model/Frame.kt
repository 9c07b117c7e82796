/*
 * Serializable rectangle described by an origin point and a float size.
 */
package nl.elridex.domain.model

import java.io.Serializable

data class Frame(val origin: Point, val size: FrameSize) : Serializable
