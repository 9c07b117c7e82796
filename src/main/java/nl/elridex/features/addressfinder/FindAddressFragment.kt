/*
 * Address search tab. Input from an AddressFieldComponent goes to
 * FindAddressViewModel.validateAddress, and the view model's request status comes back through a
 * LiveData observer that drives the component's loader, result and error display. The send button
 * opens SelectSendActivity with whatever address the last status carries. Both injected lateinit
 * fields must be set before onViewCreated runs, because it reads them directly.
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
import nl.elridex.features.view.AddressFieldComponent
import nl.elridex.services.services.address.AddressResponse

class FindAddressFragment : PagerFeaturesFragment() {

    override fun track() = Unit

    @Inject lateinit var viewModel: FindAddressViewModel
    @Inject lateinit var lorroviaService: LorroviaService

    /**
     * viewModel.address is null unless the latest status carries data with an address, so the send
     * flow can be handed null.
     */
    fun gotoSendFlow() = startActivity(SelectSendActivity.createIntent(requireActivity(), viewModel.address))

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(
        nl.tpp.mobile.android.features.R.layout.fragment_addressfinder_search_address,
        container,
        false
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.findViewById<AddressFieldComponent>(R.id.address_field).addressValidationCallback = {
            viewModel.validateAddress(it)
        }

        view.findViewById<Button>(R.id.search_address_send).run {
            setOnClickListener { gotoSendFlow() }
        }

        // Binding to viewLifecycleOwner removes the observer together with the view; a recreated
        // view gets the current status at once, since LiveData delivers its latest value to a
        // newly active observer.
        viewModel.addressValidationRequestStatus.observe(
            viewLifecycleOwner,
            Observer<RequestStatus<AddressResponse>> { status ->
                when (status) {
                    is RequestStatus.Cancelled -> Unit
                    is RequestStatus.Loading ->
                        view.findViewById<AddressFieldComponent>(R.id.address_field).showLoader()

                    is RequestStatus.Success -> {
                        val data = status.requireData()
                        view.findViewById<AddressFieldComponent>(R.id.address_field).setAddressResponse(data)
                    }

                    is RequestStatus.Error ->
                        view.findViewById<AddressFieldComponent>(R.id.address_field)
                                .setValidationError(status.error)
                }
            }
        )

        // The send button starts hidden even though its click listener was already attached above.
        view.findViewById<Button>(R.id.search_address_send).setVisible(false)

        lorroviaService.triggerEvent(view.context, LorroviaEvent.Generic)
    }

    /**
     * Reads activity?.intent, so the intent passed to trackState is null whenever this fragment is
     * not attached to an activity.
     */
    override fun trackActivated(analyticsService: AnalyticsUseCase) {
        analyticsService.trackState(
            activity?.intent,
            AnalyticsKey.AdreszoekerZoekoppostcode
        )
    }

}
