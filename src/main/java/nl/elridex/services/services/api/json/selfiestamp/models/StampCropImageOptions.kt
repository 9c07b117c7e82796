/*
 * Holds the rotation, zoom and top-left crop offset for a stamp image, each defaulting to zero.
 */
package nl.elridex.services.services.api.json.selfiestamp.models

import java.io.Serializable

data class StampCropImageOptions(
    val rotation: Float = 0f,

    val cropRectTop: Int = 0,

    val cropRectLeft: Int = 0,

    val zoom: Float = 0f
) : Serializable
