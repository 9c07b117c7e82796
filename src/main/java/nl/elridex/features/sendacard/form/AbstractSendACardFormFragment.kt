/*
 * Base form screen that reacts to the view model's address-request module status by showing a
 * loader while loading, opening the address-request screen on success, or showing the error on
 * failure. Observation starts in onViewCreated and is tied to the view's lifecycle, so each
 * recreated view subscribes again. On success it also logs an analytics action and stores the
 * current time in the promo-hidden preference before starting the activity.
 */
package nl.elridex.features.sendacard.form

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import nl.elridex.app.RequestStatus
import nl.elridex.app.fragment.BaseFragment
import nl.elridex.app.tracking.AnalyticsKey
import nl.elridex.features.extensions.FeaturesPreferences
import org.threeten.bp.Instant
import javax.inject.Inject

abstract class AbstractSendACardFormFragment<T : AbstractSendACardFormViewModel> : BaseFragment() {

    @Inject
    lateinit var featuresPreferences: FeaturesPreferences

    @Inject
    lateinit var viewModel: T

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        startObserving()
    }

    fun startObserving() {
        // Bound to viewLifecycleOwner, so this must run after the view exists and the observer is
        // dropped when the view is destroyed.
        viewModel.addressRequestIntentStatus.observe(viewLifecycleOwner,
            Observer { status ->
                hideLoader()
                when (status) {
                    is RequestStatus.Loading -> {
                        showLoader()
                    }
                    is RequestStatus.Success -> {
                        analyticsService.trackAction(AnalyticsKey.AdreskeuzeAdresverzoekGeopend)
                        // Stores the moment the address request was opened, not a flag.
                        featuresPreferences.ADDRESS_REQUEST_PROMO_HIDDEN.set(Instant.now())
                        val addressRequestProvider = status.requireData()
                        startActivity(addressRequestProvider.getAddressRequestIntent(requireContext(), true))
                    }
                    is RequestStatus.Error -> {
                        errorViewHelper.showError(context, status.error)
                    }
                    else -> {} // do nothing
                }
            }
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
