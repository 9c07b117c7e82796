/*
 * Zero-argument function producing a message with the barcode of the search result's shipment
 * request and the key, e.g. key K1 ends it with "for shipment K1 ".
 */
package nl.elridex.features.shipment.search

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
import nl.elridex.services.services.mailbox.SearchResult

class SearchActivityProcessSearchResultInlinedForEachLambda1(
    val key: String,
    val activity: SearchActivity,
    val searchResult: SearchResult,
    val barcode: String,
) : Lambda<String>(0), Function0<String> {
    override fun invoke(): String = "adding kg code: ${searchResult.barcodeShipmentRequest.barcode} for shipment $key "
}
