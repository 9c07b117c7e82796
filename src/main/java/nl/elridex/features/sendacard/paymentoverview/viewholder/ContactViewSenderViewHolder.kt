/*
 * Binds the sender row by showing the customer's address in a ContactView. Taps are reported
 * through a callback set once in init, since the callback needs no per-row data.
 */
package nl.elridex.features.sendacard.paymentoverview.viewholder

import android.view.View
import nl.elridex.features.R
import nl.elridex.features.sendacard.paymentoverview.SendACardPaymentOverviewViewHolder
import nl.elridex.features.view.ContactView
import nl.elridex.services.services.api.json.externalproduct.CustomerInformation
import nl.elridex.services.services.api.json.send.SendAddress

internal class ContactViewSenderViewHolder(senderClicked: () -> Unit, itemView: View) : SendACardPaymentOverviewViewHolder(itemView) {

    init {
        itemView.setOnClickListener { senderClicked() }
    }

    fun setData(customerInformation: CustomerInformation) {
        // Incomplete customer information becomes a null address rather than a SendAddress.
        val sendAddress = if (customerInformation.hasMissingInformation()) null else SendAddress(customerInformation)

        (itemView.findViewById<View>(R.id.send_a_card_sender_contact_view) as ContactView).setContactData(sendAddress)
    }

}
