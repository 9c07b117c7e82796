/*
 * Binds the delivery date row: it shows the chosen date in short format, a title worded for the
 * number of receivers, and a button that asks the owner to open a date picker.
 */
package nl.elridex.features.sendacard.paymentoverview.viewholder

import android.widget.Button
import android.widget.TextView
import nl.elridex.features.R
import nl.elridex.features.sendacard.paymentoverview.SendACardPaymentOverviewViewHolder
import nl.elridex.services.services.sendacard.SendACardDeliveryDate
import nl.elridex.core.utils.DateUtils
import nl.tpp.mobile.android.features.R as TppR
import android.view.View

internal class DeliveryDateViewHolder(val openDatePicker: () -> Unit, itemView: View) :
    SendACardPaymentOverviewViewHolder(itemView) {

    fun setData(deliveryDate: SendACardDeliveryDate, receiverCount: Int) {
        itemView.findViewById<TextView>(R.id.send_a_card_selected_delivery_date_textview).text = DateUtils().formatShortDate(context = itemView.context, date = deliveryDate.deliveryDate)
        // getQuantityString picks the plural form from receiverCount, so 1 receiver and 3
        // receivers can get differently worded titles.
        itemView.findViewById<TextView>(R.id.send_a_card_selected_delivery_date_title).text = itemView.context.resources.getQuantityString(TppR.plurals.send_a_card_delivery_date_title, receiverCount)
        itemView.findViewById<Button>(R.id.send_a_card_select_delivery_date_button).setOnClickListener { openDatePicker() }
    }
}
