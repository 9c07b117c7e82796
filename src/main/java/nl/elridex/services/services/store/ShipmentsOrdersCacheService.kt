package nl.elridex.services.services.store

import java.io.IOException
import nl.elridex.services.services.api.json.send.SendOrderJson
import nl.elridex.services.services.api.json.v4.Shipment
import org.threeten.bp.Instant

/**
 * Service that is responsible for all caching of shipments
 */
interface ShipmentsOrdersCacheService {
    /**
     * Get all shipments from the cache. Returns null if the cache is empty or invalid.
     */
    suspend fun getShipments(): List<Shipment>?

    /**
     * Replace all shipments in the cache.
     */
    suspend fun replaceShipments(shipments: List<Shipment>)

    /**
     * Get a shipment from the cache, or null if there is none.
     */
    @Throws(IOException::class)
    suspend fun getShipment(shipmentKey: String): Shipment?

    /**
     * Check whether the given shipmentKey is expired or not.
     */
    @Throws(IOException::class)
    suspend fun isShipmentCacheExpired(shipmentKey: String): Boolean

    /**
     * Check whether the shipments cache is expired or not.
     */
    suspend fun isShipmentsCacheExpired(): Boolean

    /**
     * Insert or replace a single shipment in the cache.
     */
    suspend fun updateShipment(shipment: Shipment)

    /**
     * Delete a shipment from the cache.
     */
    suspend fun deleteShipment(shipmentKey: String)

    /**
     * Replace all orders in the cache.
     */
    suspend fun replaceOrders(orders: List<SendOrderJson>)

    /**
     * Get all orders from the cache. null if the cache is empty or invalid.
     */
    @Throws(IOException::class)
    suspend fun getOrders(): List<SendOrderJson>?

    /**
     * Insert or replace a single order in the cache.
     */
    suspend fun updateOrder(order: SendOrderJson)

    /**
     * Check whether orders cache is expired or not.
     */
    suspend fun isOrderCacheExpired(): Boolean

    /**
     * Truncate the cache.
     */
    suspend fun truncate()

    /**
     * Return the timestamp when the orders cache was last updated, or null if it has never been.
     */
    val ordersCacheTimestamp: Instant?
}
