/*
 * Binds the summary row of a card payment overview. The constructor connects the next button, the
 * terms switch and the terms container to the caller's callbacks, and setData later pushes order
 * state into those views. User actions leave only through the callbacks, while setData only sets
 * view state.
 */
package nl.elridex.features.sendacard.paymentoverview.viewholder

import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import nl.elridex.features.R
import nl.elridex.features.order.model.SendACardOrderModel
import nl.elridex.features.sendacard.paymentoverview.SendACardPaymentOverviewViewHolder
import nl.elridex.features.view.OrderTotalAmount
import nl.elridex.services.extensions.fromHtml
import nl.tpp.mobile.android.features.R as FeaturesR

class SummaryViewHolder(
    nextListener: () -> Unit,
    acceptTermsListener: (Boolean) -> Unit,
    showTermsListener: () -> Unit,
    itemView: View,
) : SendACardPaymentOverviewViewHolder(itemView) {

    /**
     * Handlers are attached here, once per holder, rather than on each setData call.
     */
    init {
        itemView.findViewById<Button>(R.id.send_a_card_payment_overview_next_button)
            .setOnClickListener {
                nextListener()
            }

        // Any change of the switch's checked state reaches acceptTermsListener, including changes
        // made from setData.
        itemView.findViewById<SwitchCompat>(R.id.send_a_card_payment_overview_policies)
            .setOnCheckedChangeListener { _, isChecked ->
                acceptTermsListener(isChecked)
            }

        itemView.findViewById<LinearLayout>(R.id.send_a_card_payment_overview_terms_container)
            .setOnClickListener {
                showTermsListener()
            }
    }

    fun setData(
        orderModel: SendACardOrderModel,
        nextEnabled: Boolean,
        totalAmount: Int,
    ) {
        itemView.findViewById<OrderTotalAmount>(R.id.send_a_card_total_price).setAmount(totalAmount)

        itemView.findViewById<Button>(R.id.send_a_card_payment_overview_next_button)
            .isEnabled = nextEnabled

        itemView.findViewById<SwitchCompat>(R.id.send_a_card_payment_overview_policies).apply {
            // Assigning a value that differs from the current state fires the checked listener, so
            // binding can call acceptTermsListener.
            isChecked = orderModel.isTermsAccepted
        }

        itemView.findViewById<TextView>(R.id.send_a_card_payment_overview_terms).apply {
            // The resource string is parsed as HTML before display.
            text = itemView.context.getString(FeaturesR.string.send_a_card_payment_overview_terms_accept).fromHtml()
        }
    }
}
