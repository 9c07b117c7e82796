/*
 * Serializable float pair; as a data class it compares by x and y.
 */
package nl.elridex.domain.model

import java.io.Serializable

data class Point(val x: Float, val y: Float) : Serializable
