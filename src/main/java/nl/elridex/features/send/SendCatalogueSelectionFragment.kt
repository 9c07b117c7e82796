/*
 * Shows a sendable-parcel catalogue of weight classes plus an international entry, and routes taps
 * onward. Setting up the view attaches the list and requests prices, then two observers react to
 * the view model: the catalogue status fills the adapter's dataset, and the international link
 * status opens the returned link. The inner adapter uses each row's layout id as its view type, so
 * creating and binding both dispatch on that id. Tapping the international row passes through an
 * order-service exit alert before the link is requested, and the answer comes back through the
 * second observer.
 */
package nl.elridex.features.send

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import javax.inject.Inject

import nl.elridex.app.RequestStatus
import nl.elridex.app.extensions.formatStartingFromPrice
import nl.elridex.app.extensions.listIcon
import nl.elridex.app.extensions.open
import nl.elridex.app.tracking.AnalyticsKey
import nl.elridex.features.order.OrderService
import nl.elridex.features.payment.PurchaseFlow
import nl.elridex.services.extensions.dimensionsContentDescription
import nl.tpp.mobile.android.features.R

class SendCatalogueSelectionFragment : SendFragment() {

    @Inject
    lateinit var orderService: OrderService
    @Inject
    lateinit var viewModel: SendCatalogueSelectionViewModel

    /**
     * Starts empty and is filled only when the catalogue status turns Success; its listener
     * triggers the link request whose result the second observer handles.
     */
    val adapter = MyAdapter(emptyList()) { viewModel.retrieveInternationalParcelLink() }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        inflater.inflate(R.layout.send_list_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        renderViewModelIntoView(view)
        viewModel.catalogueListRequestStatus.observe(viewLifecycleOwner, { status ->
            when (status) {
                is RequestStatus.Loading -> showLoader()
                else -> hideLoader()
            }
            when (status) {
                is RequestStatus.Success -> {
                    // Each success replaces the whole list, and notifyDataSetChanged redraws every
                    // row because no per-item diff is computed.
                    adapter.dataset = status.requireData()
                    adapter.notifyDataSetChanged()
                }
                is RequestStatus.Error -> errorViewHelper.showError(context, status.error, {
                    // Retry repeats the same price request that renderViewModelIntoView starts;
                    // the trailing callback closes the activity instead.
                    viewModel.getParcelPrices()
                }) { activity?.finish() }
                else -> Unit
            }
        })
        // The loader is hidden first on every status, then shown again only for Loading, so
        // Success and Error always leave it hidden. A status already held before this view was
        // created belongs to an earlier view.
        val earlierLinkStatus = viewModel.internationalParcelLinkRequestStatus.value
        viewModel.internationalParcelLinkRequestStatus.observe(viewLifecycleOwner, { status ->
            hideLoader()

            when (status) {
                is RequestStatus.Loading -> showLoader()
                is RequestStatus.Success -> if (status !== earlierLinkStatus) {
                    // When the fragment has no context the observer returns without opening
                    // anything.
                    status.requireData()
                        .open(context ?: return@observe, analyticsService)
                }
                is RequestStatus.Error -> errorViewHelper.showError(context, status.error)
                else -> Unit
            }
        })
    }

    fun renderViewModelIntoView(view: View) {
        sendParcelActivity?.setTitle(R.string.send_catalogue_title)

        val recycler = view.findViewById<RecyclerView>(nl.elridex.features.R.id.list)
        recycler.layoutManager = LinearLayoutManager(requireContext())
        recycler.adapter = adapter
        // Runs on every view creation, so each new view issues a fresh price request.
        viewModel.getParcelPrices()
    }

    override fun track() {
        // Reports the weight-selection screen state, passing the activity intent when there is
        // one.
        analyticsService.trackState(activity?.intent, AnalyticsKey.VersturenPakketlabelGewichtselectie)
    }

    inner class MyAdapter(
        var dataset: List<SendCatalogueListItem>,
        val internationalLinkListener: () -> Unit,
    ) :
        RecyclerView.Adapter<MyAdapter.ViewHolder>() {

        /**
         * Free-post weight classes get their own layout; the returned layout id is reused
         * unchanged by onCreateViewHolder for inflation and by onBindViewHolder for choosing a
         * binder.
         */
        override fun getItemViewType(position: Int) =
            when (val item = dataset[position]) {
                is SendCatalogueListItem.WeightClass ->
                    if (item.weightClass.isFreePost()) R.layout.send_catalogue_antwoordnummer_item
                    else R.layout.send_catalogue_parcel_item
                is SendCatalogueListItem.International -> R.layout.send_catalogue_parcel_international
            }

        override fun getItemCount() = dataset.size

        inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            init {
                itemView.setOnClickListener {
                    // The position is read at click time, so a tap maps to the dataset as it is
                    // then, not as it was when the holder was created.
                    when (val item = dataset[adapterPosition]) {
                        is SendCatalogueListItem.WeightClass -> sendParcelActivity?.presentWeightClass(
                            item.weightClass
                        )
                        is SendCatalogueListItem.International -> showInternalParcelFlow()
                    }
                }
            }
        }

        fun showInternalParcelFlow() {
            context?.let {
                // The link is requested only when the order service lets the user continue past
                // its alert for the basket flow.
                orderService.showExitingAlertOrContinue(it, PurchaseFlow.Basket) { internationalLinkListener() }
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            ViewHolder(
                LayoutInflater.from(parent.context).inflate(viewType, parent, false)
            )

        fun bindParcel(view: View, position: Int, showSeparator: Boolean) {
            val item = dataset[position] as? SendCatalogueListItem.WeightClass ?: return
            val weightClass = item.weightClass ?: return

            view.findViewById<ImageView>(R.id.icon).setImageResource(weightClass.listIcon)
            view.findViewById<TextView>(R.id.header).text = weightClass.getTitle(view.context)
            view.findViewById<TextView>(R.id.description).apply {
                text = weightClass.caption
                contentDescription = weightClass.caption?.dimensionsContentDescription(
                    view.context
                )
            }

            view.findViewById<TextView>(R.id.price).apply {
                // The result pairs the visible text (first) with its content description (second);
                // a null base price leaves both fields null.
                val formatted = weightClass.basePrice
                    ?.getFormatted(requireContext(), free = false, allowEmptyString = false)

                text = formatted?.first
                contentDescription = formatted?.second
            }
            view.findViewById<View>(R.id.parcel_separator).visibility = if (showSeparator) View.VISIBLE else View.GONE
        }

        fun bindFreepost(view: View, position: Int) {
            (dataset[position] as? SendCatalogueListItem.WeightClass)
                ?.weightClass
                ?.let { weightClass ->

                    view.findViewById<TextView>(R.id.header).text = weightClass.getTitle(view.context)
                    view.findViewById<ImageView>(R.id.icon).setImageResource(weightClass.listIcon)
                }
        }

        fun bindInternational(view: View, position: Int) {
            // The hard cast holds because only International items map to the international layout
            // in getItemViewType.
            val item = dataset[position] as SendCatalogueListItem.International
            view.findViewById<TextView>(R.id.price).text =
                view.context.formatStartingFromPrice(item.internationalStartingPrice)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            when (getItemViewType(position)) {
                R.layout.send_catalogue_parcel_item -> {
                    // The separator is hidden on the last three positions whatever their type:
                    // with 10 items, parcel rows at 0 to 6 show it and any at 7 to 9 do not.
                    val showSeparator = position < dataset.size - 3
                    bindParcel(holder.itemView, position, showSeparator)
                }
                R.layout.send_catalogue_antwoordnummer_item -> bindFreepost(holder.itemView, position)
                R.layout.send_catalogue_parcel_international -> bindInternational(holder.itemView, position)
            }
        }
    }
}
