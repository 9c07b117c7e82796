/*
 * Runs the sender-address step of the send-a-card flow by hosting a SendAddressFragment as a child
 * inside this screen's layout. onViewCreated reloads the order and configures the child: the
 * current sender as prefill, and a callback that saves the entered address on the view model and
 * pops this screen. onResume then pushes the view model's sendAddress into the child and asks it
 * to fill the form. Logged-in users also get a choice from address requests, which the view model
 * loads.
 */
package nl.elridex.features.sendacard.form.sender

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentTransaction
import androidx.navigation.fragment.findNavController
import nl.elridex.app.tracking.AnalyticsKey
import nl.elridex.app.tracking.TrackingParam
import nl.elridex.features.send.SendAddressFragment
import nl.elridex.features.sendacard.form.AbstractSendACardFormFragment
import nl.elridex.services.services.api.json.externalproduct.CustomerInformation
import nl.elridex.services.services.api.json.send.SendAddress
import nl.tpp.mobile.android.features.R

internal class SendACardSenderFormFragment :
    AbstractSendACardFormFragment<SendACardSenderFormViewModel>() {

    /**
     * Set in onViewCreated and read in onResume; while it is still null, the safe calls in
     * onResume do nothing.
     */
    private var currentFragment: SendAddressFragment? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        setHasOptionsMenu(true)
        return inflater.inflate(R.layout.send_a_card_address_form, container, false)
    }

    override fun onResume() {
        super.onResume()
        // Runs on each return to this screen and replaces the prefill set at creation with
        // viewModel.sendAddress before the child applies it.
        currentFragment?.prefillFields = viewModel.sendAddress
        currentFragment?.prefillFormWithAddressIfAvailable()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs before the child is built, so viewModel.sender below is read after the order has
        // been reloaded.
        viewModel.refreshOrderFromMemory()

        currentFragment = SendAddressFragment().apply {
            addressType = SendAddressFragment.AddressType.From
            hasTopPadding = false
            companyNameVisible = false
            // The child hands over the entered address, which is wrapped as CustomerInformation
            // and saved through setSender before this screen leaves the back stack.
            callback = {
                this@SendACardSenderFormFragment.viewModel.setSender(CustomerInformation(it))
                findNavController().popBackStack()
            }

            // Prefills only when the order already has a sender; otherwise the child's
            // prefillFields is left as is.
            this@SendACardSenderFormFragment.viewModel.sender?.let { prefillAddress ->
                prefillFields = SendAddress(prefillAddress)
            }

            // Only authenticated users see selection from address requests, and that choice is
            // routed to the view model's address request module.
            if (this@SendACardSenderFormFragment.viewModel.isUserAuthenticated) {
                showSelectFromAddressRequests = true
                selectAddressRequestCallback = {
                    this@SendACardSenderFormFragment.viewModel.loadAddressRequestModule()
                }
            }
        }

        // The child replaces any form in the container on every view creation, including
        // recreation, so each new view gets its own form in the container.
        childFragmentManager.beginTransaction()
            .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
            .replace(R.id.send_a_card_address_form_fragment_container, currentFragment!!)
            .commit()
    }

    /**
     * Reports the sender-details state with the current order's card type as a parameter.
     */
    override fun track() = analyticsService.trackState(
        intent = activity?.intent,
        stateName = AnalyticsKey.KaartjeVersturenVerzendergegevens,
        TrackingParam.KaartjeVersturenNaam(viewModel.orderCardType)
    )
}
