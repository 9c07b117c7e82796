/*
 * Loads the cached mailbox shipments and publishes the pending ones for the injected mailbox
 * through pendingShipments. The cached list, or an empty list when none is cached, is combined
 * with a fresh initial list state, and the resulting items are wrapped in a successful Retrofit
 * response for launchSimpleRequest.
 */
package nl.elridex.features.shipment

import androidx.lifecycle.MediatorLiveData
import kotlinx.coroutines.launch
import nl.elridex.app.ElriDexViewModel
import nl.elridex.app.RequestStatus
import nl.elridex.app.abtest.ABTestService
import nl.elridex.features.extensions.FeaturesPreferences
import nl.elridex.features.order.OrderService
import nl.elridex.features.shipment.list.ShipmentListData
import nl.elridex.features.shipment.list.SimpleModel
import nl.elridex.services.services.mailbox.MailboxService
import nl.elridex.services.services.store.Mailbox
import nl.elridex.services.services.auth.AuthenticationService
import retrofit2.Response

public class SearchedShipmentListViewModel(
  private val mailboxService: MailboxService,
  private val orderService: OrderService,
  private val authenticationService: AuthenticationService,
  private val featuresPreferences: FeaturesPreferences,
  private val abTestService: ABTestService,
  private val mailbox: Mailbox,
) : ElriDexViewModel() {
  public val pendingShipments: MediatorLiveData<RequestStatus<List<SimpleModel>>> = MediatorLiveData()
  /**
   * Each read builds a new initial state from the injected services, so no list state is kept
   * between loadItems calls.
   */
  public val shipmentListData: ShipmentListData
    get() = ShipmentListData.getInitialListState(orderService, authenticationService, featuresPreferences, abTestService)

  public fun loadItems() {
    launch {
      launchSimpleRequest(pendingShipments) {
        // A null cache becomes an empty list, so the request still goes ahead with no shipments.
        val list = mailboxService.getCachedShipments().orEmpty()
        // Response.success wraps the items as a successful response, which launchSimpleRequest
        // receives for pendingShipments.
        Response.success(shipmentListData.copy(list).getPendingShipmentItemsFor(mailbox = mailbox))
      }
    }
  }
}
