/*
 * Shows the intro screen of send-a-card and lets the user move on once the catalogue has loaded.
 * The view model's catalogue status drives the screen: a loader while loading, the price and a
 * working next button on success, and an error view on failure. On each resume, an image shared
 * through the launching intent is opened and passed to the view model as a stream.
 */
package nl.elridex.features.sendacard.intro

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import androidx.navigation.fragment.findNavController
import javax.inject.Inject
import nl.elridex.app.RequestStatus
import nl.elridex.coreui.extensions.setVisible
import nl.elridex.app.fragment.BaseFragment
import nl.elridex.app.tracking.AnalyticsKey
import nl.elridex.features.extensions.FeaturesPreferences
import nl.elridex.features.view.OrderTotalAmount
import nl.elridex.core.extensions.TAG
import nl.elridex.core.logging.ElriDexLogger
import nl.tpp.mobile.android.features.R
import nl.elridex.features.R as FeaturesR

internal class SendACardIntroFragment : BaseFragment() {
    @Inject
    lateinit var featuresPreferences: FeaturesPreferences

    @Inject
    lateinit var viewModel: SendACardIntroViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflateWithDataBindingUtil(inflater, R.layout.send_a_card_intro, container, false)
    }

    override fun onResume() {
        super.onResume()
        // An image shared with the app arrives as the first clip item of the launching intent
        val imageInputStream = activity
            ?.intent
            ?.clipData
            ?.getItemAt(0)
            ?.uri
            ?.let { context?.contentResolver?.openInputStream(it) }
        // Null when the intent has no clip data or the item has no URI, and then no image is
        // processed.
        if (imageInputStream != null) {
            // Closing is passed in as a callback, so the stream stays open until the view model
            // has finished reading it.
            viewModel.processIntentImage(imageInputStream) { imageInputStream.close() }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observing with viewLifecycleOwner ends the observation when the view is destroyed, so a
        // recreated view does not pile up observers.
        viewModel.catalogueRequestStatus.observe(viewLifecycleOwner) { status ->
            hideLoader()
            // The loader is hidden first on every status, so only Loading brings it back and no
            // other state leaves it showing.
            when (status) {
                is RequestStatus.Loading -> showLoader()
                is RequestStatus.Success -> showIntroData(status.requireData())
                is RequestStatus.Error -> errorViewHelper.showError(context, status.error, { viewModel.loadCatalogue() }) {
                    ElriDexLogger.error(TAG(), it) {
                        "Retrieving the catalogue for send a card failed."
                    }
                    activity?.finish()
                }
                else -> Unit
            }
        }
    }

    /**
     * Called only with a successful status: it sets the catalogue item's price, shows the price
     * wrapper and wires the next button.
     */
    fun showIntroData(data: SendACardIntroViewData) {
        requireView().findViewById<OrderTotalAmount>(FeaturesR.id.send_a_card_intro_price)
            .setAmount(data.catalogueItem.price)
        requireView().findViewById<LinearLayout>(FeaturesR.id.send_a_card_intro_price_wrapper)
            .setVisible(true)
        // The listener is attached only here, so the next button does nothing until the catalogue
        // has loaded.
        requireView().findViewById<Button>(FeaturesR.id.send_a_card_intro_next_button).setOnClickListener {
            findNavController().navigate(R.id.action_sendACard_next)
        }
    }

    override fun track() = analyticsService.trackState(activity?.intent, AnalyticsKey.KaartjeVersturenIntro)
}
