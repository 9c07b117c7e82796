/*
 * Sets the delivery preference label and row from the shipment's delivery preference, and wires
 * the explanation button only while that row is visible. Not-at-home shows both the label and the
 * row, standard shows only the row, and every other value hides both.
 */
package nl.elridex.shipmentdetail.detail

import android.view.View
import nl.elridex.coreui.extensions.setVisible
import nl.elridex.app.navigation.FeatureModule
import nl.elridex.services.services.api.json.v4.DeliveryPreference
import nl.elridex.services.services.api.json.v4.Shipment
import nl.elridex.shipmentdetail.databinding.FragmentShipmentresultDetailBinding

class DetailsFragmentUpdateDeliveryPreferencesClosure(
    private val fragment: DetailsFragment,
    private val shipment: Shipment
) : (FragmentShipmentresultDetailBinding) -> Unit {
    override fun invoke(binding: FragmentShipmentresultDetailBinding) {
        when (shipment.deliveryPreference) {
            DeliveryPreference.NotAtHomeDeliveryPlace -> {
                binding.deliveryAddressPreferenceLabel.setVisible(true)
                binding.deliveryPreferencesRow.setVisible(true)
            }
            DeliveryPreference.StandardDeliveryPlace -> {
                binding.deliveryAddressPreferenceLabel.setVisible(false)
                binding.deliveryPreferencesRow.setVisible(true)
            }
            else -> {
                binding.deliveryAddressPreferenceLabel.setVisible(false)
                binding.deliveryPreferencesRow.setVisible(false)
            }
        }
        // The check reads the visibility that the when block has just set, so it must stay after
        // it. A hidden row gets its listener cleared, so a reused view keeps no stale action.
        if (binding.deliveryPreferencesRow.visibility == View.VISIBLE) {
            // Opens the explanation of the delivery preferences
            binding.deliveryPreferencesButton.setOnClickListener {
                // requireContext throws if the fragment is detached when the click happens.
                val context = fragment.requireContext()
                context.startActivity(
                    FeatureModule.DeliveryPreferences(
                        context,
                        FeatureModule.DeliveryPreferences.Companion.ViewType.Explanation
                    ).get()
                )
            }
        } else {
            binding.deliveryPreferencesButton.setOnClickListener(null)
        }
    }
}
