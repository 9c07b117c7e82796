/*
 * Backs the reroute payment screen with two independent requests, each launched in a coroutine and
 * handed to launchSimpleRequest together with the LiveData that reports its status. One request
 * fetches the payment instruction, and the other fetches the consumer terms link. They share no
 * state and may be called in any order.
 */
package nl.elridex.features.reroute

import android.content.Context
import android.net.Uri
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.launch
import nl.elridex.app.ElriDexViewModel
import nl.elridex.app.RequestStatus
import nl.elridex.services.services.WebsiteService
import nl.elridex.services.services.api.json.ElriDexWebLink
import nl.elridex.services.services.api.json.payment.PaymentInstruction
import nl.elridex.services.services.api.json.reroute.RerouteRequest
import nl.elridex.services.services.reroute.RerouteService

class ReroutePaymentViewModel(
    val rerouteRequest: RerouteRequest,
    val paymentModel: ReroutePaymentModel,
    val rerouteService: RerouteService,
    val websiteService: WebsiteService
) : ElriDexViewModel() {

    val elriDexLinkRequestStatus = MutableLiveData<RequestStatus<Uri>>()
    val paymentInstructionRequestStatus = MutableLiveData<RequestStatus<PaymentInstruction.Reroute>>()

    fun retrievePaymentInstruction(context: Context) {
        launch {
            launchSimpleRequest(paymentInstructionRequestStatus) {
                // The shipment key comes from paymentModel and the body is the rerouteRequest
                // fixed at construction, so repeated calls ask for the same instruction.
                rerouteService.paymentInstruction(context, paymentModel.shipmentKey, rerouteRequest)
            }
        }
    }

    fun retrieveTermsLink() {
        launch {
            launchSimpleRequest(elriDexLinkRequestStatus) {
                websiteService.getWebsiteUrl(ElriDexWebLink.TermsAndConditionsConsumer)
            }
        }
    }
}
