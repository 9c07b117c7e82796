/*
 * Defines the shipment operations that callers use, all of them suspending. Most return Retrofit
 * Responses, while cached lookups return plain values or null and search returns a SearchResult.
 */
package nl.elridex.services.services.mailbox

import android.content.Context
import java.io.IOException
import nl.elridex.services.services.api.json.AddShipment
import nl.elridex.services.services.api.json.v4.Shipment
import nl.elridex.services.services.store.Mailbox
import retrofit2.Response

interface MailboxService {
    suspend fun getShipments(forceFetch: Boolean): Response<List<Shipment>>
    suspend fun getCachedShipments(): List<Shipment>?
    suspend fun isShipmentsCacheExpired(): Boolean

    @Throws(IOException::class)
    suspend fun getShipment(shipmentKey: String, forceFetch: Boolean): Response<Shipment>

    @Throws(IOException::class)
    suspend fun getCachedShipment(shipmentKey: String): Shipment?
    suspend fun returnShipmentAtRetail(shipmentKey: String, context: Context): Response<Shipment>
    suspend fun search(barcode: String, postalCode: String?, country: String): Response<SearchResult>
    suspend fun modifyShipment(shipmentKey: String, update: ShipmentPatchRequestV4): Response<Shipment>
    suspend fun deleteShipment(shipmentKey: String): Response<Void>
    suspend fun addShipments(add: List<AddShipment>): Response<List<Shipment>>
    suspend fun notifyShipmentChanged(shipment: Shipment)
    /**
     * box defaults to null, so callers may leave it out.
     */
    suspend fun addShipment(shipmentKey: String, box: Mailbox? = null): Response<Shipment>
}
