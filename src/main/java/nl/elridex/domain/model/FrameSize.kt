/*
 * Serializable width and height as floats, with no unit or range checks.
 */
package nl.elridex.domain.model

import java.io.Serializable

data class FrameSize(val width: Float, val height: Float) : Serializable
