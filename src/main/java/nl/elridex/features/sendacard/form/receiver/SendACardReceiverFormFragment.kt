/*
 * Shows a tabbed address form for one receiver of a card order and writes the submitted address
 * back into that order. The ViewPager holds one SendAddressFragment page per
 * SendACardReceiverFormType, built by the inner adapter through createForm. Each page is
 * configured once by updateFormIfNeeded, is prefilled from the stored receiver or from the view
 * model's sendAddress, and on submit stores the receiver and pops the back stack. onViewCreated
 * must run before onResume because it assigns the adapter that onResume reads, and the toolbar
 * elevation is set to zero while resumed and changed again on pause.
 */
package nl.elridex.features.sendacard.form.receiver

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.navigation.fragment.findNavController
import androidx.viewpager.widget.ViewPager
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.tabs.TabLayout
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlin.coroutines.CoroutineContext
import nl.elridex.app.tracking.AnalyticsKey
import nl.elridex.app.tracking.TrackingParam
import nl.elridex.features.R.id as FeaturesId
import nl.elridex.features.send.AddressFormType
import nl.elridex.features.send.SendAddressFragment
import nl.elridex.features.sendacard.form.AbstractSendACardFormFragment
import nl.elridex.core.dispatchers.ElriDexDispatchers
import nl.elridex.services.services.api.json.externalproduct.CustomerInformation
import nl.elridex.services.services.api.json.send.SendAddress
import nl.tpp.mobile.android.features.R

class SendACardReceiverFormFragment :
    AbstractSendACardFormFragment<SendACardReceiverFormViewModel>(),
    CoroutineScope {

    /**
     * Coroutines launched from this fragment run on the main dispatcher under a Job created with
     * the fragment.
     */
    override val coroutineContext: CoroutineContext = ElriDexDispatchers.main + Job()

    /**
     * Assigned in onViewCreated, and onResume reads it, so any access before onViewCreated throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewPagerAdapter: SendACardReceiverFormAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        setHasOptionsMenu(true)
        return inflateWithDataBindingUtil(
            inflater,
            R.layout.send_a_card_receiver_address_form,
            container,
            false
        )
    }

    override fun onPause() {
        super.onPause()
        activity?.findViewById<MaterialToolbar>(R.id.toolbar)?.apply {
            // Sets the elevation that onResume zeroed to the value of a dimension resource.
            ViewCompat.setElevation(this, resources.getDimension(2131165263))
        }
    }

    override fun onResume() {
        super.onResume()

        // currentFragment stays null until setPrimaryItem has run, so on the first resume this
        // block is skipped; sendAddress is assigned even when it is null.
        viewPagerAdapter.currentFragment?.apply {
            prefillFields = (
                this@SendACardReceiverFormFragment.viewModel.sendAddress
            )
            apply {
                prefillFormWithAddressIfAvailable()
            }
        }

        activity?.findViewById<MaterialToolbar>(R.id.toolbar)?.apply {
            ViewCompat.setElevation(this, 0f)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The order is refreshed before the adapter exists, so pages built afterwards read the
        // current receiver when they are prefilled.
        viewModel.refreshOrderFromMemory()
        // Pages are held by the child fragment manager, so they are nested in this fragment.
        viewPagerAdapter = SendACardReceiverFormAdapter(childFragmentManager)
        requireView().findViewById<ViewPager>(FeaturesId.address_from_view_pager).adapter = viewPagerAdapter
        // The tabs take their labels from the adapter's getPageTitle.
        requireView().findViewById<TabLayout>(
            FeaturesId.address_type_tabs
        ).setupWithViewPager(requireView().findViewById(FeaturesId.address_from_view_pager))
    }

    override fun track() {
        analyticsService.trackState(
            activity?.intent,
            AnalyticsKey.KaartjeVersturenOntvangergegevens,
            TrackingParam.KaartjeVersturenNaam(viewModel.orderCardType)
        )
    }

    /**
     * This is a member extension, so it can set the page's own properties and still reach this
     * fragment's view model through the qualified this.
     */
    fun SendAddressFragment.updateFormIfNeeded(
        type: SendACardReceiverFormType
    ) {
        // A form that already has a callback has been configured before
        if(callback != null) {
            return
        }

        addressType = SendAddressFragment.AddressType.To
        hasTopPadding = false
        companyNameVisible = false
        emailAddressVisible = false
        institutionNameVisible = true

        when(type) {
            SendACardReceiverFormType.Address -> addressFormType = AddressFormType.Address
            SendACardReceiverFormType.POBox -> addressFormType = AddressFormType.POBox
        }

        // Only signed-in users can pick from saved address requests.
        if (this@SendACardReceiverFormFragment.viewModel.isUserAuthenticated) {
            showSelectFromAddressRequests = true
            selectAddressRequestCallback = {
                this@SendACardReceiverFormFragment.viewModel.loadAddressRequestModule()
            }
        }

        // If the order already has a receiver at this index, the form starts with that address.
        this@SendACardReceiverFormFragment.viewModel.receiver?.let {
            prefillFields = SendAddress(it)
        }

        // The callback is assigned last, so the guard at the top skips only forms that were
        // configured completely. A submitted address replaces the receiver at
        // arguments.receiverIndex before navigating back.
        callback = { updatedAddress ->

            this@SendACardReceiverFormFragment.viewModel.setReceiver(CustomerInformation(updatedAddress))
            findNavController().popBackStack()
        }
    }

    /**
     * The page is configured when it is created, and setPrimaryItem calls updateFormIfNeeded
     * again, which does nothing thanks to the callback guard.
     */
    fun createForm(type: SendACardReceiverFormType) =
        SendAddressFragment().apply {
            updateFormIfNeeded(type)
        }

    fun getTabTitle(type: SendACardReceiverFormType) = requireContext().getString(type.title)

    inner class SendACardReceiverFormAdapter(fm: FragmentManager) :
        FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

        // Holds the page most recently passed to setPrimaryItem, and null before that.
        var currentFragment: SendAddressFragment? = null

        override fun getCount(): Int {
            // Position n maps to values()[n], so the tab order follows the enum's declaration
            // order.
            return SendACardReceiverFormType.values().size
        }

        override fun getPageTitle(position: Int) =
            getTabTitle(SendACardReceiverFormType.values()[position])

        override fun setPrimaryItem(container: ViewGroup, position: Int, item: Any) {
            if (item is SendAddressFragment) {
                currentFragment = item
                // A page that reaches this point without a callback, for example one the
                // FragmentManager supplied without getItem, is configured here.
                item.updateFormIfNeeded(
                    SendACardReceiverFormType.values()[position]
                )
                // Whenever a page becomes primary and the view model has a sendAddress, that
                // address is prefilled into it.
                viewModel.sendAddress?.also {
                    currentFragment?.prefillFields = it
                    currentFragment?.apply {
                        prefillFormWithAddressIfAvailable()
                    }
                }
            }

            // The base call runs last and keeps FragmentPagerAdapter's own handling, which under
            // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT resumes only the primary page.
            super.setPrimaryItem(container, position, item)
        }

        override fun getItem(position: Int) =
            createForm(
                SendACardReceiverFormType.values()[position]
            )
    }
}
