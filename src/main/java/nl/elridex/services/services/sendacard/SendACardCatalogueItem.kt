/*
 * One catalogue entry: its names, type, product code, price, front and back dimensions, and
 * frames. Moshi maps it to and from JSON.
 */
package nl.elridex.services.services.sendacard

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SendACardCatalogueItem(
    val name: String,
    val cardName: String,
    val cardType: SendACardType,
    val description: String,
    val productCode: String,
    val price: Int,
    val frontsideDimensions: SendACardCatalogueItemDimensions,
    val backsideDimensions: SendACardCatalogueItemDimensions,
    val cardFrames: List<SendACardFrame>,
)
