/*
 * Supplies the suspend request for enabling notifications, reaching the notification service
 * through the parent closure's view model.
 */
package nl.elridex.shipmentdetail.detail

import nl.elridex.services.services.api.json.NotificationSettingsResponseJson
import retrofit2.Response

// Request block that switches the shipment notification setting on.
class ShipmentDetailViewModelEnableShipmentNotificationClosure1x1(
    private val parent: ShipmentDetailViewModelEnableShipmentNotificationClosure,
) : suspend () -> Response<NotificationSettingsResponseJson> {

    /**
     * The true flag is fixed, and the raw response is returned unchanged to the caller.
     */
    override suspend fun invoke(): Response<NotificationSettingsResponseJson> =
        parent.viewModel.notificationService.updateShipmentNotificationStatusSetting(true)
}
