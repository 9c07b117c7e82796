/*
 * A two-dimensional point with float x and y coordinates.
 */
package nl.elridex.data.dynamicui.remote.model

import com.squareup.moshi.JsonClass

import java.io.Serializable

@JsonClass(generateAdapter = true)
data class ApiPoint(
    val x: Float,
    val y: Float,
) : Serializable
