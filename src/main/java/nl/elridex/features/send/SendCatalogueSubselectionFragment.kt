/*
 * Shows one weight class from the send catalogue: its icon, title and base price, a list of its
 * products and, for parcels only, a row that opens a web page. Rendering happens both when the
 * view is created and whenever viewModel is assigned, so either can come first. Tapping a product
 * row passes the weight class and that product to sendParcelActivity. The location row first goes
 * through orderService.showExitingAlertOrContinue before the browser opens.
 */
package nl.elridex.features.send

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import javax.inject.Inject
import nl.elridex.app.extensions.headerIcon
import nl.elridex.coreui.extensions.setVisible
import nl.elridex.app.tracking.AnalyticsKey
import nl.elridex.app.utils.Utils
import nl.elridex.features.order.OrderService
import nl.elridex.features.payment.PurchaseFlow
import nl.elridex.core.extensions.TAG
import nl.elridex.services.extensions.fromHtml
import nl.elridex.core.logging.ElriDexLogger
import nl.elridex.services.services.api.json.send.CatalogueProductJson
import nl.elridex.services.services.api.json.send.CatalogueWeightClassJson
import nl.elridex.services.services.api.json.send.PresentationType
import nl.tpp.mobile.android.features.R
import nl.elridex.features.R as FeaturesR

class SendCatalogueSubselectionFragment() : SendFragment() {
    @Inject
    lateinit var orderService: OrderService

    /**
     * Assigning a value re-renders at once if the view already exists; before onCreateView the
     * value is only stored and onViewCreated renders it later.
     */
    var viewModel: CatalogueWeightClassJson? = null
        set(value) {
            field = value
            view?.let { view -> renderViewModelIntoView(view = view) }
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = inflateWithDataBindingUtil(inflater, R.layout.send_catalogue_subselection_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        renderViewModelIntoView(view = view)
    }

    /**
     * Does nothing until both viewModel and a context are present. Each call builds a fresh
     * adapter, so repeated assignments replace the list rather than merge into it.
     */
    fun renderViewModelIntoView(view: View) {
        val viewModel = viewModel ?: return
        val context = context ?: return
        sendParcelActivity?.setTitle(R.string.send_subselection_title)
        view.findViewById<ImageView>(FeaturesR.id.shipment_classification_image).setImageResource(viewModel.headerIcon)
        view.findViewById<TextView>(FeaturesR.id.shipment_classification_text).text = viewModel.getTitle(context)
        // getFormatted returns the visible text first and the spoken description second; a null
        // basePrice leaves both fields null, which clears the price text.
        val (price, priceDescription) = viewModel.basePrice?.getFormatted(requireActivity(), free = false, allowEmptyString = false) ?: Pair(null, null)
        view.findViewById<TextView>(FeaturesR.id.shipment_classification_price).text = price
        view.findViewById<TextView>(FeaturesR.id.shipment_classification_price).contentDescription = priceDescription
        view.findViewById<RecyclerView>(FeaturesR.id.list).layoutManager = LinearLayoutManager(activity)
        // A null product list shows an empty list instead of failing.
        view.findViewById<RecyclerView>(FeaturesR.id.list).adapter = MyAdapter(viewModel.products.orEmpty(), viewModel)
        // The click listener is set only in the Parcel branch; for other types the row is hidden
        // instead.
        if (viewModel.presentationType == PresentationType.Parcel) {
            view.findViewById<RelativeLayout>(FeaturesR.id.shipment_to_elridex_location).setVisible(true)
            view.findViewById<RelativeLayout>(FeaturesR.id.shipment_to_elridex_location).setOnClickListener { sendToElriDexLocation() }
        } else {
            view.findViewById<RelativeLayout>(FeaturesR.id.shipment_to_elridex_location).setVisible(false)
        }
    }

    /**
     * Returns silently when detached from a context.
     */
    fun sendToElriDexLocation() {
        val context = context ?: return
        orderService.showExitingAlertOrContinue(context, PurchaseFlow.Basket) {
            // viewModel is read again inside the callback because it may have been replaced or
            // cleared by the time the callback runs. The weight goes into the path as a whole
            // number, so any fraction is dropped by toInt().
            val viewModel = viewModel ?: return@showExitingAlertOrContinue
            // 2131820999 is the string resource holding the domain part of the URL
            val uri = Uri.parse("https://" + getString(R.string.base_url_nl) + getString(R.string.shipment_to_elridex_location_prefix, viewModel.averageWeight.toInt()))
            ElriDexLogger.debug(TAG()) { "setting url for elridex-location $uri" }
            Utils.openUriInBrowser(this@SendCatalogueSubselectionFragment.context, uri, analyticsService)
        }
    }

    /**
     * activity may be null here, in which case a null intent is passed on.
     */
    override fun track() {
        analyticsService.trackState(activity?.intent, AnalyticsKey.VersturenPakketlabelTypezending)
    }

    /**
     * Inner class, so rows can use the fragment's sendParcelActivity, getString and
     * requireActivity directly.
     */
    inner class MyAdapter(
        val dataset: List<CatalogueProductJson>,
        val viewModel: CatalogueWeightClassJson,
    ) : RecyclerView.Adapter<MyAdapter.ViewHolder>() {
        override fun getItemCount(): Int = dataset.size

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            holder.updateView(dataset[position])
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.send_catalogue_subselection_fragment_item, parent, false)
            return ViewHolder(view)
        }

        inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            init {
                itemView.setOnClickListener {
                    // The position is read when the row is tapped, not captured at bind time, so a
                    // recycled holder reports the row it currently shows.
                    sendParcelActivity?.presentProduct(weightClass = viewModel, product = dataset[this.getAdapterPosition()])
                }
            }

            /**
             * Without an additional price above zero, the header and its description are both the
             * plain classification title. Otherwise the title and price are merged through the
             * additional_price template twice: the formatted text goes on screen and the spoken
             * variant goes into the content description, each parsed as HTML.
             */
            fun updateView(product: CatalogueProductJson) {
                var header: CharSequence = getString(product.productClassification.title)
                var contentDescription: CharSequence = header
                product.additionalPrice?.let { price ->
                    if (price.priceIncl > 0) {
                        val priceString = price.getFormatted(requireActivity(), free = false, allowEmptyString = false)
                        contentDescription = requireContext().getString(R.string.additional_price, header, priceString.second).fromHtml()
                        header = requireContext().getString(R.string.additional_price, header, priceString.first).fromHtml()
                    }
                }
                itemView.findViewById<TextView>(R.id.header).text = header
                itemView.findViewById<TextView>(R.id.header).contentDescription = contentDescription
                itemView.findViewById<TextView>(R.id.description).text = product.description
            }
        }
    }
}
