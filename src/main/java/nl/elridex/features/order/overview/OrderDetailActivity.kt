/*
 * Shows one sent order as a list of its products followed by a total row, and offers a refund
 * action when the order's total is positive. The order comes in as a serializable extra put there
 * by createIntent, and it is read lazily on first access. Choosing the refund menu item calls
 * OrderDetailViewModel.retrieveRefundLink. The observer set up in onCreate then turns each status
 * on urlRequestStatus into a loader, an opened Uri or an error view. The inner adapter and view
 * holders all read this same order to build their rows.
 */
package nl.elridex.features.order.overview

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import nl.elridex.app.RequestStatus
import nl.elridex.app.extensions.getListIcon
import nl.elridex.app.extensions.open
import nl.elridex.coreui.extensions.setTextAndVisibility
import nl.elridex.app.tracking.AnalyticsKey
import nl.elridex.features.R.id
import nl.elridex.features.activity.NavigationFeaturesActivity
import nl.elridex.coreui.extensions.inflate
import nl.elridex.services.services.api.json.send.OrderItem
import nl.elridex.services.services.api.json.send.OrderOptionClassification
import nl.elridex.services.services.api.json.send.SendOrderJson
import nl.elridex.services.utils.CurrencyUtils
import nl.elridex.core.utils.DateUtils
import nl.tpp.mobile.android.features.R
import javax.inject.Inject

class OrderDetailActivity : NavigationFeaturesActivity() {

    override val layoutResource get() = R.layout.activity_order_detail
    /**
     * The cast throws if the activity was started without the ORDER extra, so start it only
     * through createIntent.
     */
    val order: SendOrderJson by lazy(LazyThreadSafetyMode.NONE) { intent.getSerializableExtra(ORDER) as SendOrderJson }

    @Inject
    lateinit var viewModel: OrderDetailViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = getString(R.string.order_number, order.orderNumber)

        findViewById<RecyclerView>(id.order_detail_list).apply {
            layoutManager = LinearLayoutManager(this@OrderDetailActivity)
            adapter = OrderDetailAdapter(order).apply { notifyDataSetChanged() }
        }

        // hideLoader runs first for every status, so the loader stays only while the status is
        // Loading and is cleared once Success, Error or any other status arrives.
        viewModel.urlRequestStatus.observe(this) { status ->
            hideLoader()
            when (status) {
                is RequestStatus.Loading -> showLoader()
                is RequestStatus.Success -> status.requireData().open(this@OrderDetailActivity, analyticsService)
                is RequestStatus.Error -> errorViewHelper.showError(this@OrderDetailActivity, status.error)
                else -> Unit
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_order_actions, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.menu_refund -> {
                viewModel.retrieveRefundLink()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * The refund item is shown only when the order's total price is above zero; a total of 0 hides
     * it.
     */
    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        menu?.findItem(R.id.menu_refund)?.apply {
            isVisible = when {
                this@OrderDetailActivity.order.totalPrice > 0 -> true
                else -> false
            }
        }

        return super.onPrepareOptionsMenu(menu)
    }

    override fun track() = analyticsService.trackState(intent, AnalyticsKey.BestellingDetail)

    inner class OrderDetailAdapter(val order: SendOrderJson) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        // One row per order item plus a trailing total row, so an order with no items still shows
        // its total.
        override fun getItemCount() = order.items.size + 1

        // The row at index items.size, which is always the last one, gets type 1 (total), and
        // every other row gets type 0 (product); with 3 items, positions 0 to 2 are products and
        // position 3 is the total.
        override fun getItemViewType(position: Int) = when (order.items.size) {

            position -> 1
            else -> 0
        }

        // getOrNull guards the product lookup, and the flag marks the last product, whose
        // separator is hidden so none is drawn just above the total row.
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            when (holder) {
                is OrderDetailProductViewHolder -> order.items.getOrNull(position)?.let { holder.update(it, (order.items.size - 1) == position) }
                is OrderDetailBottomViewHolder -> holder.update(order)
            }
        }

        // Type 0 inflates a product row; any other type inflates the total row.
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = when (viewType) {
            0 -> OrderDetailProductViewHolder(parent.inflate(R.layout.order_detail_item))
            else -> OrderDetailBottomViewHolder(parent.inflate(R.layout.order_detail_total))
        }
    }

    inner class OrderDetailBottomViewHolder(val view: View) : RecyclerView.ViewHolder(view) {

        fun update(json: SendOrderJson) {
            view.findViewById<TextView>(id.order_total_price).text = CurrencyUtils().formatCurrency(this@OrderDetailActivity, json.totalPrice.toLong(), false, false)
        }

    }

    inner class OrderDetailProductViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        fun update(item: OrderItem, isLast: Boolean) {

            itemView.findViewById<View>(id.order_detail_separator).visibility = if (isLast) View.GONE else View.VISIBLE

            itemView.findViewById<TextView>(id.order_title).text = item.product?.getTitle(this@OrderDetailActivity)
            itemView.findViewById<TextView>(id.order_validity).setTextAndVisibility(item.expirationDate?.let { getString(R.string.valid_until, DateUtils().formatShortDate(itemView.context, it)) })
            itemView.findViewById<TextView>(id.order_country).setTextAndVisibility(item.product?.countryName)

            // Falls back to resource 0 when the product or its presentation type is missing.
            itemView.findViewById<ImageView>(id.order_icon).setImageResource(item.product?.run { presentationType?.getListIcon(averageWeight) } ?: 0)

            itemView.findViewById<TextView>(id.order_price).text = CurrencyUtils().formatCurrency(this@OrderDetailActivity, item.totalPrice.toLong(), false, false)

            // For pickup-at-sender orders with a positive option price, that order-level price is
            // added on a second line under each product's own price, as "<item price>\n+ <option
            // price>".
            if (order.orderOption?.orderOptionClassification == OrderOptionClassification.SenderOptionPickupAtSender && (order.orderOption?.totalPrice ?: 0) > 0) {
                val orderOptionPrice = CurrencyUtils().formatCurrency(this@OrderDetailActivity, order.orderOption?.totalPrice?.toLong() ?: 0L, false, false)

                itemView.findViewById<TextView>(id.order_price).text = "${itemView.findViewById<TextView>(id.order_price).text}\n+ $orderOptionPrice"
            }
            // The recipient's formatted text is passed only when the address has a postal code;
            // otherwise null is passed.
            itemView.findViewById<TextView>(id.order_address).setTextAndVisibility(item.recipient?.address?.postalCode?.let { item.recipient?.formatted })
        }

    }

    companion object {

        private const val ORDER = "ORDER"

        /**
         * The order travels as a serializable extra under ORDER, which is the key the lazy order
         * property reads back.
         */
        fun createIntent(context: Context, json: SendOrderJson): Intent {
            return Intent(context, OrderDetailActivity::class.java).apply {
                putExtra(ORDER, json)
            }
        }
    }
}
