/*
 * Applies a loaded shipment to the shipment screen when invoked with its view binding. It picks
 * one of four outcomes from the shipment type and the fragment in the activity's container: go to
 * the not-found screen, refresh the showing details or trip fragment, or install a new details
 * fragment.
 */
package nl.elridex.shipmentdetail.detail

import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import nl.elridex.app.navigation.FeatureModule
import nl.elridex.services.services.api.json.v4.Shipment
import nl.elridex.services.services.api.json.v4.ShipmentType
import nl.elridex.shipmentdetail.databinding.ActivityShipmentBinding
import nl.elridex.shipmentdetail.fragments.TripInformationFragment

class ShipmentActivityUpdateViewClosure(internal val activity: ShipmentActivity, private val shipment: Shipment) : Function1<ActivityShipmentBinding, Unit> {
    override fun invoke(binding: ActivityShipmentBinding) {
        val fragment = (activity as FragmentActivity).supportFragmentManager.findFragmentById(activity.fragmentContainerId)
        if (shipment.status.shipmentType == ShipmentType.Pending) {
            // A pending shipment is shown on the "not found" screen instead
            activity.startActivity(FeatureModule.ShipmentNotFound(
                activity,
                shipment
            ).get())
            // Finishing drops this screen, so only the not-found screen remains.
            activity.finish()
        } else if (fragment is DetailsFragment) {
            fragment.shipment = shipment
        } else if (fragment is TripInformationFragment) {
            // The trip fragment stays only while the en-route status still carries trip
            // information; otherwise it is popped off the back stack.
            if (shipment.status.enroute?.tripInformation != null) {
                activity.setTripInformationData(fragment, shipment)
            } else {
                activity.supportFragmentManager.popBackStack()
            }
        } else {
            // Reached when the container holds neither fragment type, for example when it is still
            // empty.
            activity.replaceFragment(DetailsFragment().also {
                it.shipment = shipment
                it.tripInformationMapOnClickListener = ShipmentActivityUpdateViewClosure1x1x1(activity)
                it.onDataChangedCallback = ShipmentActivityUpdateViewSpecialInlinedApplyLambda1x1(this)
                it.onRefreshListener = ShipmentActivityUpdateViewClosure1x1x3(activity)
            })
            // The toolbar is made visible only in this branch.
            binding.toolbar.isVisible = true
        }
    }
}
