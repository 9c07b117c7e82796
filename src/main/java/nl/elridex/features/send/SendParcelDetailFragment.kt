/*
 * Collects the sender and receiver addresses for one parcel shipment, shows the chosen product's
 * size class and price, and hands a one-item order to the payment screen. Rendering runs when
 * viewData is set and again in onViewCreated. Addresses come from the activity's prefilled values,
 * from address-picker results in onActivityResult, or from the profile that the view model
 * fetches. The LiveData observer turns a fetched profile into the sender. The confirm button
 * appears only once both sender and receiver are non-null, and pressing it builds the order from
 * those two addresses and viewData.
 */
package nl.elridex.features.send

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.core.view.isVisible
import androidx.lifecycle.Observer

import javax.inject.Inject

import nl.elridex.app.RequestStatus
import nl.elridex.app.extensions.headerIcon
import nl.elridex.coreui.extensions.setTextAndVisibility
import nl.elridex.coreui.extensions.setVisible
import nl.elridex.app.tracking.AnalyticsKey
import nl.elridex.app.tracking.AnalyticsProductCategory
import nl.elridex.features.R.id as Ids
import nl.elridex.features.order.model.LocalSendOrderItem
import nl.elridex.features.send.SendAddressFragment.AddressType
import nl.elridex.features.view.ContactView
import nl.elridex.core.extensions.TAG
import nl.elridex.core.logging.ElriDexLogger
import nl.elridex.services.services.api.json.CountryJson
import nl.elridex.services.services.api.json.send.SendAddress
import nl.tpp.mobile.android.features.R

class SendParcelDetailFragment : SendFragment() {

    @Inject
    lateinit var viewModel: SendParcelDetailViewModel

    private var sender: SendAddress? = null
    private var receiver: SendAddress? = null
    /**
     * The setter re-renders immediately. Before the view exists, view is null and rendering
     * returns early, so onViewCreated renders again once the layout is inflated.
     */
    var viewData: CatalogueSelection? = null
        set(value) {
            field = value
            renderViewModelIntoView(view)
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        inflater.inflate(R.layout.send_parcel_detail_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        renderViewModelIntoView(view)

        // Each emission first hides the loader, so Loading shows it again and Success or Error
        // leaves it hidden. On Success the profile becomes the sender, only the sender row is
        // refreshed, and the confirm button and login hint are re-evaluated.
        viewModel.profileRequestStatus.observe(viewLifecycleOwner, Observer { requestStatus ->

            hideLoader()

            when (requestStatus) {
                is RequestStatus.Loading -> showLoader()
                is RequestStatus.Success -> {

                    sender = SendAddress(requestStatus.requireData())
                    checkAddressFields(SendAddressFragment.AddressType.From)
                    handleAddressRetrievalSuccess()
                    view.findViewById<Button>(Ids.login_hint)?.isVisible = false
                }
                is RequestStatus.Error -> errorViewHelper.showError(context, requestStatus.error)
                else -> Unit
            }
        })
    }

    override fun onResume() {
        super.onResume()
        activity?.setTitle(R.string.send_parcel_detail)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden && activity != null) {
            activity?.setTitle(R.string.send_parcel_detail)
            // Passing true still shows the confirm button only when both addresses are set,
            // because setButtonsEnabled rechecks them.
            setButtonsEnabled(true)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

        // Only request code 0 with RESULT_OK and non-null data is handled. Both extras are cast
        // without null checks, and the returned AddressType decides whether sender or receiver is
        // replaced and which single row is refreshed.
        if (requestCode == 0 && resultCode == RESULT_OK && data != null) {

            val address = data.getSerializableExtra(SendAddress::class.java.name) as SendAddress
            val addressType = data.getSerializableExtra(AddressType::class.java.name) as AddressType

            if (addressType == AddressType.From) {
                sender = address
            } else {
                receiver = address
            }

            checkAddressFields(addressType)
            view?.findViewById<Button>(Ids.login_hint)?.isVisible = false
        }
    }

    /**
     * Returns early when viewData, the activity or the view is missing. On every run, prefilled
     * addresses from the activity replace the current sender or receiver whenever they are
     * non-null.
     */
    fun renderViewModelIntoView(view: View?) {

        val viewData = viewData ?: return
        val context = activity ?: return

        if (view == null) {
            return
        }

        sendParcelActivity?.prefilledSendAddress?.let {sendAddress ->
            sender = sendAddress
        }

        sendParcelActivity?.prefilledReceiverAddress?.let { prefilledAddress ->
            receiver = prefilledAddress
        }

        // package size
        view.findViewById<ImageView>(Ids.shipment_classification_image).apply {
            setImageResource(viewData.weightClass.headerIcon)
        }

        view.findViewById<TextView>(Ids.shipment_classification_text).apply {
            text = viewData.weightClass.getTitle(context)
        }

        // headerDescription is used as a string resource id, so a value of 0 or less hides the
        // description instead of looking it up.
        if (viewData.headerDescription > 0) {
            view.findViewById<TextView>(Ids.shipment_classification_description).apply {
                setTextAndVisibility(getString(viewData.headerDescription))
            }
        } else {
            view.findViewById<TextView>(Ids.shipment_classification_description).apply {
                setVisible(false)
            }
        }

        // A total of 0 or less shows the fixed price text instead of a formatted amount.
        if (viewData.product.getTotalPrice(viewData.weightClass) > 0) {
            val priceTotal = viewData.product.getTotalPriceFormatted(context, viewData.weightClass)

            view.findViewById<TextView>(Ids.shipment_classification_price).apply {
                text = priceTotal
            }
        } else {
            view.findViewById<TextView>(Ids.shipment_classification_price).apply {
                text = getString(R.string.pakketten_verzenden_price)
            }
        }

        view.findViewById<ContactView>(Ids.contact_view_sender).setOnClickListener {
            sendParcelActivity?.presentSendAddressFragment(this, sender, SendAddressFragment.AddressType.From, false)
        }

        view.findViewById<ContactView>(Ids.contact_view_receiver).setOnClickListener {
            // The receiver picker also receives whether the weight class is free post.
            sendParcelActivity?.presentSendAddressFragment(this, receiver, AddressType.To, viewData.weightClass.isFreePost())
        }

        view.findViewById<Button>(Ids.confirm_button).apply {
            setText(R.string.to_payment_button)
            setOnClickListener {
                gotoPaymentStep()
            }
        }

        view.findViewById<Button>(Ids.login_hint).apply {
            // The hint shows only to unauthenticated users. Tapping it requests the profile, and a
            // successful result fills the sender and hides the hint.
            isVisible = !authenticationService.isUserAuthenticated()
            setOnClickListener {
                populateSenderDataWithProfile()
            }
        }

        // Null refreshes both rows with whatever addresses are already held.
        checkAddressFields(null)

        // Fetches the profile automatically only for a logged-in user without a sender. The result
        // arrives later through the observer, not within this call.
        if (sender == null && authenticationService.isUserAuthenticated()) {
            populateSenderDataWithProfile()
        }

        handleAddressRetrievalSuccess()
    }

    /**
     * A null type refreshes both rows. A row is written only when its address is non-null and
     * notEmpty(); otherwise the row keeps its current content.
     */
    fun checkAddressFields(addressType: AddressType?) {

        if (addressType == null || addressType == AddressType.From) {
            sender?.takeIf { it.notEmpty() }?.let {
                val contactView = view?.findViewById<ContactView>(Ids.contact_view_sender)

                contactView?.setContactData(it)
            }
        }

        if (addressType == null || addressType == AddressType.To) {
            receiver?.takeIf { it.notEmpty() }?.let {
                val contactView = view?.findViewById<ContactView>(Ids.contact_view_receiver)

                contactView?.setContactData(it)
            }
        }
    }

    /**
     * Despite the name, this only re-evaluates the confirm button against the current addresses.
     */
    fun handleAddressRetrievalSuccess() {
        setButtonsEnabled(sender != null && receiver != null)
    }

    fun populateSenderDataWithProfile() {

        val context = activity ?: return

        viewModel.retrieveProfile(context)
    }

    /**
     * When the request cannot be built, an error is logged and no navigation happens.
     */
    fun gotoPaymentStep() {
        val sendOrderRequest = getSendOrderRequest()

        if (sendOrderRequest == null) {
            ElriDexLogger.error(
                TAG(),
                NullPointerException("Could not start payment step due to missing arguments.")
            )
            return
        }

        sendParcelActivity?.presentPaymentScreen(sendOrderRequest)
    }

    /**
     * Returns null if the receiver, sender or viewData is missing. Otherwise it returns exactly
     * one item, with the country always taken from CountryJson.defaultInstance.
     */
    fun getSendOrderRequest(): List<LocalSendOrderItem>? {

        val receiver = receiver ?: return null
        val sender = sender ?: return null
        val viewData = viewData ?: return null
        return listOf(
            LocalSendOrderItem(
                productId = viewData.product.id,
                productCode = viewData.product.productCode,
                productType = AnalyticsProductCategory.PARCEL,
                sender = sender,
                recipient = receiver,
                countryJson = CountryJson.defaultInstance,
                country = CountryJson.defaultInstance.isoCode
            )
        )
    }

    /**
     * Controls the confirm button's visibility, not its enabled state. False always hides it, and
     * true shows it only when both addresses are non-null. For example, true with only a sender
     * set keeps it hidden.
     */
    fun setButtonsEnabled(enabled: Boolean) {
        view?.findViewById<Button>(Ids.confirm_button)?.setVisible(
            enabled && sender != null && receiver != null
        )
    }

    /**
     * Tracks this screen as the address-details state of the parcel-label flow, using the
     * activity's intent.
     */
    override fun track() {
        analyticsService.trackState(activity?.intent, AnalyticsKey.VersturenPakketlabelAdresgegevens)
    }
}
