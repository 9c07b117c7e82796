/*
 * Loads the shipment widget from the remote dynamic UI service and keeps a local copy for later
 * use. A successful response is cached and then returned; an error response is logged and answered
 * with the cached widget instead; any thrown exception is logged and yields null.
 */
package nl.elridex.domain.usecase.widget

import com.haroldadmin.cnradapter.NetworkResponse
import nl.elridex.core.extensions.TAG
import nl.elridex.core.logging.ElriDexLogger
import nl.elridex.domain.model.ShipmentWidget
import nl.elridex.domain.repository.remote.DynamicUIRepo

class GetShipmentWidgetUseCase(
    private val dynamicUIRepo: DynamicUIRepo,
    private val putCachedShipmentWidgetUseCase: PutCachedShipmentWidgetUseCase,
    private val getCachedShipmentWidgetUseCase: GetCachedShipmentWidgetUseCase,
) {
    suspend operator fun invoke(): ShipmentWidget? {
        return try {
            when (val networkResponse = dynamicUIRepo.getShipmentWidget()) {
                is NetworkResponse.Success -> {
                    val widget = networkResponse.body
                    // Caching before returning means a later failed request can fall back to this
                    // widget.
                    putCachedShipmentWidgetUseCase(widget)
                    widget
                }
                is NetworkResponse.Error -> {
                    // Fall back to the cached widget when the network call fails
                    val error = (networkResponse as? NetworkResponse.NetworkError)?.error
                        ?: (networkResponse as? NetworkResponse.UnknownError)?.error
                    ElriDexLogger.error(TAG(), error) {
                        "Failed to load shipment widget from network. Response:$networkResponse"
                    }
                    getCachedShipmentWidgetUseCase()
                }
            }
        } catch (exception: Exception) {
            ElriDexLogger.error(TAG()) { "Failed to load shipment widget" }
            // Null also covers failures in the cache read or write, since both run inside the try.
            null
        }
    }
}
