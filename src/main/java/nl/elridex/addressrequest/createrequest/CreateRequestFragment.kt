/*
 * Shows the server's request reasons as checkable chips and shows a text field when the chosen
 * reason is free text. It then creates the request and shares its link. CreateRequestViewModel
 * holds all state: onViewCreated wires the buttons and observers, then asks for reasons. Tapping a
 * chip or typing updates the view model's selection, and a share button asks it to create the
 * request with a share type. On success, that share type comes back paired with the created
 * request. share then builds the matching intent and leaves the screen.
 */
package nl.elridex.addressrequest.createrequest

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.doAfterTextChanged
import androidx.navigation.fragment.findNavController
import com.google.android.material.chip.Chip
import javax.inject.Inject
import nl.elridex.addressrequest.databinding.FragmentCreateRequestBinding
import nl.elridex.addressrequest.extensions.setupNavGraphNavigationWithInsetter
import nl.elridex.addressrequest.services.model.AddressRequest
import nl.elridex.app.RequestStatus
import nl.elridex.app.fragment.ViewBindingBaseFragment
import nl.elridex.app.utils.SharingUtils
import nl.elridex.app.utils.ViewBindingHolder
import nl.elridex.app.utils.ViewBindingHolderImpl
import nl.elridex.coreui.extensions.setVisible

/**
 * Lets the user pick a reason (or type one), creates the address request and shares its link.
 */
internal class CreateRequestFragment : ViewBindingBaseFragment(),
    ViewBindingHolder<FragmentCreateRequestBinding> by ViewBindingHolderImpl() {

    @Inject
    lateinit var viewModel: CreateRequestViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentCreateRequestBinding.inflate(inflater, container, false)
            .let { initBinding(it, this) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireBinding {
            setupNavGraphNavigationWithInsetter(toolbar)

            // With WhatsApp installed it gets a button of its own beside the general share.
            val whatsapp = SharingUtils().isWhatsappInstalled(requireContext())
            // Only one share layout is ever visible. With WhatsApp there are two buttons side by
            // side; without it there is a single full-width general button.
            addressRequestWhatsappShare.setVisible(whatsapp)
            addressRequestShare.setVisible(whatsapp)
            addressRequestShareFullWidth.setVisible(!whatsapp)
            // The field starts hidden and is shown only by the selectedReason observer when a
            // free-text reason is chosen.
            addressRequestFreeTextReason.setVisible(false)

            // Both general buttons create with OTHER. The share type goes through the view model
            // and comes back in the creation result, so share() knows which intent to build.
            addressRequestWhatsappShare.setOnClickListener { createRequest(AddressShareType.WHATSAPP) }
            addressRequestShare.setOnClickListener { createRequest(AddressShareType.OTHER) }
            addressRequestShareFullWidth.setOnClickListener { createRequest(AddressShareType.OTHER) }
            // A null Editable becomes an empty string, so the view model always gets a non-null
            // reason text.
            addressRequestFreeTextReasonText.doAfterTextChanged { viewModel.setFreeTextReason(it?.toString().orEmpty()) }
        }
        // The observers are bound to the view lifecycle, so they stop with the view. Reasons are
        // requested anew each time the view is created.
        startObserving()
        viewModel.retrieveReasons(requireContext())
    }

    override fun track() = Unit

    private fun createRequest(shareType: AddressShareType) {
        viewModel.createAddressRequest(requireContext(), shareType)
    }

    private fun showReasons(reasons: List<AddressRequestReason>) = requireBinding {
        // Clearing first keeps chips from piling up when reasons arrive again, for example after a
        // retry.
        addressRequestChipGroup.removeAllViews()
        reasons.forEachIndexed { index, reason ->
            addressRequestChipGroup.addView(
                Chip(requireContext()).apply {
                    text = reason.name
                    isCheckable = true
                    // The chip passes its position, not the reason, so the selection indexes into
                    // the same list order. With reasons [A, B, C], tapping the second chip calls
                    // selectReason(1).
                    setOnClickListener { viewModel.selectReason(index) }
                },
            )
        }
    }

    private fun share(shareType: AddressShareType, addressRequest: AddressRequest) {
        // The tracking event is sent before the share activity starts, whether or not the user
        // finishes sharing.
        viewModel.trackAddressRequestSendAdjustEvent()
        val message = viewModel.getShareMessage(addressRequest)
        val intent = when (shareType) {
            AddressShareType.WHATSAPP -> SharingUtils().getShareWhatsappMessageIntent(message)
            // The request name is passed for both of the chooser intent's first two arguments.
            AddressShareType.OTHER -> SharingUtils().getShareUriChooserIntent(addressRequest.name, addressRequest.name, message)
        }
        startActivity(intent)
        // The screen pops right after starting the share activity, so coming back from sharing
        // lands on the previous destination.
        findNavController().popBackStack()
    }

    private fun startObserving() {
        viewModel.addressRequestReasonsRequestStatus.observe(viewLifecycleOwner) { status ->
            when (status) {
                is RequestStatus.Success -> showReasons(status.requireData())
                is RequestStatus.Error -> errorViewHelper.showError(activity, status.error, { viewModel.retrieveReasons(requireContext()) }, {})
                else -> Unit
            }
        }
        viewModel.selectedReason.observe(viewLifecycleOwner) { reason ->
            requireBinding { addressRequestFreeTextReason.setVisible(reason?.isFreeText == true) }
        }
        viewModel.createAddressRequestRequestStatus.observe(viewLifecycleOwner) { status ->
            requireBinding { createRequestInlineLoader.setVisible(status is RequestStatus.Loading) }
            when (status) {
                is RequestStatus.Success -> status.requireData().let { (shareType, request) -> share(shareType, request) }
                is RequestStatus.Error -> errorViewHelper.showError(activity, status.error, null, {})
                else -> Unit
            }
        }
    }
}
