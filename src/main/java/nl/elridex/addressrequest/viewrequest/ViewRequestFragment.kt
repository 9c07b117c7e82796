/*
 * Shows one request's replies in a swipe-to-refresh list loaded by ViewRequestViewModel on every
 * resume, pull or retry. A toolbar item opens the download screen for this request, and the
 * adapter's share action shares the request link. Tapping a reply opens its contact details; when
 * args.forResult is set, it instead stores the reply's address through the view model and finishes
 * the activity. Opening the view marks the request as read, and a successful delete status pops
 * back.
 */
package nl.elridex.addressrequest.viewrequest

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import javax.inject.Inject
import nl.elridex.addressrequest.R
import nl.elridex.addressrequest.databinding.FragmentViewRequestBinding
import nl.elridex.addressrequest.downloadAddresses.DownloadAddressesParam
import nl.elridex.addressrequest.extensions.setupNavGraphNavigationWithInsetter
import nl.elridex.addressrequest.services.model.AddressReply
import nl.elridex.app.RequestStatus
import nl.elridex.app.fragment.ViewBindingBaseFragment
import nl.elridex.app.utils.SharingUtils
import nl.elridex.app.utils.ViewBindingHolder
import nl.elridex.app.utils.ViewBindingHolderImpl

/**
 * One address request with its replies; when opened for a result, picking a reply hands its
 * address back and closes the activity.
 */
internal class ViewRequestFragment : ViewBindingBaseFragment(),
    ViewBindingHolder<FragmentViewRequestBinding> by ViewBindingHolderImpl() {

    /**
     * Carries the request, which goes into the download route, and the forResult flag that decides
     * what a reply tap does.
     */
    val args: ViewRequestFragmentArgs by navArgs()

    @Inject
    lateinit var viewModel: ViewRequestViewModel

    /**
     * The adapter starts with an empty list and gets its items once replies load. The first
     * callback handles a reply tap and the second the share action.
     */
    private val adapter = ViewRequestAdapter(emptyList(), { reply -> showReply(reply) }, { shareRequest() })

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentViewRequestBinding.inflate(inflater, container, false)
            .let { initBinding(it, this) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireBinding {
            setupNavGraphNavigationWithInsetter(toolbar)
            toolbar.title = viewModel.name
            viewRequestList.layoutManager = LinearLayoutManager(context)
            viewRequestList.adapter = adapter
            // A pull reloads through refresh(), the same path onResume uses.
            viewRequestRefreshLayout.setOnRefreshListener { refresh() }
            toolbar.setOnMenuItemClickListener {
                // Returning true consumes the download item; any other item is left unhandled.
                if (it.itemId == R.id.addressrequest_menu_addresses_download) {
                    findNavController().navigate(ViewRequestFragmentDirections.actionDownload(DownloadAddressesParam.FromRequest(args.request)))
                    true
                } else {
                    false
                }
            }
        }
        viewModel.replyListRequestStatus.observe(viewLifecycleOwner) { status ->
            requireBinding { viewRequestRefreshLayout.isRefreshing = status is RequestStatus.Loading }
            when (status) {
                is RequestStatus.Success -> {
                    adapter.items = status.requireData()
                    // The whole list is replaced, so every row is redrawn.
                    adapter.notifyDataSetChanged()
                }
                is RequestStatus.Error -> errorViewHelper.showError(activity, status.error, { refresh() }, {})
                else -> Unit
            }
        }
        viewModel.deleteRequestStatus.observe(viewLifecycleOwner) { status ->
            if (status is RequestStatus.Success) findNavController().popBackStack()
        }
        // This runs when the view is created, not on resume, so coming back from contact details
        // does not mark the request again.
        viewModel.markRequestAsRead(requireContext())
    }

    override fun onResume() {
        super.onResume()
        // Replies reload on every resume, so the list is fresh after returning from another
        // screen.
        refresh()
    }

    override fun track() = Unit

    private fun refresh() {
        // Without a context the fragment is detached, and the reload is skipped.
        val context = context ?: return
        viewModel.retrieveReplies(context)
    }

    private fun shareRequest() {
        startActivity(SharingUtils().getShareUriChooserIntent(viewModel.name, viewModel.name, viewModel.shareMessage))
    }

    private fun showReply(reply: AddressReply) {
        // In result mode the address goes to the view model before finish(), while the activity is
        // still alive.
        if (args.forResult) {
            viewModel.setAddress(reply.sendAddress())
            requireActivity().finish()
        } else {
            // The reply identifier and the request name are the arguments of the contact details
            // screen.
            findNavController().navigate(ViewRequestFragmentDirections.actionContactDetails(reply.identifier, viewModel.name))
        }
    }
}
