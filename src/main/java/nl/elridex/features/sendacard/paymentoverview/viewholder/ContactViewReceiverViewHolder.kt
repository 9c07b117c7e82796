/*
 * Binds one receiver row: the customer's address goes to a ContactView, the loading state drives
 * its loader and error display, and taps and deletes are reported back with that same customer.
 * All listeners are set inside setData rather than in init because they must capture the customer
 * of the current bind.
 */
package nl.elridex.features.sendacard.paymentoverview.viewholder

import android.view.View
import nl.elridex.features.R
import nl.elridex.features.order.model.SendACardCustomerInformationState
import nl.elridex.features.sendacard.paymentoverview.SendACardPaymentOverviewViewHolder
import nl.elridex.features.view.ContactView
import nl.elridex.services.services.api.json.externalproduct.CustomerInformation
import nl.elridex.services.services.api.json.send.SendAddress

internal class ContactViewReceiverViewHolder(
    val receiverClicked: (CustomerInformation) -> Unit,
    val deleteCallback: (CustomerInformation) -> Unit,
    itemView: View,
) : SendACardPaymentOverviewViewHolder(itemView) {

    fun setData(customerInformation: CustomerInformation, state: SendACardCustomerInformationState) {
        // An incomplete customer is passed on as a null address instead of building a SendAddress
        // from it.
        val sendAddress = if (customerInformation.hasMissingInformation()) null else SendAddress(customerInformation)

        val contactView = itemView.findViewById<View>(R.id.send_a_card_receiver_contact_view) as ContactView
        contactView.setContactData(sendAddress)
        when (state) {
            is SendACardCustomerInformationState.Loading -> contactView.showLoader(true)
            is SendACardCustomerInformationState.Default -> contactView.showLoader(false)
            is SendACardCustomerInformationState.Error -> with(contactView) {
                showLoader(false)
                handleError(state.throwable)
            }
        }
        contactView.deleteActionCallback = {
            deleteCallback(customerInformation)
        }
        contactView.setOnClickListener { receiverClicked(customerInformation) }
    }
}
