/*
 * Fetches reroute options for the model's shipment key through launchSimpleRequest, which is given
 * rerouteOptionsRequestStatus. It then sets the response's letter packstation flag from whether
 * the service maps that key to a KG code, and logs which case applied.
 */
package nl.elridex.features.reroute

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import nl.elridex.core.extensions.TAG
import nl.elridex.core.extensions.map
import nl.elridex.core.logging.ElriDexLogger

class RerouteViewModelRefreshRerouteOptionsClosure(
    private val model: RerouteViewModel,
    private val context: Context
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        model.launchSimpleRequest(model.rerouteOptionsRequestStatus) {
            // The map block changes the response object in place and returns that same object as
            // its result.
            model.rerouteService.getRerouteOptions(context, model.shipmentKey).map { response ->
                response!!
                // A shipment key with no entry in the map yields null and takes the suppress
                // branch.
                val kgcode: String? =
                    model.rerouteService.mapShipmentKeyToKGcode[model.shipmentKey]

                // Letter packstation options are only offered when a KG code is known for the shipment
                if (kgcode == null) {
                    // Both branches assign the flag, so its value always comes from this lookup.
                    response.surpressLetterPackstation = true
                    ElriDexLogger.info(scope.TAG(), message = { RerouteViewModelRefreshRerouteOptionsClosure1x1x1x1().toString() })
                } else {
                    response.surpressLetterPackstation = false
                    ElriDexLogger.info(scope.TAG(), message = { RerouteViewModelRefreshRerouteOptionsClosure1x1x1x2(kgcode)().toString() })
                }
                response
            }
        }
    }
}
