/*
 * Keeps the current order for each purchase flow and sends the user to the summary, payment and
 * post-payment screens. Basket orders are stored in the ORDER_BASKET preference, and all other
 * flows are kept in the in-memory orders map. Reads go through getOrdersByFlow and writes go
 * through replaceOrderWith. The add, remove and clear methods build a new order from the current
 * one and write it back. getPaymentStatus gets the status from the service for the payment's flow
 * and returns it as a PaymentStatusContainer response. When that status is Paid, it clears the
 * order for payment.type.
 */
package nl.elridex.features.order

import android.app.Activity
import android.content.Context
import android.content.Intent

import com.google.android.material.dialog.MaterialAlertDialogBuilder

import nl.elridex.app.navigation.FeatureModule
import nl.elridex.features.extensions.FeaturesPreferences
import nl.elridex.features.order.model.LocalSendOrderItem
import nl.elridex.features.order.shoppingbasket.ShoppingBasketActivityKt
import nl.elridex.features.payment.Payment
import nl.elridex.features.payment.PurchaseFlow
import nl.elridex.features.reroute.ReroutePaymentActivityKt
import nl.elridex.features.send.SendService
import nl.elridex.core.extensions.map
import nl.elridex.services.extensions.setValue
import nl.elridex.services.services.api.SendACardApiService
import nl.elridex.services.services.api.json.payment.PaymentStatus
import nl.elridex.services.services.api.json.payment.PaymentStatusContainer
import nl.elridex.services.services.reroute.RerouteService
import nl.elridex.services.services.selfiestamp.SelfieStampService
import nl.elridex.services.services.sendacard.PaymentStatus as SendACardPaymentStatus
import nl.tpp.mobile.android.features.R

import org.threeten.bp.Instant

import retrofit2.Response

class OrderService(
    val rerouteService: RerouteService,
    val sendService: SendService,
    val featuresPreferenceService: FeaturesPreferences,
    val selfieStampService: SelfieStampService,
    val sendACardApiService: SendACardApiService,
) {
    /**
     * Holds orders for flows other than Basket, because replaceOrderWith never puts Basket data in
     * this map.
     */
    val orders = hashMapOf<PurchaseFlow, OrderData>()
    /**
     * Null data removes the flow's map entry. For Basket, only an OrderData.Basket is written, and
     * it goes to the ORDER_BASKET preference. Any other data type is ignored for that flow.
     */
    fun replaceOrderWith(data: OrderData?, type: PurchaseFlow) {
        if (data == null) {
            orders -= type
        } else {
            when (type) {
                PurchaseFlow.Basket -> {
                    when (data) {
                        is OrderData.Basket -> featuresPreferenceService.ORDER_BASKET.setValue(data)
                        else -> {}
                    }
                }
                else -> {
                    orders[type] = data
                }
            }
        }
    }

    /**
     * Never returns null. A failed read, a missing value and an expired basket each give a new
     * basket with no items, stamped with the current time.
     */
    fun safelyReadBasket(): OrderData.Basket {
        val basket = try {
            featuresPreferenceService.ORDER_BASKET.get(null)
        } catch (ignore: Throwable) {
            return OrderData.Basket(emptyList(), Instant.now())
        }
        // Expiry is checked only when reading, so an expired basket stays in the preference until
        // the next write replaces it.
        return basket?.takeIf { !it.isExpired() } ?: OrderData.Basket(emptyList(), Instant.now())
    }

    /**
     * For Basket the result is never null, because safelyReadBasket always returns a basket. Other
     * flows return null when nothing has been stored for them.
     */
    fun getOrdersByFlow(type: PurchaseFlow): OrderData? {
        return when (type) {
            PurchaseFlow.Basket -> safelyReadBasket()
            else -> orders[type]
        }
    }

    fun getOrderSummaryIntent(context: Context, type: PurchaseFlow): Intent {
        val data = getOrdersByFlow(type)
        return when (type) {
            // The basket and reroute payment screens are opened by class name (the reroute screens stay out of the build).
            PurchaseFlow.Basket -> Intent().setClassName(context, "nl.elridex.features.order.shoppingbasket.ShoppingBasketActivity")
                .putExtra(ShoppingBasketActivityKt.PURCHASE_FLOW_ARGUMENT, type)
            // Without reroute data there is nothing to pay for, so the user is sent Home.
            PurchaseFlow.Reroute -> if (data is OrderData.Reroute) {
                Intent().setClassName(context, "nl.elridex.features.reroute.ReroutePaymentActivity")
                    .putExtra(ReroutePaymentActivityKt.PAYMENT_MODEL_ARGUMENT, data.reroutePaymentModel)
                    .putExtra(ReroutePaymentActivityKt.REROUTE_REQUEST_ARGUMENT, data.rerouteRequest)
            } else {
                FeatureModule.Home(context).get()
            }
            // These flows always get the Home intent, whatever data is stored for them.
            PurchaseFlow.SendACard,
            PurchaseFlow.SelfieStamp -> FeatureModule.Home(context).get()
        }
    }

    /**
     * Show an alert dialog to confirm exiting a flow that loses current data
     */
    fun showExitingAlertOrContinue(context: Context, flow: PurchaseFlow, action: () -> Unit) {
        // If there is nothing to lose, the action runs at once without a dialog. isOrderEmpty is
        // true for every flow except Basket, so only a Basket with items shows the dialog.
        if (isOrderEmpty(flow)) {
            action()
            return
        }

        MaterialAlertDialogBuilder(context).apply {
            setMessage(R.string.shopping_basket_not_empty_warning_text)
            // The action runs only when the user confirms. Cancelling just dismisses the dialog.
            setPositiveButton(R.string.shopping_basket_not_empty_warning_confirm) { _, _ -> action() }
            setNegativeButton(2131820606) { dialog, _ -> dialog.dismiss() }
            show()
        }
    }
    /**
     * Only a Basket can count as non-empty. For example, a basket with 2 items gives false, while
     * stored Reroute data still gives true.
     */
    fun isOrderEmpty(type: PurchaseFlow): Boolean {
        return when (val data = getOrdersByFlow(type)) {
            is OrderData.Basket -> data.items.isEmpty()
            else -> true
        }
    }
    /**
     * Basket is replaced with a default OrderData.Basket() in the preference. Reroute and
     * SendACard are removed from the map. SelfieStamp is left as it is.
     */
    fun clearOrder(type: PurchaseFlow) {
        when (type) {
            PurchaseFlow.Basket -> replaceOrderWith(OrderData.Basket(), type)
            PurchaseFlow.Reroute,
            PurchaseFlow.SendACard -> replaceOrderWith(null, type)
            else -> {}
        }
    }

    /**
     * Reads the current order, copies it with the item appended, and writes the copy back. A null
     * order is ignored, and any order that is not a Basket throws IllegalArgumentException.
     */
    fun addToOrder(type: PurchaseFlow, item: LocalSendOrderItem) {
        when (val oldData = getOrdersByFlow(type)) {
            null -> Unit
            is OrderData.Basket -> replaceOrderWith(
                oldData.copy(items = oldData.items + item),
                type,
            )
            else -> throw IllegalArgumentException("Not supported for flow")
        }
    }
    /**
     * Works like the single-item version. For example, a basket of [a] plus [b, c] becomes [a, b,
     * c].
     */
    fun addToOrder(type: PurchaseFlow, items: List<LocalSendOrderItem>) {
        when (val oldData = getOrdersByFlow(type)) {
            null -> Unit
            is OrderData.Basket -> replaceOrderWith(
                oldData.copy(items = oldData.items + items),
                type,
            )
            else -> throw IllegalArgumentException("Not supported for flow")
        }
    }

    /**
     * List minus removes only the first element equal to item, so removing a from [a, a] leaves
     * [a]. If the item is missing, the unchanged list is still written back.
     */
    fun removeFromOrder(type: PurchaseFlow, item: LocalSendOrderItem) {
        when (val oldData = getOrdersByFlow(type)) {
            null -> Unit
            is OrderData.Basket -> replaceOrderWith(
                oldData.copy(items = oldData.items - item),
                type,
            )
            else -> throw IllegalArgumentException("Not supported for flow")
        }
    }

    /**
     * Gets payment status for correct purchaseFlow
     */
    suspend fun getPaymentStatus(payment: Payment, activity: Activity): Response<out PaymentStatusContainer> =
        when (payment) {
            is Payment.Reroute -> {
                rerouteService.getPaymentStatus(
                    activity,
                    payment.shipmentKey,
                    payment.orderId,
                )
            }
            is Payment.SendOrder -> {
                sendService.completePayment(payment.orderId)
            }
            is Payment.SendACard -> {
                // Converts the SendACard status to the shared PaymentStatus: Unknown and Pending
                // become Unknown, Success becomes Paid, and Failed becomes Refused. The result is
                // then wrapped in SendACardPaymentStatusContainer.
                sendACardApiService.getSendACardPaymentStatus(payment.orderId)
                    .map {
                        when (it.status) {
                            SendACardPaymentStatus.Unknown,
                            SendACardPaymentStatus.Pending -> PaymentStatus.Unknown
                            SendACardPaymentStatus.Success -> PaymentStatus.Paid
                            SendACardPaymentStatus.Failed -> PaymentStatus.Refused
                        }.let { status ->
                            SendACardPaymentStatusContainer(status)
                        }
                    }
            }
            is Payment.SelfieStamp -> {
                selfieStampService.getPaymentStatus(payment.orderId)
            }
        }.also {
            // Runs after the response for every flow. A status of Unknown or Refused, or a null
            // body, leaves the order in place.
            if (it.body()?.paymentStatus == PaymentStatus.Paid) {
                clearOrder(payment.type)
            }
        }

    /**
     * Returns a stack of intents rather than a single one. Reroute puts shipment detail on top of
     * Home, and every other payment type goes only to Home.
     */
    fun gotoPostPaymentScreen(activity: Activity, payment: Payment): Array<Intent> = when (payment) {
        is Payment.Reroute -> {
            // Home goes first so that backing out of the shipment detail lands on Home.
            arrayOf(
                FeatureModule.Home(activity).get(),
                FeatureModule.ShipmentDetail(activity, payment.shipmentKey).get(),
            )
        }
        else -> arrayOf(FeatureModule.Home(activity).get())
    }
}
