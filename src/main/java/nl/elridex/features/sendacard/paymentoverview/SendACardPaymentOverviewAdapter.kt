/*
 * Drives the payment overview list for sending a card. Each entry of items is one of seven
 * SendACardViewType cases: getItemViewType turns it into a number, onCreateViewHolder turns that
 * number into a holder with its layout and callbacks, and onBindViewHolder pushes the case's data
 * into that holder. Callbacks reach holders once, at creation, so user actions flow out to the
 * adapter's owner while data flows in through items.
 */
package nl.elridex.features.sendacard.paymentoverview

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import nl.elridex.coreui.extensions.inflate
import nl.elridex.features.sendacard.paymentoverview.viewholder.AddReceiverViewHolder
import nl.elridex.features.sendacard.paymentoverview.viewholder.CardViewHolder
import nl.elridex.features.sendacard.paymentoverview.viewholder.ContactViewReceiverViewHolder
import nl.elridex.features.sendacard.paymentoverview.viewholder.ContactViewSenderViewHolder
import nl.elridex.features.sendacard.paymentoverview.viewholder.DeliveryDateViewHolder
import nl.elridex.features.sendacard.paymentoverview.viewholder.LoginViewHolder
import nl.elridex.features.sendacard.paymentoverview.viewholder.SummaryViewHolder
import nl.elridex.services.services.api.json.externalproduct.CustomerInformation
import nl.tpp.mobile.android.features.R

/**
 * The constructor takes items plus eleven callbacks, twelve parameters in all, which is why the
 * length warning is suppressed.
 */
@Suppress("LongParameterList")
class SendACardPaymentOverviewAdapter(
    var items: List<SendACardViewType>,
    val loginClicked: () -> Unit,
    val senderAddressClicked: () -> Unit,
    val receiverAddressClicked: (CustomerInformation) -> Unit,
    val receiverAddressDeleteClicked: (CustomerInformation) -> Unit,
    val deliveryDateClicked: () -> Unit,
    val nextButtonClicked: () -> Unit,
    val addReceiverClicked: () -> Unit,
    val acceptTermsListener: (Boolean) -> Unit,
    val showTermsListener: () -> Unit,
    val quantityChanged: (Int) -> Unit,
    val previewClicked: () -> Unit,
) : RecyclerView.Adapter<SendACardPaymentOverviewViewHolder>() {

    /**
     * items is read afresh on every call, so reassigning it changes nothing on screen until
     * RecyclerView is notified of the change.
     */
    override fun getItemCount(): Int = items.size

    /**
     * The id is the item's hashCode widened to Long, so two items with the same hash share an id.
     */
    override fun getItemId(position: Int): Long = items[position].hashCode().toLong()

    // View type ids must match the cases handled in onCreateViewHolder
    override fun getItemViewType(position: Int): Int = when (items[position]) {
        is SendACardViewType.ContactViewSender -> 1
        is SendACardViewType.ContactViewReceiver -> 2
        is SendACardViewType.DeliveryDate -> 4
        is SendACardViewType.Summary -> 3
        is SendACardViewType.Login -> 5
        is SendACardViewType.AddReceiver -> 6
        is SendACardViewType.Card -> 7
    }

    /**
     * Login and AddReceiver have no branch here because their holders only carry callbacks. A safe
     * cast paired with a holder type check means a mismatched item and holder is skipped silently
     * instead of crashing.
     */
    override fun onBindViewHolder(holder: SendACardPaymentOverviewViewHolder, position: Int) {
        val item = items[position]
        (item as? SendACardViewType.ContactViewSender)?.let {
            if (holder is ContactViewSenderViewHolder) {
                holder.setData(it.customerInformation)
            }
        }
        (item as? SendACardViewType.ContactViewReceiver)?.let {
            if (holder is ContactViewReceiverViewHolder) {
                holder.setData(it.customerInformation, it.state)
            }
        }
        (item as? SendACardViewType.DeliveryDate)?.let {
            if (holder is DeliveryDateViewHolder) {
                holder.setData(it.deliveryDate, it.numberOfReceivers)
            }
        }
        (item as? SendACardViewType.Summary)?.let {
            if (holder is SummaryViewHolder) {
                holder.setData(it.orderModel, it.nextButtonEnabled, it.totalPrice)
            }
        }
        (item as? SendACardViewType.Card)?.let {
            if (holder is CardViewHolder) {
                // The quantity bounds travel with each Card item, so the holder can limit the
                // quantity it reports through quantityChanged.
                holder.setData(it.catalogueItem, it.quantity, it.preview, it.minimumQuantity, it.maximumQuantity)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SendACardPaymentOverviewViewHolder {
        // Each branch must use the same number that getItemViewType gives its case. A mismatch
        // would create the wrong holder, and onBindViewHolder would then skip binding.
        val viewHolder = when (viewType) {
            2 -> {
                ContactViewReceiverViewHolder(
                    itemView = parent.inflate(
                        R.layout.send_a_card_overview_contact_receiver_item_view
                    ),
                    receiverClicked = receiverAddressClicked,
                    deleteCallback = receiverAddressDeleteClicked,
                )
            }
            1 -> {
                ContactViewSenderViewHolder(
                    itemView = parent.inflate(R.layout.send_a_card_overview_contact_sender_item_view),
                    senderClicked = senderAddressClicked
                )
            }
            4 -> {
                DeliveryDateViewHolder(
                    itemView = parent.inflate(R.layout.send_a_card_overview_delivery_date_item_view),
                    openDatePicker = deliveryDateClicked
                )
            }
            3 -> {
                SummaryViewHolder(
                    itemView = parent.inflate(R.layout.send_a_card_overview_summary_item_view),
                    nextListener = nextButtonClicked,
                    acceptTermsListener = acceptTermsListener,
                    showTermsListener = showTermsListener
                )
            }
            5 -> {
                LoginViewHolder(
                    itemView = parent.inflate(R.layout.send_a_card_overview_log_in_item_view),
                    loginClicked = loginClicked
                )
            }
            6 -> {
                AddReceiverViewHolder(
                    itemView = parent.inflate(R.layout.send_a_card_overview_add_receiver_item_view),
                    addReceiverListener = addReceiverClicked
                )
            }
            // Card uses the order preview layout instead of an overview item layout and gets two
            // callbacs: one for quantity changes and one for preview taps.
            7 -> {
                CardViewHolder(
                    itemView = parent.inflate(R.layout.send_a_card_order_preview),
                    quantityChangedListener = quantityChanged,
                    previewSelected = previewClicked
                )
            }
            else -> {
                // Only reached if a number is returned by getItemViewType without a branch here.
                throw IllegalStateException("Not valid viewtype")
            }
        }
        return viewHolder
    }
}
