/*
 * Physical and pixel sizes of one card side, mapped by Moshi.
 */
package nl.elridex.services.services.sendacard

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SendACardCatalogueItemDimensions(
    val physicalWidth: Int,
    val physicalHeight: Int,
    val heightInPixels: Int,
    val widthInPixels: Int,
)
