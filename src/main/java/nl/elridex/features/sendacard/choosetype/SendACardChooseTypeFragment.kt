/*
 * Lists the send-a-card catalogue and starts an order for the type that is tapped. The view
 * model's catalogue status drives the screen: Loading shows a loader, Success fills the adapter,
 * and Error shows an error view. That view can retry the load, or log the failure and close the
 * activity. Tapping a row asks the view model to create an order for that item, then navigates to
 * the next step.
 */
package nl.elridex.features.sendacard.choosetype

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.navigation.fragment.findNavController
import javax.inject.Inject
import nl.elridex.app.RequestStatus
import nl.elridex.app.fragment.BaseFragment
import nl.elridex.app.tracking.AnalyticsKey
import nl.elridex.features.R.id.send_a_card_choose_type_recyclerview
import nl.elridex.core.errors.AppError
import nl.elridex.core.extensions.TAG
import nl.elridex.core.logging.ElriDexLogger
import nl.elridex.services.services.sendacard.SendACardCatalogueItem
import nl.tpp.mobile.android.features.R

class SendACardChooseTypeFragment : BaseFragment() {

    private lateinit var adapter: SendACardChooseTypeAdapter

    @Inject
    lateinit var viewModel: SendACardChooseTypeViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        inflateWithDataBindingUtil(
            inflater,
            R.layout.send_a_card_choose_type,
            container,
            false
        )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The adapter starts empty, so rows appear only once the catalogue status reports Success.
        adapter = SendACardChooseTypeAdapter(emptyList(), requireContext(), ::onClick)

        with(view.findViewById<RecyclerView>(send_a_card_choose_type_recyclerview)) {
            layoutManager = LinearLayoutManager(this@SendACardChooseTypeFragment.context)
            adapter = this@SendACardChooseTypeFragment.adapter
            // Item animations are off, so the full-list refresh in showItems redraws rows without
            // change animations.
            itemAnimator = null
        }

        viewModel.catalogueRequestStatus.observe(viewLifecycleOwner) { requestStatus ->
            hideLoader()

            when (requestStatus) {
                is RequestStatus.Loading -> showLoader()
                is RequestStatus.Success -> showItems(requestStatus.requireData())
                is RequestStatus.Error -> showError(requestStatus.error)
                else -> Unit
            }
        }
    }

    private fun onClick(clickedItem: SendACardCatalogueItem) {
        viewModel.createNewOrder(clickedItem)
        findNavController().navigate(R.id.action_sendACard_next)
    }

    private fun showError(appError: AppError) {
        errorViewHelper.showError(
            context,
            appError,
            onRetry = { viewModel.loadCatalogue() },
            onFailure = {
                ElriDexLogger.error(TAG(), it) { "Retrieving the catalogue for send a card failed." }
                activity?.finish()
            }
        )
    }

    private fun showItems(availableCatalogueItems: List<SendACardCatalogueItem>) {
        // Any null entries are dropped before the list goes to the adapter, and then every row is
        // refreshed at once.
        adapter.items = availableCatalogueItems.filterNotNull()
        adapter.notifyDataSetChanged()
    }

    override fun track() {
        analyticsService.trackState(activity?.intent, AnalyticsKey.KaartjeVersturenKaartKeuze)
    }
}
