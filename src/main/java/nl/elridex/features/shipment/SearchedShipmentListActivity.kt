/*
 * Lists the stored shipments for the mailbox named in the launching intent, and closes itself when
 * nothing is left to show. createIntent stores the mailbox name, which the Dagger module reads to
 * build the injected view model. onCreate wires the ShipmentList and observes pendingShipments,
 * and onStart asks the view model to load. Each request result either updates the list, shows an
 * error, or finishes the activity.
 */
package nl.elridex.features.shipment

import nl.elridex.features.shipment.SearchedShipmentsListActivityKt.MAIL_BOX
import android.content.Context
import android.content.Intent
import android.os.Bundle
import javax.inject.Inject
import nl.elridex.app.RequestStatus
import nl.elridex.app.tracking.AnalyticsKey
import nl.elridex.app.tracking.TrackingService
import nl.elridex.features.activity.NavigationFeaturesActivity
import nl.elridex.features.mymail.MyMailService
import nl.elridex.features.order.OrderService
import nl.elridex.features.shipment.list.ShipmentList
import nl.elridex.core.extensions.TAG
import nl.elridex.core.logging.ElriDexLogger
import nl.elridex.services.services.store.Mailbox
import nl.tpp.mobile.android.features.R

public class SearchedShipmentListActivity : NavigationFeaturesActivity() {

    @Inject
    public lateinit var mymailService: MyMailService

    @Inject
    public lateinit var orderService: OrderService

    @Inject
    public lateinit var trackingService: TrackingService

    @Inject
    public lateinit var viewModel: SearchedShipmentListViewModel

    override val layoutResource: Int
        get() = R.layout.activity_searched_shipments

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The auth and refresh click handlers are no-ops, so the list's sign-in and refresh
        // actions do nothing on this screen.
        findViewById<ShipmentList>(R.id.searched_shipments_list).inject(
            mymailService = mymailService,
            orderService = orderService,
            analyticsService = analyticsService,
            featuresPreferences = featuresPreferences,
            trackingService = trackingService,
            errorViewHelper = errorViewHelper,
            authClickHandler = { /* Do nothing */ },
            refreshClickHandler = { /* Do nothing */ },
        )

        // The observer is bound to this activity's lifecycle, so results only arrive while the
        // activity is at least started.
        viewModel.pendingShipments.observe(this) {
            when (it) {
                is RequestStatus.Success -> {
                    val shipments = it.requireData()
                    findViewById<ShipmentList>(R.id.searched_shipments_list).updateData(shipments)

                    // The list is updated before the check, and an empty result closes the screen
                    // instead of showing an empty list.
                    if (shipments.isEmpty()) {
                        finish()
                    }
                }
                is RequestStatus.Error -> {
                    ElriDexLogger.error(TAG(), it.error) { "Could not get pending shipments." }
                    // The activity closes once the error view's callback runs, not right away.
                    errorViewHelper.showError(this, it.error) {
                        finish()
                    }
                }
                is RequestStatus.Cancelled -> {
                    // A cancelled request also closes the screen, just like an empty result.
                    finish()
                }
                is RequestStatus.Loading -> Unit
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // This runs on every onStart, so coming back to the screen loads the shipments again.
        viewModel.loadItems()
    }

    override fun track() {
        analyticsService.trackState(intent, AnalyticsKey.ZendingOpgeslagenOverzicht)
    }

    public companion object {
        public fun createIntent(context: Context, mailbox: Mailbox): Intent {
            return Intent(context, SearchedShipmentListActivity::class.java).apply {
                // Only the enum name is stored, and the module turns it back into a Mailbox with
                // Mailbox.fromString.
                putExtra(MAIL_BOX, mailbox.name)
            }
        }
    }
}
