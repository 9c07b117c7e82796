/*
 * Handles the confirm click in the enable-notifications dialog. It closes the dialog, records an
 * analytics action with the notification status of the shipments channel, and then asks the view
 * model to enable shipment notifications.
 */
package nl.elridex.shipmentdetail.detail

import android.app.Dialog
import android.view.View
import nl.elridex.core.notification.ElriDexNotificationChannel
import nl.elridex.app.tracking.AnalyticsKey
import nl.elridex.app.tracking.TrackingParam

internal class DetailsFragmentShowEnableAllNotificationsDialogInlinedLetLambda1(
    private val dialog: Dialog,
    private val fragment: DetailsFragment
) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismiss()
        // The status sent to analytics is read before enableShipmentNotification is called in this
        // method.
        fragment.analyticsUseCase.trackAction(
            AnalyticsKey.NotificatiesInstellingenPakketten,
            TrackingParam.NotificatiesPakketten(
                fragment.notificationUpdateService.getNotificationStatusForAnalytics(
                    ElriDexNotificationChannel.SHIPMENTS,
                    true
                )
            )
        )
        fragment.viewModel.enableShipmentNotification()
    }
}
