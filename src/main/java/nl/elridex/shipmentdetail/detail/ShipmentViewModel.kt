/*
 * Holds the state for a shipment detail screen: it loads a shipment by key, mirrors the request
 * status, polls for updates while the shipment is en route, and gathers tracking events. Each
 * status written to _shipmentRequestStatus is copied into shipmentRequestStatus, and every Success
 * restarts a single poll job that waits 30 seconds and then calls reloadShipment with the stored
 * key. loadShipment has to run first, because the reload methods do nothing until shipmentKey is
 * set. trackLorrovia gathers the optional event pairs into one map, posts that map, and then
 * records the Apsis detail-opened event.
 */
package nl.elridex.shipmentdetail.detail

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import kotlin.coroutines.CoroutineContext
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import nl.elridex.app.ElriDexViewModel
import nl.elridex.app.RequestStatus
import nl.elridex.app.extensions.PhaseValue
import nl.elridex.app.extensions.getPhaseValue
import nl.elridex.app.tracking.TrackingService
import nl.elridex.app.tracking.apsis.ApsisEvent
import nl.elridex.app.tracking.apsis.ApsisSegment
import nl.elridex.app.tracking.analytics.lorrovia.LorroviaEvent
import nl.elridex.core.extensions.TAG
import nl.elridex.core.logging.ElriDexLogger
import nl.elridex.services.services.api.json.v4.PartyType
import nl.elridex.services.services.api.json.v4.Shipment
import nl.elridex.services.services.mailbox.MailboxService

class ShipmentViewModel(
    internal val mailboxService: MailboxService,
    private val trackingService: TrackingService,
    private val isFromPushNotification: Boolean,
    context: CoroutineContext,
) : ElriDexViewModel() {

    /**
     * Adding viewModelJob to the given context ties every launch in this class to that job.
     */
    override val coroutineContext: CoroutineContext = context + viewModelJob

    /**
     * Only loadShipment sets this key; while it is null, reloadShipment and
     * reloadShipmentFromCache return without doing anything.
     */
    private var shipmentKey: String? = null
    /**
     * Holds at most one pending poll; stopPolling cancels it and clears the reference.
     */
    private var pollJob: Job? = null
    /**
     * Write side of the status; the init block observes it and forwards every value to
     * shipmentRequestStatus.
     */
    internal val _shipmentRequestStatus = MutableLiveData<RequestStatus<Shipment>>()
    val shipmentRequestStatus = MediatorLiveData<RequestStatus<Shipment>>()
    val lorroviaEventLiveData = MediatorLiveData<Map<LorroviaEvent, Map<String, String>>>()

    init {
        // Besides forwarding the status, a Success re-checks polling, so each successful load
        // schedules the next reload for as long as trip information is present.
        shipmentRequestStatus.addSource(_shipmentRequestStatus) { requestStatus ->
            shipmentRequestStatus.value = requestStatus

            if (requestStatus is RequestStatus.Success) {
                automaticallyReload(requestStatus.requireData())
            }
        }
    }

    // Schedules a reload while the shipment has trip information.
    fun automaticallyReload(shipment: Shipment) {
        // Cancelling the earlier timer first keeps repeated successes from stacking. For example,
        // successes at 0 s and 10 s leave only one reload, due at 40 s.
        stopPolling()
        val hasDynamicStatus = shipment.status.enroute?.tripInformation != null
        if (hasDynamicStatus) {
            pollJob = launch {
                ElriDexLogger.debug(TAG(), message = ShipmentViewModelAutomaticallyReloadClosure1x1)
                // 30 seconds converts to 30000 milliseconds here.
                delay(30.seconds.inWholeMilliseconds)
                // Skips the reload if the job was cancelled during the wait.
                if (isActive) {
                    reloadShipment()
                }
            }
        }
    }

    /**
     * With no barcode this returns null without querying the segment; otherwise the barcode is the
     * event's only parameter.
     */
    suspend fun getLorroviaEventClosureFlow(shipment: Shipment): Pair<LorroviaEvent, Map<String, String>>? {
        val barcode = shipment.status.barcode ?: return null

        return if (shouldShowLorroviaClosureFlow()) {
            LorroviaEvent.ClosureFlow to mapOf("barcode" to barcode)
        } else {
            null
        }
    }

    fun getLorroviaEventCustomerSatisfaction(shipment: Shipment): Pair<LorroviaEvent, Map<String, String>>? {
        // Phases before delivery map to the track-and-trace survey and delivered phases map to the
        // received survey; any other phase gives no event.
        return when (shipment.status.getPhaseValue()) {
            PhaseValue.Normal.PreAnnounced,
            PhaseValue.Normal.Collecting,
            PhaseValue.Normal.Sorting,
            PhaseValue.Normal.Distribution,
            PhaseValue.Food.PreAnnounced,
            PhaseValue.Food.Planned,
            PhaseValue.Food.Distribution,
            -> {
                LorroviaEvent.CustomerSatisfactionTrackAndTrace to emptyMap()
            }
            PhaseValue.Normal.Delivered,
            PhaseValue.Food.Delivered,
            -> {
                LorroviaEvent.CustomerSatisfactionReceived to emptyMap()
            }
            else -> null
        }
    }

    suspend fun getLorroviaEventKgPilot2021(): Pair<LorroviaEvent, Map<String, String>>? {
        // The event is produced only when the user belongs to the NO_KG segment.
        return if (trackingService.apsisService.getSegment(ApsisSegment.NO_KG)) {
            LorroviaEvent.KgPilot2021 to emptyMap()
        } else {
            null
        }
    }

    fun getLorroviaEventShipmentOpenedFromPushNotification(): Pair<LorroviaEvent, Map<String, String>>? {
        return if (isFromPushNotification) {
            // Blocks the calling thread for 5 seconds before returning. When reached from
            // trackLorrovia, the whole event map is posted only after this wait.
            Thread.sleep(5.seconds.inWholeMilliseconds)
            LorroviaEvent.OpenedShipmentFromPushNotification to emptyMap()
        } else {
            null
        }
    }

    fun getLorroviaEventShipmentPreAnnounced(shipment: Shipment): Pair<LorroviaEvent, Map<String, String>>? {
        return if (shipment.status.getPhaseValue() == PhaseValue.Normal.PreAnnounced) {
            LorroviaEvent.OpenedShipmentPreAnnounced to emptyMap()
        } else {
            null
        }
    }

    fun getLorroviaEventShipmentReceived(shipment: Shipment): Pair<LorroviaEvent, Map<String, String>>? {
        // A missing delivery location, or any party type not listed, gives no event.
        return when (shipment.status.deliveryLocation?.type) {
            PartyType.Recipient -> {
                LorroviaEvent.ReceivedShipmentDeliveredAtDeliveryAddress to emptyMap()
            }
            PartyType.Neighbour -> {
                LorroviaEvent.ReceivedShipmentDeliveredAtNeighbour to emptyMap()
            }
            PartyType.ServicePoint -> {
                LorroviaEvent.ReceivedShipmentDeliveredAtRetail to emptyMap()
            }
            else -> {
                null
            }
        }
    }

    fun loadShipment(
        shipmentKey: String,
        loadLatestVersion: Boolean,
    ) {
        // The key is stored before launching so later reloads can reuse it.
        this.shipmentKey = shipmentKey
        // Launches a block built from this view model, the key and the flag.
        launch(block = ShipmentViewModelLoadShipmentClosure(this, shipmentKey, loadLatestVersion))
    }

    override fun onCleared() {
        super.onCleared()

        // Cancels a pending reload so no timer outlives the view model.
        stopPolling()
    }

    fun reloadShipment() {
        shipmentKey?.let {
            // Launches the reload block with the stored key; the block from
            // reloadShipmentFromCache is built the same way.
            launch(block = ShipmentViewModelReloadShipmentInlinedLetLambda1(it, this))
        }
    }

    fun reloadShipmentFromCache() {
        shipmentKey?.let {
            launch(block = ShipmentViewModelReloadShipmentFromCacheInlinedLetLambda1(it, this))
        }
    }

    suspend fun shouldShowLorroviaClosureFlow(): Boolean {
        return trackingService.apsisService.getSegment(ApsisSegment.SHIPMENT_CLOSURE_FLOW)
    }

    fun stopPolling() {
        pollJob?.cancel()
        pollJob = null
    }

    suspend fun trackApsisShipmentDetailOpened(shipment: Shipment) {
        trackingService.apsisService.trackEvent(ApsisEvent.ShipmentDetailOpened(shipment))
    }

    fun trackLorrovia(shipment: Shipment) {
        launch {
            // The getters run one after another in this order, the suspending ones included;
            // listOfNotNull drops those that return null before the pairs become a map.
            val events = listOfNotNull(
                getLorroviaEventKgPilot2021(),
                getLorroviaEventShipmentPreAnnounced(shipment),
                getLorroviaEventShipmentReceived(shipment),
                getLorroviaEventClosureFlow(shipment),
                getLorroviaEventShipmentOpenedFromPushNotification(),
                getLorroviaEventCustomerSatisfaction(shipment),
            ).toMap()
            // postValue allows publishing from any thread the coroutine is on.
            lorroviaEventLiveData.postValue(events)
            // Runs only after the map has been posted, so it also waits for any push-notification
            // delay.
            trackApsisShipmentDetailOpened(shipment)
        }
    }

    suspend fun getOrAddShipment(shipmentKey: String, refresh: Boolean): Shipment? {
        // Cancels a pending poll before the request so a timed reload can't start while this one
        // runs.
        stopPolling()
        return launchSimpleRequest(_shipmentRequestStatus) {
            // Whether the key is already cached decides between refreshing the existing shipment
            // and adding a new one.
            if (mailboxService.getCachedShipment(shipmentKey) != null) {
                // The shipment was found in the cache. That means we can load the latest version.
                mailboxService.getShipment(shipmentKey, refresh)
            } else {
                // The shipment was not found in the cache. That means we should add it.
                mailboxService.addShipment(shipmentKey)
            }
        }
    }
}
