/*
 * Backs a shipment detail screen: each user action runs as a coroutine through the inherited
 * launch and reports its progress in its own LiveData field, which the screen observes. Delete,
 * feedback and the post office survey prompt are handled inline. The other actions hand a separate
 * closure object a reference to this view model, and that closure reads the services and status
 * fields from it. Analytics for a shipment always pass through trackAction, so every event carries
 * the barcode and mailbox name. No field ties one action to another, and the actions may be called
 * in any order.
 */
package nl.elridex.shipmentdetail.detail

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import nl.elridex.app.ElriDexViewModel
import nl.elridex.app.RequestStatus
import nl.elridex.app.extensions.toAnalyticsKey
import nl.elridex.services.services.notification.NotificationUpdateService
import nl.elridex.app.tracking.analytics.AnalyticsUseCase
import nl.elridex.app.tracking.AnalyticsKey
import nl.elridex.app.tracking.TrackingParam
import nl.elridex.app.tracking.TrackingService
import nl.elridex.app.tracking.apsis.ApsisSegment
import nl.elridex.app.tracking.analytics.lorrovia.LorroviaEvent
import nl.elridex.app.utils.LiveEvent
import nl.elridex.services.services.api.json.NotificationSettingsResponseJson
import nl.elridex.services.services.api.json.TrackResult
import nl.elridex.services.services.api.json.v4.Shipment
import nl.elridex.services.services.mailbox.MailboxService
import nl.elridex.services.services.notification.NotificationService
import nl.elridex.services.services.shipmentfeedback.domain.ShipmentFeedbackUseCase
import nl.elridex.services.services.shipmentfeedback.model.ShipmentFeedbackClickType
import nl.elridex.services.services.shipmentfeedback.model.ShipmentFeedbackResult
import nl.elridex.services.services.user.UserService

/**
 * Most services are internal rather than private so the closure classes can reach them through the
 * view model they receive.
 */
@Suppress("LongParameterList")
class ShipmentDetailViewModel(
    internal val analyticsUseCase: AnalyticsUseCase,
    internal val mailboxService: MailboxService,
    internal val notificationService: NotificationService,
    internal val notificationUpdateService: NotificationUpdateService,
    private val trackingService: TrackingService,
    internal val userService: UserService,
    private val shipmentFeedbackUseCase: ShipmentFeedbackUseCase,
) : ElriDexViewModel() {

    /**
     * Each request status field belongs to one action, so a screen can observe loading, success or
     * failure for that action without mixing it up with the others.
     */
    val loginRequestStatus = MutableLiveData<RequestStatus<Unit>>()
    val deleteShipmentRequestStatus = MutableLiveData<RequestStatus<Void>>()
    val moveShipmentRequestStatus = MutableLiveData<RequestStatus<Shipment>>()
    val renameShipmentRequestStatus = MutableLiveData<RequestStatus<Shipment>>()
    val returnShipmentAtRetailRequestStatus = MutableLiveData<RequestStatus<Shipment>>()
    val setNotificationStatusRequestStatus = MutableLiveData<RequestStatus<TrackResult>>()
    val getRemoteNotificationSettings = MutableLiveData<RequestStatus<NotificationSettingsResponseJson>>()
    val enableShipmentNotificationRequestStatus = MutableLiveData<RequestStatus<NotificationSettingsResponseJson>>()
    val lorroviaEventLiveData = MutableLiveData<LorroviaEvent>()
    val shipmentFeedbackResult = LiveEvent<ShipmentFeedbackResult>()

    fun deleteShipment(shipment: Shipment) {
        launch {
            // The also block logs analytics and then returns the same response.
            // launchSimpleRequest therefore still receives the unchanged response to publish into
            // deleteShipmentRequestStatus.
            launchSimpleRequest(deleteShipmentRequestStatus) {
                mailboxService.deleteShipment(shipment.key)
                    .also {
                        // A response that is not successful logs the failure key instead of the
                        // success key. In both cases the shipment's barcode and mailbox name are
                        // attached.
                        if (it.isSuccessful) {
                            trackAction(AnalyticsKey.ZendingVerwijderenGeslaagd, shipment)
                        } else {
                            trackAction(AnalyticsKey.ZendingVerwijderenGefaald, shipment)
                        }
                    }
            }
        }
    }

    fun enableShipmentNotification() {
        // Passing this lets the closure use the view model's services and write to its status
        // fields.
        launch(block = ShipmentDetailViewModelEnableShipmentNotificationClosure(this))
    }

    fun getTrackAllFutureShipments() {
        launch(block = ShipmentDetailViewModelGetTrackAllFutureShipmentsClosure(this))
    }

    fun login(context: Context) {
        launch(block = ShipmentDetailViewModelLoginClosure(this, context))
    }

    fun moveShipment(shipment: Shipment) {
        launch(block = ShipmentDetailViewModelMoveShipmentClosure(this, shipment))
    }

    fun onShipmentFeedbackClicked(
        shipment: Shipment,
        type: ShipmentFeedbackClickType,
    ) {
        // Loading is set synchronously, before the coroutine starts, so observers see it
        // immediately. The click is logged to analytics whatever the later outcome.
        shipmentFeedbackResult.value = ShipmentFeedbackResult.Loading
        analyticsUseCase.trackAction(type.toAnalyticsKey())

        // This action uses viewModelScope directly, not the inherited launch. That scope runs on
        // the main thread, which is why assigning value here is allowed.
        viewModelScope.launch {
            shipmentFeedbackResult.value = shipmentFeedbackUseCase.onShipmentFeedbackClicked(
                shipment,
                type,
            )
        }
    }

    fun renameShipment(shipment: Shipment, title: String) {
        launch(block = ShipmentDetailViewModelRenameShipmentClosure(this, shipment, title))
    }

    fun returnShipmentAtRetail(shipmentKey: String, context: Context) {
        launch(block = ShipmentDetailViewModelReturnShipmentAtRetailClosure(this, shipmentKey, context))
    }

    fun setNotificationStatus(shipment: Shipment, isEnabled: Boolean) {
        launch(block = ShipmentDetailViewModelSetNotificationStatusClosure(this, shipment, isEnabled))
    }

    fun showLorroviaFeedbackFormForPopularHoursIfNeeded() {
        launch {
            // Only a true segment result triggers the form; false leaves lorroviaEventLiveData
            // untouched.
            val hasFulfilledPopularHoursPostOfficeCondition =
                trackingService.apsisService.getSegment(ApsisSegment.POPULAR_HOURS_POST_OFFICE)

            if (hasFulfilledPopularHoursPostOfficeCondition) {
                // postValue is used because it may be called from any thread, whichever dispatcher
                // the inherited launch uses.
                lorroviaEventLiveData.postValue(LorroviaEvent.PopularHoursPostOffice)
            }
        }
    }

    /**
     * Builds the parameters from shipment.status and shipment.settings.box, so both must be
     * present on the shipment passed in.
     */
    fun trackAction(
        key: AnalyticsKey,
        shipment: Shipment,
    ) {
        analyticsUseCase.trackAction(
            key,
            TrackingParam.ZendingBarcode(shipment.status.barcode),
            TrackingParam.Mailbox(shipment.settings.box.name),
        )
    }
}
