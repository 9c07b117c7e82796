/*
 * Shows each item of a reroute payment model as a row in a RecyclerView. The item count comes from
 * the model's items list, and onCreateViewHolder inflates one row layout per holder.
 * onBindViewHolder passes the item at a position to its holder, which fills in the count,
 * description and line-total views. The list is read at bind time, so rows show whatever the items
 * list holds when they are bound.
 */
package nl.elridex.features.reroute

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import nl.elridex.features.R.id
import nl.elridex.services.utils.CurrencyUtils
import nl.tpp.mobile.android.features.R

class PaymentItemsAdapter(val paymentModel: ReroutePaymentModel) :
    RecyclerView.Adapter<PaymentItemsAdapter.ViewHolder>() {
    override fun getItemCount() = paymentModel.items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = paymentModel.items[position]
        holder.setPaymentModel(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val view = layoutInflater.inflate(R.layout.payment_summary_stampcode_item, parent, false)
        return ViewHolder(view)
    }

    inner class ViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        fun setPaymentModel(paymentItem: ReroutePaymentModel.PaymentItem) {
            // The count gets an "x" suffix, so a count of 3 is shown as "3x".
            itemView.findViewById<TextView>(id.count_text_view).text = "${paymentItem.count}x"
            itemView.findViewById<TextView>(id.item_title_text_view).text = paymentItem.orderDescription

            // The line total is the amount times the count, converted to Long only after
            // multiplying; for example, an amount of 250 with a count of 2 passes 500 to the
            // formatter.
            val price = CurrencyUtils().formatCurrency(
                itemView.context,
                (paymentItem.amount * paymentItem.count).toLong(),
                false,
                false
            )

            itemView.findViewById<TextView>(id.price).text = price
        }
    }
}
