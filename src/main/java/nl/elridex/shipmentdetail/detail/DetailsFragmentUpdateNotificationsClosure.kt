/*
 * Reflects the shipment's notifications on the delivery time row. When there are notifications, it
 * shows the exclamation mark, enables the row so a tap opens them, and colours the delivery time
 * text with the alert colour. Otherwise it hides the mark and disables the row.
 */
package nl.elridex.shipmentdetail.detail

import androidx.core.content.ContextCompat
import nl.elridex.coreui.extensions.setVisible
import nl.elridex.services.services.api.json.v4.Shipment
import nl.elridex.shipmentdetail.R
import nl.elridex.shipmentdetail.databinding.FragmentShipmentresultDetailBinding

class DetailsFragmentUpdateNotificationsClosure(
    val fragment: DetailsFragment,
    val shipment: Shipment,
) : (FragmentShipmentresultDetailBinding) -> Unit {
    override fun invoke(
        binding: FragmentShipmentresultDetailBinding,
    ) {
        val notifications = shipment.status.notifications

        // Null and empty lists are both treated as having no notifications.
        if (notifications.isNullOrEmpty()) {
            binding.deliveryTimeTextViewExclamation.setVisible(false)
            binding.deliveryTimeRow.isEnabled = false
            // Clearing the listener removes any click handler set by an earlier call.
            binding.deliveryTimeRow.setOnClickListener(null)
        } else {
            binding.deliveryTimeTextViewExclamation.setVisible(true)
            binding.deliveryTimeRow.isEnabled = true
            binding.deliveryTimeRow.setOnClickListener {
                // The lambda captures the list read at the time of this call.
                fragment.showNotifications(notifications)
            }

            val colorRes = R.color.alert
            val color = ContextCompat.getColor(fragment.requireContext(), colorRes)
            binding.deliveryTimeTextView.setTextColor(color)
        }
    }
}
