/*
 * Runs the shopping basket screen: it lists the basket's order entries in a RecyclerView and
 * reacts to four LiveData streams of the injected view model for basket contents, catalogue
 * loading, order placement and the terms link. Each resume clears the list and the terms flag and
 * reloads the catalogue, so the next basket emission rebuilds the whole list. The adapter's
 * callbacks come back into the handler methods below, which change the basket through the view
 * model and confirm the removal of a last item with a dialog. Placing an order goes to Home for
 * free orders, or to the payment screen.
 */
package nl.elridex.features.order.shoppingbasket

import nl.elridex.features.order.shoppingbasket.ShoppingBasketActivityKt.PURCHASE_FLOW_ARGUMENT
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import javax.inject.Inject
import nl.elridex.app.RequestStatus
import nl.elridex.app.extensions.open
import nl.elridex.app.tracking.AnalyticsKey
import nl.elridex.app.tracking.TrackingParam
import nl.elridex.features.activity.NavigationFeaturesActivity
import nl.elridex.features.activity.SelectSendActivity
import nl.elridex.app.navigation.FeatureModule
import nl.elridex.features.order.model.LocalSendOrderItem
import nl.elridex.features.payment.Payment
import nl.elridex.features.payment.PaymentActivity
import nl.elridex.features.payment.PurchaseFlow
import nl.elridex.core.extensions.TAG
import nl.elridex.core.logging.ElriDexLogger
import nl.tpp.mobile.android.features.R

class ShoppingBasketActivity : NavigationFeaturesActivity() {

    @Inject
    lateinit var viewModel: ShoppingBasketViewModel

    /**
     * Built on first use with an initializer that holds this activity; its callbacks reach the
     * view model and the handler methods below.
     */
    internal val shoppingBasketAdapter: ShoppingBasketAdapter by lazy(
        ShoppingBasketActivityShoppingBasketAdapterClosure2(this)
    )

    override val layoutResource: Int get() = R.layout.activity_shopping_basket

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The views are looked up with findViewById, so the layout must already be set when this
        // runs.
        bindViewModel(viewModel)
    }

    override fun onResume() {
        super.onResume()
        // Every resume unchecks the terms and empties the list, so the next basket emission counts
        // as a first fill and redraws every row.
        viewModel.termsAccepted.value = false
        shoppingBasketAdapter.items = emptyList()
        shoppingBasketAdapter.notifyDataSetChanged()
        viewModel.refreshCatalogue()
    }

    fun bindViewModel(viewModel: ShoppingBasketViewModel) {
        val shopping_basket_list = findViewById<RecyclerView>(R.id.shopping_basket_list)
        shopping_basket_list.layoutManager = LinearLayoutManager(this@ShoppingBasketActivity)
        shopping_basket_list.adapter = shoppingBasketAdapter

        // Change animations are disabled for this list.
        (shopping_basket_list.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false

        // A close signal ends the screen and skips the list update for that emission.
        viewModel.shoppingBasketOrderItemsWithSummary.observe(this, Observer { items ->
            if (items.shouldCloseOrderView) {
                finish()
                return@Observer
            }

            // Checked before the items are replaced, because the choice between a full refresh and
            // per-row updates depends on the old list.
            val wasEmpty = shoppingBasketAdapter.items.isEmpty()
            shoppingBasketAdapter.items = items.orderItemsWithSummary
            if (wasEmpty) {
                // First fill of the list: refresh everything at once.
                shoppingBasketAdapter.notifyDataSetChanged()
            } else {
                // Only rows named in updatedItems are redrawn, looked up by equality in the new
                // list. For example, an updated item at index 2 triggers notifyItemChanged(2), and
                // an item no longer in the list (index -1) is skipped.
                items.updatedItems?.forEach { updatedItem ->
                    val index = items.orderItemsWithSummary.indexOf(updatedItem)
                    if (index != -1) {
                        shoppingBasketAdapter.notifyItemChanged(index)
                    }
                }
            }
        })

        // Each status first hides the loader, so only Loading leaves it visible; a successful load
        // also sends the basket tracking event.
        viewModel.catalogueRequestStatus.observe(this, Observer { requestStatus ->
            hideLoader()
            when (requestStatus) {
                is RequestStatus.Loading -> showLoader()
                is RequestStatus.Success -> trackShoppingBasket()
                is RequestStatus.Error -> errorViewHelper.showError(
                    this@ShoppingBasketActivity,
                    requestStatus.error,
                    { viewModel.refreshCatalogue() },
                    {
                        // Of the two callbacks passed to the error view, the first loads the
                        // catalogue again and this one logs the error it receives and closes the
                        // screen.
                        ElriDexLogger.error(TAG(), it) { "Could not retrieve product catalogue" }
                        finish()
                    }
                )
                else -> Unit
            }
        })

        viewModel.placeOrderRequestStatus.observe(this, Observer { requestStatus ->
            hideLoader()
            when (requestStatus) {
                is RequestStatus.Loading -> showLoader()

                is RequestStatus.Success -> {
                    val orderResponse = requestStatus.requireData()
                    // Free orders need no payment and go straight Home.
                    when (orderResponse) {
                        is PlaceOrderResponse.Free -> startActivity(FeatureModule.Home(this).get())

                        is PlaceOrderResponse.Payment -> {
                            val instruction = orderResponse.instruction
                            // Only the first payment provider of the instruction is used, and
                            // first() throws if that list is empty.
                            val paymentProvider = instruction.paymentProviders.first()
                            // The payment carries the Basket flow, the order identifier from the
                            // instruction and the view model's analytics products for the payment
                            // screen.
                            val payment = Payment.SendOrder(
                                PurchaseFlow.Basket,
                                instruction.orderIdentifier,
                                viewModel.getAnalyticsProducts()
                            )
                            startActivity(PaymentActivity.createIntent(this@ShoppingBasketActivity, instruction, paymentProvider, payment))
                        }
                    }
                }
                is RequestStatus.Error -> {
                    // A failed order placement is tracked under its own analytics key before the
                    // error is shown.
                    analyticsService.trackState(intent, AnalyticsKey.BetalingBankenlijstLadenmislukt)
                    errorViewHelper.showError(this@ShoppingBasketActivity, requestStatus.error)
                }
                else -> Unit
            }
        })

        // When it succeeds, the terms link is opened with the analytics service passed along.
        viewModel.termsUrlRequestStatus.observe(this, Observer { requestStatus ->
            hideLoader()
            when (requestStatus) {
                is RequestStatus.Loading -> showLoader()
                is RequestStatus.Success -> requestStatus.requireData().open(this, analyticsService)
                is RequestStatus.Error -> errorViewHelper.showError(this, requestStatus.error)
                else -> Unit
            }
        })
    }

    /**
     * Left empty on purpose in effect: the basket is tracked in trackShoppingBasket once the
     * catalogue has loaded.
     */
    override fun track() {}

    fun trackShoppingBasket() {
        // Counts request items across all basket entries, e.g. entries with 2 and 3 items give
        // "5"; with no basket value the count is 0.
        val productAmount = viewModel.shoppingBasketOrderItems.value?.map { it.orderRequestItems.size }?.sum() ?: 0
        analyticsService.trackState(
            intent,
            AnalyticsKey.AankoopOverzicht,
            TrackingParam.WinkelmandProductaantal(productAmount.toString()),
        )
    }

    fun showDeleteDialog(onPositiveClicked: () -> Unit, onNegativeClicked: () -> Unit) {
        // True only when the basket holds exactly one entry; a null basket counts as not the last
        // item.
        val isLastItem = viewModel.shoppingBasketOrderItems.value?.size == 1
        val dialogTitleResId = when (isLastItem) {
            true -> R.string.shopping_basket_delete_last_item_dialog_title
            else -> R.string.shopping_basket_delete_item_dialog_title
        }
        val positiveButtonResId = when (isLastItem) {
            true -> R.string.shopping_basket_delete_last_item_dialog_delete_action
            else -> R.string.shopping_basket_delete_item_dialog_delete_action
        }
        val negativeButtonResId = when (isLastItem) {
            true -> R.string.shopping_basket_delete_last_item_dialog_cancel_action
            else -> R.string.shopping_basket_delete_item_dialog_cancel_action
        }

        // Each of the three listeners gets every resource id and both callbacks; a cancel listener
        // is set as well, so closing the dialog without a button is also handled.
        MaterialAlertDialogBuilder(this).apply {
            setTitle(dialogTitleResId)
            setPositiveButton(positiveButtonResId, ShoppingBasketActivityShowDeleteDialogInlinedApplyLambda1(dialogTitleResId, positiveButtonResId, onPositiveClicked, negativeButtonResId, onNegativeClicked))
            setNegativeButton(negativeButtonResId, ShoppingBasketActivityShowDeleteDialogInlinedApplyLambda2(dialogTitleResId, positiveButtonResId, onPositiveClicked, negativeButtonResId, onNegativeClicked))
            setOnCancelListener(ShoppingBasketActivityShowDeleteDialogInlinedApplyLambda3(dialogTitleResId, positiveButtonResId, onPositiveClicked, negativeButtonResId, onNegativeClicked))
            show()
        }
    }

    /* region Shopping Basket Adapter callbacks */

    fun addItemHandler(orderItem: LocalSendOrderItem) {
        viewModel.addOrderItem(orderItem)
    }

    fun removeItemHandler(orderItem: LocalSendOrderItem) {
        // The dialog appears only when this item is the last request item of its entry, so
        // removing it would remove the whole entry; otherwise the item is deleted right away.
        val item = viewModel.shoppingBasketOrderItems.value?.firstOrNull { orderItem in it.orderRequestItems }
        if (item != null && item.orderRequestItems.size == 1) {
            showDeleteDialog(
                onPositiveClicked = {
                    val removedIndex = viewModel.deleteOrderItem(orderItem)
                    if (removedIndex != null) {
                        // deleteOrderItem returns the removed row's index or null; after removal
                        // the screen closes once the basket is empty.
                        shoppingBasketAdapter.notifyItemRemoved(removedIndex)
                        viewModel.shoppingBasketOrderItems.value?.apply {
                            if (isEmpty()) finish()
                        }
                    }
                },
                onNegativeClicked = {
                    val changedIndex = viewModel.shoppingBasketOrderItems.value?.indexOfFirst { orderItem in it.orderRequestItems }
                    if (changedIndex != null) {
                        // Redraws the row that still holds the item, so it shows its unchanged
                        // state after the user cancels.
                        shoppingBasketAdapter.notifyItemChanged(changedIndex)
                    }
                }
            )
        } else {
            viewModel.deleteOrderItem(orderItem)
        }
    }

    /**
     * Opens the send selection screen so the user can add more items to the basket.
     */
    fun addMoreItems() = startActivity(SelectSendActivity.createIntent(this))

    fun agreeToTerms(agreeToTerms: Boolean) {
        // Holds only until the next resume, which sets it back to false.
        viewModel.termsAccepted.value = agreeToTerms
    }

    fun submit() {
        // The result arrives through placeOrderRequestStatus, which shows the loader and then goes
        // to Home or to payment.
        viewModel.placeOrder()
    }

    /* endregion */

    companion object {

        /**
         * Stores the purchase flow in the intent under PURCHASE_FLOW_ARGUMENT.
         */
        fun createIntent(context: Context, flow: PurchaseFlow): Intent =
            Intent(context, ShoppingBasketActivity::class.java)
                .putExtra(PURCHASE_FLOW_ARGUMENT, flow)
    }
}
