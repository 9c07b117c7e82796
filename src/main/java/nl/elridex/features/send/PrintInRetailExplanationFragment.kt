/*
 * Shows an explanation screen about printing a label in a retail location. After the view is
 * created, the button hands control back to the host activity to open the send catalogue, and the
 * screen title is set. track reports this screen under its own analytics key.
 */
package nl.elridex.features.send

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import nl.elridex.app.tracking.AnalyticsKey
import nl.tpp.mobile.android.features.R
import nl.elridex.features.R as FeaturesR

class PrintInRetailExplanationFragment : SendFragment() {

    // region override methods

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? = inflater.inflate(R.layout.activity_printinretail_onboarding, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This runs after onCreateView has inflated the layout, so requireView returns it. If
        // sendParcelActivity is null, a click does nothing.
        requireView().findViewById<Button>(FeaturesR.id.printretail_explanation_button).setOnClickListener {
            sendParcelActivity?.presentSendCatalogueFragment()
        }

        // The title is set again each time the view is created.
        sendParcelActivity?.title = context?.getString(R.string.send_printretail_former_title)
    }

    // endregion

    // region Methods

    override fun track() {
        // activity may be null when the fragment is detached, and in that case a null intent is
        // passed.
        analyticsService.trackState(activity?.intent, AnalyticsKey.VersturenPakketlabelUitleg)
    }

    // endregion
}
