/*
 * Shows or hides the send-back section of the shipment detail screen, depending on whether the
 * shipment allows a send back, and wires its button. When clicked, the button opens a dynamic-UI
 * screen built from a remote URL and then records an analytics action.
 */
package nl.elridex.shipmentdetail.detail

import nl.elridex.app.dynamicui.DynamicUIArguments
import nl.elridex.app.dynamicui.DynamicUIFeatureArgs
import nl.elridex.coreui.extensions.setVisible
import nl.elridex.app.navigation.FeatureModule
import nl.elridex.app.tracking.AnalyticsKey
import nl.elridex.services.services.api.json.v4.Shipment
import nl.elridex.shipmentdetail.databinding.FragmentShipmentresultDetailBinding

class DetailsFragmentUpdateSendBackClosure(
    private val fragment: DetailsFragment,
    private val shipment: Shipment
) : (FragmentShipmentresultDetailBinding) -> Unit {

    override fun invoke(binding: FragmentShipmentresultDetailBinding) {
        if (shipment.isSendBackAvailable()) {
            binding.shipmentSendBackContainer.setVisible(true)
            // The activity is fetched inside the listener, so requireActivity runs at click time,
            // when the fragment must be attached.
            binding.shipmentSendBackButton.setOnClickListener {
                val activity = fragment.requireActivity()
                // The remote URL is the dynamic_ui_api_url string with the retouroptions path
                // appended directly, so that base string has to end in a slash.
                activity.startActivity(FeatureModule.DynamicUI(
                    activity,
                    DynamicUIArguments.FragmentArguments(
                        title = activity.getString(nl.tpp.mobile.android.shipmentdetail.R.string.shipaddr_send_back_title),
                        featureArgs = DynamicUIFeatureArgs.Remote("${activity.getString(nl.tpp.mobile.android.shipmentdetail.R.string.dynamic_ui_api_url)}api/screen/retouroptions"),
                        dismissAlert = null,
                        navigationButton = null,
                    ),
                ).get())
                // Tracking runs after startActivity returns, once per click.
                fragment.analyticsUseCase.trackAction(AnalyticsKey.ZendingRetoursturen)
            }
        } else {
            binding.shipmentSendBackContainer.setVisible(false)
        }
    }
}
