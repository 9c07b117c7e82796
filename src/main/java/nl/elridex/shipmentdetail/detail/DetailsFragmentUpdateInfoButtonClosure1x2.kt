/*
 * Builds a LinkButtonModel from the call-to-action link only when both its text and url are set,
 * then starts the activity returned by FeatureModule.CannotReroute with the reason.
 */
package nl.elridex.shipmentdetail.detail

import android.view.View
import nl.elridex.app.navigation.FeatureModule
import nl.elridex.app.view.LinkButtonModel
import nl.elridex.core.extensions.TAG
import nl.elridex.core.logging.ElriDexLogger
import nl.elridex.services.services.api.json.v4.RerouteCallToActionLink
import nl.elridex.shipmentdetail.databinding.FragmentShipmentresultDetailBinding

/**
 * Opens the screen explaining that the shipment cannot be rerouted, with an optional link button
 */
class DetailsFragmentUpdateInfoButtonClosure1x2(val outer: DetailsFragmentUpdateInfoButtonClosure, val binding: FragmentShipmentresultDetailBinding, val linkdata: RerouteCallToActionLink?, val reason: String?) : View.OnClickListener {
    override fun onClick(v: View) {
        val link = linkdata?.let {
            val text = it.text
            val url = it.url
            // A link with only one of the two fields is logged as an error and dropped, so the
            // screen opens without a link button.
            if (text != null && url != null) {
                LinkButtonModel(text, url)
            } else {
                ElriDexLogger.error(binding.TAG()) { "foutje linkdata.text=${linkdata?.text}  linkdata.url=${linkdata?.url}" }
                null
            }
        }
        // A null reason is passed as an empty string, and the click is ignored when the fragment
        // has no activity.
        outer.fragment.activity?.let { activity -> activity.startActivity(FeatureModule.CannotReroute(activity, reason ?: "", link).get()) }
    }
}
