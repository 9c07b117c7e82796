/*
 * Shows a pull-to-refresh list of address replies and handles a tap on a reply in one of two
 * modes, picked by the forResult navigation argument. In result mode the tap stores the reply's
 * send address in the view model and finishes the activity. Otherwise the tap opens contact
 * details for that reply. The view model's replyListRequestStatus drives the refresh spinner, the
 * list contents and error display. A reload is requested on every resume and on every
 * pull-to-refresh. The download menu item stays hidden until a loaded list contains at least one
 * AddressReplyItem.
 */
package nl.elridex.addressrequest.viewallreplies

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import dev.chrisbanes.insetter.applyInsetter
import javax.inject.Inject
import nl.elridex.addressrequest.R
import nl.elridex.addressrequest.databinding.FragmentViewAllRepliesBinding
import nl.elridex.addressrequest.downloadAddresses.DownloadAddressesParam
import nl.elridex.addressrequest.extensions.setupNavGraphNavigationWithInsetter
import nl.elridex.addressrequest.services.model.AddressReply
import nl.elridex.app.RequestStatus
import nl.elridex.app.fragment.ViewBindingBaseFragment
import nl.elridex.app.tracking.TrackingParam
import nl.elridex.app.tracking.analytics.AnalyticsKey
import nl.elridex.app.utils.ViewBindingHolder
import nl.elridex.app.utils.ViewBindingHolderImpl
import nl.elridex.core.utils.noOp

internal class ViewAllRepliesFragment : ViewBindingBaseFragment(),
    ViewBindingHolder<FragmentViewAllRepliesBinding> by ViewBindingHolderImpl() {

    private val args: ViewAllRepliesFragmentArgs by navArgs()
    /**
     * Lazy, so the bundle is only read on first use; a missing forResult argument makes fromBundle
     * throw at that point rather than at construction.
     */
    private val forResult: Boolean by lazy { args.forResult }

    @Inject
    lateinit var viewModel: ViewAllRepliesViewModel

    /**
     * The adapter starts empty and lives as long as the fragment instance, so it survives view
     * recreation; items are only filled in by showReplyData.
     */
    private val adapter = ViewAllRepliesAdapter(emptyList()) { reply -> showAddressReplyDetails(reply) }

    init {
        // Set in init, before the adapter is attached to the RecyclerView, because RecyclerView
        // refuses a stable-id change once observers are registered.
        adapter.setHasStableIds(true)
    }

    private fun downloadAddresses() {
        val direction =
            ViewAllRepliesFragmentDirections.allRepliesToDownload(
                DownloadAddressesParam.FromAllReplies,
            )
        findNavController().navigate(direction)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentViewAllRepliesBinding.inflate(inflater, container, false)
            .let { initBinding(it, this) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireBinding {
            setupNavGraphNavigationWithInsetter(toolbar)

            viewRequestList.applyInsetter {
                type(navigationBars = true) {
                    padding(bottom = true)
                }
            }

            viewRequestList.layoutManager = LinearLayoutManager(context)
            viewRequestList.adapter = adapter
            viewRequestList.itemAnimator = null
            viewRequestRefreshLayout.setOnRefreshListener { refresh() }
        }
        // Observing starts after the binding is set up because the observer touches the toolbar
        // and the refresh layout through requireBinding.
        startObserving()
        initializeMenu()
    }

    override fun onResume() {
        super.onResume()
        // Reloading on each resume refreshes the list after returning from contact details or the
        // download screen.
        refresh()
    }

    override fun track() = Unit

    private fun initializeMenu() = requireBinding {
        // Hidden until updateMenuItems finds at least one reply item, so the download action can't
        // be chosen before data arrives.
        toolbar.menu.findItem(R.id.addressrequest_menu_addresses_download)?.isVisible = false
        toolbar.setOnMenuItemClickListener {
            when (it.itemId) {
                R.id.addressrequest_menu_addresses_download -> {
                    downloadAddresses()
                    true
                }
                else -> false
            }
        }
    }

    private fun refresh() {
        // Skips the reload when the fragment is not attached to a context.
        val context = context ?: return
        viewModel.retrieveReplies(context)
    }

    private fun showAddressReplyDetails(reply: AddressReply) {
        if (forResult) {
            analyticsUseCase.trackAction(AnalyticsKey.AdreskeuzeAdresverzoekGekozen)
            viewModel.setAddress(reply.sendAddress())
            // Finishing the activity ends the picking flow, so the view model's setAddress must
            // hold the chosen address where the caller can read it.
            requireActivity().finish()
        } else {
            findNavController().navigate(
                ViewAllRepliesFragmentDirections.actionContactDetails(
                    reply.identifier,
                    null
                )
            )
        }
    }

    private fun showInlineLoader(show: Boolean) = requireBinding {
        viewRequestRefreshLayout.isRefreshing = show
    }

    private fun showReplyData(data: List<AddressReplyListDataType>) {
        updateMenuItems(data)

        val key = if (forResult) {
            AnalyticsKey.AdreskeuzeAdresverzoekAlleadressen
        } else {
            AnalyticsKey.AdresverzoekAlleadressen
        }

        analyticsUseCase.trackState(
            activity?.intent,
            key,
            TrackingParam.AdresverzoekAantalVerzoeken(data.size)
        )

        adapter.items = data
        // The whole list is replaced at once, so every row is rebound on each successful load.
        adapter.notifyDataSetChanged()
    }

    private fun startObserving() {
        viewModel.replyListRequestStatus.observe(viewLifecycleOwner) {
            // The spinner is shown only for Loading; Success, Error, Cancelled and null all hide
            // it.
            val showLoader = it is RequestStatus.Loading
            showInlineLoader(showLoader)
            when (it) {
                is RequestStatus.Success<List<AddressReplyListDataType>> ->
                    showReplyData(it.requireData())
                is RequestStatus.Error -> errorViewHelper.showError(
                    activity,
                    it.error,
                    { refresh() },
                    {},
                )
                is RequestStatus.Cancelled,
                null,
                is RequestStatus.Loading,
                -> noOp()
            }
        }
    }

    private fun updateMenuItems(data: List<AddressReplyListDataType>) = requireBinding {
        // For example, a list holding only non-reply entries hides the item, and a list with one
        // AddressReplyItem among other entries shows it.
        toolbar.menu.findItem(R.id.addressrequest_menu_addresses_download)
            ?.isVisible = data.filterIsInstance<AddressReplyListDataType.AddressReplyItem>().isNotEmpty()
    }
}
