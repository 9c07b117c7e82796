/*
 * Shows the sender side of the shipment overview. It inflates its own layout, connects the toolbar
 * to the navigation graph and sends toolbar menu clicks to the menu handler inherited from the
 * base class. Each time it resumes, it asks the hosting activity to show any pending messages for
 * the send location.
 */
package nl.elridex.features.shipment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.android.material.appbar.MaterialToolbar

import nl.elridex.app.extensions.setupNavGraphNavigation
import nl.elridex.features.R
import nl.elridex.services.services.messages.MessagesLocation

class ShipmentSenderOverviewFragment : AbstractShipmentOverviewFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View =
        inflater.inflate(
            nl.tpp.mobile.android.features.R.layout.fragment_shipment_sender_overview,
            container,
            false
        )

    override fun onResume() {
        super.onResume()
        // This runs on every resume, not only the first, so the message check repeats each time
        // the screen comes back to the foreground.
        navigationActivity.displayMessagesIfNeeded(MessagesLocation.Send)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        with(requireView().findViewById<MaterialToolbar>(R.id.toolbar)) {
            setupNavGraphNavigation(this)
        }

        requireView().findViewById<MaterialToolbar>(R.id.toolbar).setOnMenuItemClickListener(::onMenuItemClickListener)
    }

    /**
     * Left empty, so this screen records no tracking state of its own.
     */
    override fun track() {}
}
