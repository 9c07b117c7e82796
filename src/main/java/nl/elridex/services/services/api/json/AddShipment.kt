/*
 * Shipment key paired with a mailbox that may be null.
 */
package nl.elridex.services.services.api.json

import com.squareup.moshi.JsonClass

import nl.elridex.services.services.store.Mailbox

@JsonClass(generateAdapter = true)
data class AddShipment(
    val key: String,
    val box: Mailbox?
)
