/*
 * Sets up shipment widget refreshing when the app starts, and only if at least one shipment widget
 * is enabled. In that case it registers the injected broadcaster for mailbox changes, schedules
 * periodic updates and starts watching update requests. Both injected fields must be set before
 * init runs, because reading an unset lateinit property throws.
 */
package nl.elridex.features

import android.app.Application
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import nl.elridex.app.appwidgets.ShipmentWidgetUpdateBroadcaster
import nl.elridex.app.appwidgets.WidgetUpdateManager
import nl.elridex.app.tracking.TrackingService
import nl.elridex.core.dispatchers.ElriDexDispatchers
import nl.elridex.features.shipment.widget.ShipmentWidgetUpdater

internal class FeaturesInitializer(private val context: Application) : CoroutineScope {

    @Inject
    lateinit var trackingService: TrackingService

    @Inject
    lateinit var shipmentWidgetUpdateBroadcaster: ShipmentWidgetUpdateBroadcaster

    private val job: CompletableJob = Job()
    /**
     * Coroutines started in this scope run on the IO dispatcher and are all children of the single
     * job above.
     */
    override val coroutineContext: CoroutineContext = ElriDexDispatchers.IO + job

    private fun ensureWidgetUpdates() {
        // With zero enabled widgets nothing is registered or scheduled, and a widget added later
        // is not picked up by this call.
        if (ShipmentWidgetUpdater.numWidgetsEnabled(context) > 0) {
            WidgetUpdateManager.addOnMailboxChangeListener(shipmentWidgetUpdateBroadcaster)

            ShipmentWidgetUpdater.schedulePeriodicUpdates(context)
            ShipmentWidgetUpdater.observeUpdateWidgetRequests(context)
        }
    }

    fun init() {
        ensureWidgetUpdates()
    }
}
