/*
 * Captures a shipment and the new switch state, and when invoked runs the notification-status
 * update through launchSimpleRequest under setNotificationStatusRequestStatus, sending an
 * analytics action only when the update succeeds.
 */
package nl.elridex.shipmentdetail.detail

import kotlinx.coroutines.CoroutineScope
import nl.elridex.core.notification.ElriDexNotificationChannel
import nl.elridex.app.tracking.AnalyticsKey
import nl.elridex.app.tracking.TrackingParam
import nl.elridex.services.services.api.json.v4.Shipment

class ShipmentDetailViewModelSetNotificationStatusClosure(
    val model: ShipmentDetailViewModel,
    val shipment: Shipment,
    val isChecked: Boolean,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        model.launchSimpleRequest(model.setNotificationStatusRequestStatus) {
            val result = model.notificationService.setNotificationStatus(shipment, isChecked)
            // Only track the change once the server accepted it
            if (result.isSuccessful) {
                // The event records the barcode and the status value that
                // notificationUpdateService derives for the SHIPMENTS channel from isChecked.
                model.analyticsUseCase.trackAction(
                    AnalyticsKey.ZendingNotificatie,
                    TrackingParam.ZendingBarcode(shipment.status.barcode),
                    TrackingParam.ZendingNotificaties(
                        model.notificationUpdateService.getNotificationStatusForAnalytics(
                            ElriDexNotificationChannel.SHIPMENTS,
                            isChecked,
                        ),
                    ),
                )
            }
            // The result goes back to launchSimpleRequest unchanged, whether it succeeded or
            // failed.
            result
        }
    }
}
