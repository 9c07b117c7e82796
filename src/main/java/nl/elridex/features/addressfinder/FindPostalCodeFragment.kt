/*
 * Postal code search tab, built the same way as the address search tab. A FindPostalCodeComponent
 * hands each request to FindPostalCodeViewModel.validateAddress, and an observer on the view
 * model's status shows the loader, the response or the error in that component. The search button
 * starts SelectSendActivity with the view model's current address. Injection of viewModel and
 * lorroviaService has to happen before onViewCreated, which uses both.
 */
package nl.elridex.features.addressfinder

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.lifecycle.Observer
import javax.inject.Inject
import nl.elridex.coreui.extensions.setVisible
import nl.elridex.app.RequestStatus
import nl.elridex.app.tracking.analytics.AnalyticsUseCase
import nl.elridex.app.tracking.AnalyticsKey
import nl.elridex.app.tracking.analytics.lorrovia.LorroviaEvent
import nl.elridex.app.lorrovia.LorroviaService
import nl.elridex.features.R
import nl.elridex.features.activity.SelectSendActivity
import nl.elridex.features.view.FindPostalCodeComponent
import nl.elridex.services.services.address.AddressResponse

class FindPostalCodeFragment : PagerFeaturesFragment() {

    override fun track() = Unit

    @Inject lateinit var viewModel: FindPostalCodeViewModel
    @Inject lateinit var lorroviaService: LorroviaService

    /**
     * Passes viewModel.address as it stands at the moment of the click, which may be null if no
     * response with an address has arrived yet.
     */
    fun gotoSendFlow() = startActivity(SelectSendActivity.createIntent(requireActivity(), viewModel.address))

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(
        nl.tpp.mobile.android.features.R.layout.fragment_addressfinder_search_postalcode,
        container,
        false
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.findViewById<FindPostalCodeComponent>(R.id.find_postal_code_component).addressValidationCallback = {
            viewModel.validateAddress(it)
        }

        view.findViewById<Button>(R.id.search_button).run {
            setOnClickListener { gotoSendFlow() }
        }

        // Observing with viewLifecycleOwner ties the subscription to this view; after the view is
        // rebuilt, the latest status is replayed to the new observer.
        viewModel.addressValidationRequestStatus.observe(
            viewLifecycleOwner,
            Observer<RequestStatus<AddressResponse>> { status ->
                when (status) {
                    is RequestStatus.Cancelled -> Unit
                    is RequestStatus.Loading ->
                        view.findViewById<FindPostalCodeComponent>(R.id.find_postal_code_component).showLoader()

                    is RequestStatus.Success -> {
                        val data = status.requireData()
                        view.findViewById<FindPostalCodeComponent>(R.id.find_postal_code_component).setAddressResponse(data)
                    }

                    is RequestStatus.Error ->
                        view.findViewById<FindPostalCodeComponent>(R.id.find_postal_code_component)
                                .setValidationError(status.error)
                }
            }
        )

        // Hides the search button on view creation; the click listener set above stays attached
        // while it is hidden.
        view.findViewById<Button>(R.id.search_button).setVisible(false)

        lorroviaService.triggerEvent(view.context, LorroviaEvent.Generic)
    }

    /**
     * activity is null when this fragment is detached, and in that case trackState is given a null
     * intent.
     */
    override fun trackActivated(analyticsService: AnalyticsUseCase) {
        analyticsService.trackState(
            activity?.intent,
            AnalyticsKey.AdreszoekerZoekopstraat
        )
    }

}
