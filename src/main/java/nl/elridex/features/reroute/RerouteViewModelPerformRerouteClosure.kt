/*
 * Sends the currently selected reroute option to the reroute service and publishes the outcome
 * into performRerouteRequestStatus through launchSimpleRequest. The option is read from
 * selectedRerouteOptionRequestStatus, so that request must already hold data. Otherwise
 * IllegalArgumentException is thrown before any service call. The result is a Pair of an optional
 * Intent and a Shipment.
 */
package nl.elridex.features.reroute

import android.app.Activity
import android.content.Intent
import kotlinx.coroutines.CoroutineScope
import nl.elridex.core.extensions.map
import nl.elridex.services.services.api.json.v4.Shipment
import nl.elridex.services.services.api.result.ApiRerouteResult

class RerouteViewModelPerformRerouteClosure(private val model: RerouteViewModel, private val activity: Activity) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        model.launchSimpleRequest(
            model.performRerouteRequestStatus,
            request = {
                val rerouteRequest = (model.selectedRerouteOptionRequestStatus.value?.data
                    ?: throw IllegalArgumentException("No option selected"))
                    .let(model::getRerouteRequest)
                model.rerouteService.rerouteShipment(
                    context = activity,
                    shipmentKey = model.shipmentKey,
                    rerouteRequest = rerouteRequest
                ).map<_, Pair<Intent?, Shipment?>> {
                    // PaymentRequired yields an order summary intent paired with the shipment last
                    // held in shipmentRequestStatus, which may be null. Rerouted yields no intent
                    // and the shipment from the response.
                    when (it) {
                        is ApiRerouteResult.PaymentRequired -> {
                            // The same rerouteRequest sent to the service is reused here and when
                            // creating the order, so the payment and the order describe one
                            // reroute.
                            val paymentModel = model.getPaymentModelForReroute(
                                activity,
                                model.shipmentKey,
                                it,
                                rerouteRequest
                            )
                            Pair(
                                model.createOrderAndReturnSummaryIntent(
                                    activity,
                                    paymentModel,
                                    rerouteRequest
                                ),
                                model.shipmentRequestStatus.value?.data
                            )
                        }
                        is ApiRerouteResult.Rerouted -> Pair(null, it.shipment)
                    }
                }
            }
        )
    }
}
