/*
 * Provides mailbox shipment operations by combining a network service, a shipment cache and an
 * authentication wrapper. Reads return cached data unless a fetch is forced or the cache has
 * expired. Network calls run inside the authentication service's token callbacks. Successful
 * responses are written to the cache, and MailboxChangeManager is then notified. Barcode search
 * results are turned into SearchResult values, and found keys are added to the mailbox through the
 * same add-and-cache path.
 */
package nl.elridex.services.services.mailbox

import android.content.Context

import java.io.IOException

import nl.elridex.core.extensions.TAG
import nl.elridex.core.logging.ElriDexLogger
import nl.elridex.services.services.api.json.AddShipment
import nl.elridex.services.services.api.json.v4.SearchResponse
import nl.elridex.services.services.api.json.v4.SearchStatus
import nl.elridex.services.services.api.json.v4.Shipment
import nl.elridex.core.utils.BarcodeShipmentRequest
import nl.elridex.services.services.store.Mailbox
import nl.elridex.services.services.store.ShipmentsOrdersCacheService
import nl.elridex.services.services.auth.AuthenticationService

import retrofit2.Response

internal class MailboxServiceImpl(
    internal val apiService: MailboxHttpService,
    private val authenticationService: AuthenticationService,
    private val shipmentsOrdersCacheService: ShipmentsOrdersCacheService,
) : MailboxService {
    override suspend fun getShipments(forceFetch: Boolean): Response<List<Shipment>> {
        // Serve from cache unless a fetch is forced or the cache has expired
        return if (forceFetch || shipmentsOrdersCacheService.isShipmentsCacheExpired()) {
            // A network fetch replaces the whole cached shipment list rather than merging into it.
            authenticationService
                .withOptionalAuthenticatedUser { apiService.getShipments(it).replaceShipmentsInCacheAndReturn() }
        } else {
            Response.success(shipmentsOrdersCacheService.getShipments())
        }
    }

    override suspend fun getCachedShipments(): List<Shipment>? {
        return shipmentsOrdersCacheService.getShipments()
    }

    @Throws(IOException::class)
    override suspend fun getCachedShipment(shipmentKey: String): Shipment? {
        return shipmentsOrdersCacheService.getShipment(shipmentKey)
    }

    override suspend fun isShipmentsCacheExpired(): Boolean {
        return shipmentsOrdersCacheService.isShipmentsCacheExpired()
    }

    @Throws(IOException::class)
    override suspend fun getShipment(shipmentKey: String, forceFetch: Boolean): Response<Shipment> {
        // Expiry is checked per shipment key, so one stale shipment does not force a refetch of
        // the others.
        return if (forceFetch || shipmentsOrdersCacheService.isShipmentCacheExpired(shipmentKey)) {
            authenticationService
                .withOptionalAuthenticatedUser { apiService.getShipment(it, shipmentKey).storeInCacheAndReturn() }
        } else {
            Response.success(shipmentsOrdersCacheService.getShipment(shipmentKey))
        }
    }

    override suspend fun search(
        barcode: String,
        postalCode: String?,
        country: String
    ): Response<SearchResult> {
        // The original query is kept so that every SearchResult variant can carry the request that
        // produced it.
        val shipmentRequest = BarcodeShipmentRequest(barcode, postalCode, country)
        return authenticationService
            .withOptionalAuthenticatedUser { token ->
                val response = apiService.searchShipment(token, barcode, postalCode, country)
                if (response.isSuccessful) {
                    // A successful reply without a body is converted into an error response that
                    // keeps the reply's status code.
                    response.body()?.let { processSearchResult(shipmentRequest, it) }
                        ?: Response.error(response.code(), response.errorBody())
                } else {
                    Response.error(response.code(), response.errorBody())
                }
            }
    }

    override suspend fun addShipment(shipmentKey: String, box: Mailbox?): Response<Shipment> {
        return authenticationService
            .withOptionalAuthenticatedUser { token ->
                apiService.addShipments(token, listOf(AddShipment(shipmentKey, box)))
                    .storeListInCacheAndReturn()
                    .let { response ->
                        response.body()?.find { it.key == shipmentKey }?.let {
                            Response.success(it)
                        } ?: Response.error(response.code(), response.errorBody())
                    }
            }
    }

    override suspend fun addShipments(add: List<AddShipment>): Response<List<Shipment>> {
        return authenticationService
            .withOptionalAuthenticatedUser { apiService.addShipments(it, add).storeListInCacheAndReturn() }
    }

    override suspend fun deleteShipment(shipmentKey: String): Response<Void> {
        return authenticationService
            .withOptionalAuthenticatedUser { token ->
                apiService.deleteShipment(token, shipmentKey).also { response ->
                    if (response.isSuccessful) {
                        // The local copy is removed only after the server confirms the deletion.
                        shipmentsOrdersCacheService.deleteShipment(shipmentKey)
                        onShipmentsChanged()
                    }
                }
            }
    }

    override suspend fun modifyShipment(
        shipmentKey: String,
        update: ShipmentPatchRequestV4
    ): Response<Shipment> {
        return authenticationService
            .withOptionalAuthenticatedUser {
                apiService.modifyShipment(it, shipmentKey, update).storeInCacheAndReturn()
            }
    }

    override suspend fun returnShipmentAtRetail(shipmentKey: String, context: Context): Response<Shipment> {
        // This call uses withAuthenticatedUser with a Context, unlike the optional-user variant
        // used by the other calls.
        return authenticationService
            .withAuthenticatedUser(context) { token ->
                apiService.returnShipmentAtRetail(accessToken = token, shipmentKey = shipmentKey).storeInCacheAndReturn()
            }
    }

    override suspend fun notifyShipmentChanged(shipment: Shipment) {
        // This updates the cache only, without any network call, and still raises the change
        // notification.
        shipmentsOrdersCacheService.updateShipment(shipment)
        onShipmentsChanged()
    }

    suspend fun processSearchResult(
        request: BarcodeShipmentRequest,
        searchResponse: SearchResponse
    ): Response<SearchResult> {
        // Every SearchStatus value handled here yields a successful Response; only failures from
        // adding shipments produce an error.
        return when (searchResponse.state) {
            // Both states add the returned keys; null keys become an empty list, which still
            // results in an addShipments call.
            SearchStatus.Found, SearchStatus.AlreadyInInbox -> {
                processFoundSearchResult(
                    request = request,
                    keys = searchResponse.keys ?: emptyList()
                )
            }

            SearchStatus.Pending ->
                Response.success(SearchResult.Pending(request, searchResponse.keys?.firstOrNull()))

            SearchStatus.NotFound ->
                Response.success(SearchResult.NotFound(request))
        }
    }

    suspend fun processFoundSearchResult(
        request: BarcodeShipmentRequest,
        keys: List<String>,
        mailbox: Mailbox? = null
    ): Response<SearchResult> {
        // For example, keys ["A", "B"] become two AddShipment entries with a null mailbox, are
        // sent in one request and cached, and the returned list becomes SearchResult.Found.
        return keys.map {
            AddShipment(it, mailbox)
        }.let {
            addShipments(it)
        }.let { response ->
            if (response.isSuccessful) {
                // A successful reply with no body is reported as Found with an empty list rather
                // than as an error.
                Response.success(SearchResult.Found(request, response.body() ?: emptyList()))
            } else {
                Response.error(response.code(), response.errorBody())
            }
        }
    }

    suspend fun replaceShipmentsInCache(shipmentsInput: List<Shipment>?) {
        // A null body, such as an empty successful reply, leaves the cache untouched.
        if (shipmentsInput == null) return
        try {
            shipmentsOrdersCacheService.replaceShipments(shipmentsInput)
        } catch (e: Throwable) {
            ElriDexLogger.error(TAG(), e) { "Failed to replace shipments in cache" }
        }
    }

    suspend fun storeShipmentInCache(shipmentInput: Shipment?) {
        if (shipmentInput == null) return
        try {
            shipmentsOrdersCacheService.updateShipment(shipmentInput)
        } catch (e: Throwable) {
            ElriDexLogger.error(TAG(), e) { "Failed to store shipment in cache" }
        }
    }

    suspend fun Response<List<Shipment>>.replaceShipmentsInCacheAndReturn(): Response<List<Shipment>> {
        // The cache is touched only on success; failed responses are passed through unchanged.
        if (this.isSuccessful) {
            replaceShipmentsInCache(body())
            // The notification fires even if the cache write above failed and was only logged.
            onShipmentsChanged()
        }
        return this
    }

    suspend fun Response<Shipment>.storeInCacheAndReturn(): Response<Shipment> {
        if (this.isSuccessful) {
            storeShipmentInCache(body())
            onShipmentsChanged()
        }
        return this
    }

    suspend fun Response<List<Shipment>>.storeListInCacheAndReturn(): Response<List<Shipment>> {
        if (this.isSuccessful) {
            // Each entry is updated in place, unlike replaceShipmentsInCacheAndReturn, which swaps
            // the whole list.
            body()?.forEach {
                storeShipmentInCache(it)
            }
            onShipmentsChanged()
        }
        return this
    }

    /**
     * This is the single place where this service forwards change notifications to
     * MailboxChangeManager.
     */
    fun onShipmentsChanged() {
        MailboxChangeManager.onShipmentsChanged()
    }
}
