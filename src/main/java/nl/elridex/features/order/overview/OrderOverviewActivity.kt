/*
 * Shows the user's orders as a list of cards, loaded through the injected view model each time the
 * screen resumes or the user pulls to refresh. onCreate wires up the list and the refresh gesture,
 * then observes the view model's request status. Loading shows a loader, success hands the orders
 * to handleOrderData, and an error shows a retry that calls retrieveOrders(false). The adapter
 * holds the current order list in a mutable field that handleOrderData replaces. Each view holder
 * fills one card and opens the detail screen when tapped.
 */
package nl.elridex.features.order.overview

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import javax.inject.Inject
import nl.elridex.app.RequestStatus
import nl.elridex.coreui.extensions.getColorByAttrRef
import nl.elridex.app.extensions.labelColor
import nl.elridex.app.extensions.getListIcon
import nl.elridex.coreui.extensions.setTextAndVisibility
import nl.elridex.coreui.extensions.setVisible
import nl.elridex.app.tracking.AnalyticsKey
import nl.elridex.app.tracking.analytics.lorrovia.LorroviaEvent
import nl.elridex.coreui.components.customviews.ElriDexCardView
import nl.elridex.features.R.id
import nl.elridex.features.activity.NavigationFeaturesActivity
import nl.elridex.coreui.extensions.inflate
import nl.elridex.services.extensions.fromHtml
import nl.elridex.services.services.api.json.send.SendOrderJson
import nl.elridex.services.utils.CurrencyUtils
import nl.elridex.core.utils.DateUtils
import nl.tpp.mobile.android.features.R

class OrderOverviewActivity : NavigationFeaturesActivity() {

    @Inject lateinit var viewModel: OrderOverviewViewModel

    val adapter = OrderOverviewAdapter(listOf()).apply { setHasStableIds(true) }

    /**
     * Swaps in the whole list and redraws every row, since no per-item change is computed; the
     * empty-state layout is shown only when the new list is empty.
     */
    fun handleOrderData(orders: List<SendOrderJson>) {
        adapter.orders = orders
        adapter.notifyDataSetChanged()
        findViewById<RecyclerView>(id.order_overview_list).setVisible(true)
        findViewById<LinearLayout>(id.order_overview_list_empty).setVisible(orders.isEmpty())
    }

    class OrderOverviewAdapter(var orders: List<SendOrderJson>) : RecyclerView.Adapter<OrderOverviewViewHolder>() {
        override fun getItemCount() = orders.size

        /**
         * IDs come from the order number's hash, so a row keeps its ID across full reloads as long
         * as its order number is unchanged.
         */
        override fun getItemId(position: Int) = orders[position].orderNumber.hashCode().toLong()

        /**
         * getOrNull returns null for a position past the end, which leaves the holder untouched
         * and yields Unit to match the override's return type.
         */
        override fun onBindViewHolder(holder: OrderOverviewViewHolder, position: Int) = orders.getOrNull(position)?.let { holder.updateView(it) } ?: Unit

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderOverviewViewHolder {
            return OrderOverviewViewHolder(parent.inflate(R.layout.order_overview_item))
        }
    }

    class OrderOverviewViewHolder(val view: View) : RecyclerView.ViewHolder(view) {

        fun gotoDetail(json: SendOrderJson) {
            itemView.context.startActivity(OrderDetailActivity.createIntent(itemView.context, json))
        }

        /**
         * Runs on every bind, so each field is rewritten because a recycled holder still shows the
         * previous order.
         */
        fun updateView(order: SendOrderJson) {
            itemView.setOnClickListener {
                gotoDetail(order)
            }

            itemView.findViewById<TextView>(id.order_title).text = itemView.context.getString(nl.tpp.mobile.android.features.R.string.order_number, order.orderNumber)

            itemView.findViewById<TextView>(id.order_status).text = order.orderStatus?.let {
                itemView.context.getString(nl.tpp.mobile.android.features.R.string.order_status, itemView.context.getString(it.statusLabelResId))
            } ?: ""

            // Without a status, fall back to the theme's default text colour attribute
            itemView.findViewById<TextView>(id.order_status).setTextColor(order
                .orderStatus?.labelColor?.let { view.context.getColorByAttrRef(it) }
                ?: view.context.getColorByAttrRef(2130968796))

            // Cleared first so a recycled row whose order has no date does not keep the old date.
            itemView.findViewById<TextView>(id.order_date).text = ""

            order.orderDate?.let {
                itemView.findViewById<TextView>(id.order_date).text = itemView.context.getString(
                    nl.tpp.mobile.android.features.R.string.order_date,
                    DateUtils().formatLongDateTimeDetailed(itemView.context, it)
                )
            }

            // The total is converted to Long before formatting, and both flags are passed as
            // false.
            val totalPrice = CurrencyUtils().formatCurrency(itemView.context, order.totalPrice.toLong(), false, false)

            // The item count picks the plural form, but the first format argument is the count
            // minus one, the products beyond the one shown. For example, 3 items passes 2.
            itemView.findViewById<ElriDexCardView>(id.order_overview_item_card)
                .primaryActionText = (
                    itemView.context.resources.getQuantityString(R.plurals.order_show_products, order.items.size, order.items.size - 1, totalPrice)
                    .fromHtml()
                )

            itemView.findViewById<ElriDexCardView>(id.order_overview_item_card).setPrimaryAction {
                gotoDetail(order)
            }

            // Only the first item's product is shown; with no items or no product, null is passed
            // to both text views.
            val product = order.items.firstOrNull()?.product
            itemView.findViewById<TextView>(id.order_first_product).setTextAndVisibility(product?.getTitle(itemView.context))
            itemView.findViewById<TextView>(id.order_first_product_country).setTextAndVisibility(product?.countryName)

            (product?.presentationType?.getListIcon(product.averageWeight))?.let {
                // Set only when the presentation type yields an icon for the product's average
                // weight.
                itemView.findViewById<ImageView>(id.order_first_product_icon).setImageResource(it)
            }
        }
    }

    override val layoutResource: Int get() {
        return R.layout.activity_order_overview
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        findViewById<RecyclerView>(id.order_overview_list).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(id.order_overview_list).adapter = adapter
        findViewById<SwipeRefreshLayout>(id.refresh_layout).setOnRefreshListener { refresh() }

        viewModel.orderOverviewRequestStatus.observe(this) { requestStatus ->
            val isLoading = requestStatus is RequestStatus.Loading

            // Any status other than loading ends both the full-screen loader and the
            // pull-to-refresh spinner before the result is handled.
            if (!isLoading) {
                hideLoader()
                findViewById<SwipeRefreshLayout>(id.refresh_layout).isRefreshing = false
            }

            when {
                // A pull-to-refresh already shows its own spinner, so the full-screen loader
                // appears only for loads that the gesture did not start.
                isLoading && !findViewById<SwipeRefreshLayout>(id.refresh_layout).isRefreshing -> showLoader()
                requestStatus is RequestStatus.Success -> handleOrderData(requestStatus.requireData())
                requestStatus is RequestStatus.Error -> errorViewHelper.showError(this@OrderOverviewActivity, requestStatus.error) {
                    viewModel.retrieveOrders(false)
                }
            }
        }

        lorroviaService.triggerEvent(this, LorroviaEvent.Generic)
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, including the first one after onCreate, so returning to the screen
        // reloads the orders.
        viewModel.retrieveOrders(false)
    }

    fun refresh() {
        // Passes true, unlike the calls from onResume and the error retry.
        viewModel.retrieveOrders(true)
    }

    override fun track() {
        analyticsService.trackState(intent, AnalyticsKey.BestellingOverzicht)
    }
}
