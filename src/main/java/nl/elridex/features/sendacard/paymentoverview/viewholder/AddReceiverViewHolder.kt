/*
 * View holder for the add-receiver row: a click on its button is passed to the listener given at
 * construction, and no data is ever bound.
 */
package nl.elridex.features.sendacard.paymentoverview.viewholder

import android.view.View
import android.widget.Button
import nl.elridex.features.R
import nl.elridex.features.sendacard.paymentoverview.SendACardPaymentOverviewViewHolder

internal class AddReceiverViewHolder(val addReceiverListener: () -> Unit, itemView: View) :
        SendACardPaymentOverviewViewHolder(itemView) {

    init {
        itemView.findViewById<Button>(R.id.send_a_card_overview_add_receiver_button).setOnClickListener {
            addReceiverListener()
        }
    }

}
