/*
 * Builds the two activity-scoped view models of the reroute flow through factories that take their
 * constructor inputs from the launching Intent's extras. ViewModelProvider calls create only when
 * the activity has no instance yet, so each extra is read once per view model lifetime and later
 * calls return the cached instance.
 */
package nl.elridex.features.reroute

import nl.elridex.features.reroute.ReroutePaymentActivityKt.PAYMENT_MODEL_ARGUMENT
import nl.elridex.features.reroute.ReroutePaymentActivityKt.REROUTE_REQUEST_ARGUMENT
import android.location.Geocoder

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import nl.elridex.features.order.OrderService
import nl.elridex.services.services.WebsiteService
import nl.elridex.services.services.api.json.reroute.RerouteRequest
import nl.elridex.services.services.mailbox.MailboxService
import nl.elridex.services.services.reroute.RerouteService

class RerouteModule {
    /**
     * The shipment key extra is stored under this name, and the cast in the factory throws if the
     * extra is missing.
     */
    private val REROUTE_SHIPMENT_KEY_ARGUMENT = "REROUTE_SHIPMENT_KEY_ARGUMENT"

    fun provideRerouteActivityViewModel(activity: RerouteActivity, mailboxService: MailboxService, orderService: OrderService, rerouteService: RerouteService) =
        ViewModelProvider(
            activity,
            object : ViewModelProvider.Factory {
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    val shipmentKey = activity.intent.getSerializableExtra(REROUTE_SHIPMENT_KEY_ARGUMENT) as String
                    // The unchecked cast to T holds because get only asks for RerouteViewModel.
                    // The Geocoder is created from the activity.
                    return RerouteViewModel(mailboxService, orderService, rerouteService, shipmentKey, Geocoder(activity)) as T
                }
            }
        ).get(RerouteViewModel::class.java)

    fun providePaymentViewModel(activity: ReroutePaymentActivity, rerouteService: RerouteService, websiteService: WebsiteService) =
        ViewModelProvider(
            activity,
            object : ViewModelProvider.Factory {
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    // Both the request and the payment model extras must be present, or the casts
                    // throw when the view model is first created.
                    val rerouteRequest = activity.intent.getSerializableExtra(REROUTE_REQUEST_ARGUMENT) as RerouteRequest
                    val rerouteModel = activity.intent.getSerializableExtra(PAYMENT_MODEL_ARGUMENT) as ReroutePaymentModel
                    return ReroutePaymentViewModel(rerouteRequest, rerouteModel, rerouteService, websiteService) as T
                }
            }
        ).get(ReroutePaymentViewModel::class.java)
}
