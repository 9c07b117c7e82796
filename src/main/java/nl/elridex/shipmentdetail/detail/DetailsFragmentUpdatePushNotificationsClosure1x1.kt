/*
 * Click listener that toggles the notifications switch of the binding it holds, ignoring which
 * view was clicked.
 */
package nl.elridex.shipmentdetail.detail

import android.view.View
import android.view.View.OnClickListener
import nl.elridex.shipmentdetail.databinding.FragmentShipmentresultDetailBinding

class DetailsFragmentUpdatePushNotificationsClosure1x1(
    val binding: FragmentShipmentresultDetailBinding,
) : OnClickListener {
    override fun onClick(view: View?) = binding.notificationsSwitch.toggle()
}
