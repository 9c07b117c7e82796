/*
 * Models the row kinds of the send-a-card payment overview list, and each kind holds the data its
 * row shows. No subclass overrides equals, so two instances are equal only when they are the same
 * object. Each hashCode is a small per-kind number, and two kinds add a field to it.
 */
package nl.elridex.features.sendacard.paymentoverview

import java.io.File

import nl.elridex.features.order.model.SendACardCustomerInformationState
import nl.elridex.features.order.model.SendACardOrderModel
import nl.elridex.services.services.api.json.externalproduct.CustomerInformation
import nl.elridex.services.services.sendacard.SendACardCatalogueItem
import nl.elridex.services.services.sendacard.SendACardDeliveryDate

sealed class SendACardViewType {

    /**
     * The sender row's hash ignores its contact data.
     */
    class ContactViewSender(val customerInformation: CustomerInformation) : SendACardViewType() {

        override fun hashCode(): Int {
            return 1
        }
    }

    class ContactViewReceiver(val customerInformation: CustomerInformation, val state: SendACardCustomerInformationState) : SendACardViewType() {

        override fun hashCode(): Int {
            // The hash changes with the receiver's contact data but not with its validation state.
            return 2 + customerInformation.hashCode()
        }
    }

    class Summary(val orderModel: SendACardOrderModel, val nextButtonEnabled: Boolean, val totalPrice: Int) : SendACardViewType() {

        override fun hashCode(): Int {
            return 3
        }
    }

    class DeliveryDate(val deliveryDate: SendACardDeliveryDate, val numberOfReceivers: Int) : SendACardViewType() {

        override fun hashCode(): Int {
            // For example, three receivers give 7; the hash ignores the chosen date.
            return 4 + numberOfReceivers
        }
    }

    class Login : SendACardViewType() {

        override fun hashCode(): Int {
            return 5
        }
    }

    class AddReceiver : SendACardViewType() {

        override fun hashCode(): Int {
            return 6
        }
    }

    /**
     * This is the card row, with the chosen quantity and its allowed bounds; the preview is a
     * local file.
     */
    class Card(
        val catalogueItem: SendACardCatalogueItem,
        val quantity: Int,
        val preview: File,
        val minimumQuantity: Int,
        val maximumQuantity: Int,
    ) : SendACardViewType() {

        override fun hashCode(): Int {
            return 7
        }
    }
}
