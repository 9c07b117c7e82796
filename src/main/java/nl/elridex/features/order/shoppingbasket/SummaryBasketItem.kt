/*
 * Binds the order summary row of the shopping basket list: setItem copies a
 * ShoppingBasketItem.Summary's terms flag, total price and proceed flag into the views and routes
 * clicks to the four constructor callbacks. The policies row opens a dialog through
 * showPoliciesDialog, whose single entry calls openTermsListener. Apart from the listeners on the
 * views, no state is kept between binds, and each setItem call replaces the listeners set by the
 * previous one.
 */
package nl.elridex.features.order.shoppingbasket

import android.text.Html
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.dialog.MaterialAlertDialogBuilder

import nl.elridex.coreui.extensions.setVisible
import nl.elridex.features.R.id as Ids
import nl.elridex.features.view.OrderTotalAmount
import nl.tpp.mobile.android.features.R

class SummaryBasketItem(
    view: View,
    val openTermsListener: () -> Unit,
    val acceptTermsListener: (Boolean) -> Unit,
    val addMoreListener: () -> Unit,
    val submitListener: () -> Unit
) : RecyclerView.ViewHolder(view) {
    fun setItem(item: ShoppingBasketItem.Summary) {
        itemView?.let { view ->
            view.findViewById<LinearLayout>(Ids.payment_policies_button).setOnClickListener { showPoliciesDialog() }
            view.findViewById<TextView>(Ids.payment_policies_text).text =
                Html.fromHtml(view.resources.getString(R.string.payment_policies_text))

            // The old listener is removed before isChecked is set, so restoring the bound state on
            // a reused holder does not call acceptTermsListener as if the user had toggled the
            // switch. The new listener is attached only afterwards.
            view.findViewById<SwitchCompat>(Ids.shopping_basket_accept_terms_switch).setOnCheckedChangeListener(null)
            view.findViewById<SwitchCompat>(Ids.shopping_basket_accept_terms_switch).isChecked = item.termsAccepted
            view.findViewById<SwitchCompat>(Ids.shopping_basket_accept_terms_switch).setOnCheckedChangeListener { _, isChecked ->
                acceptTermsListener(isChecked)
            }

            view.findViewById<OrderTotalAmount>(Ids.shopping_basket_total_amount).setAmount(item.totalPrice)
            // A total of exactly 0 marks a free basket: the submit button then reads go_on and the
            // payment type container is hidden. Any other total, such as 250, shows
            // payment_pay_ideal and the container.
            val basketFree = item.totalPrice == 0
            view.findViewById<Button>(Ids.shopping_basket_submit_button).text = if (basketFree) {
                view.resources.getString(R.string.go_on)
            } else {
                view.resources.getString(R.string.payment_pay_ideal)
            }
            view.findViewById<LinearLayout>(Ids.shopping_basket_payment_type_container).setVisible(!basketFree)
            // Whether the button is enabled depends only on canProceedToPayment, not on the terms
            // switch or the total.
            view.findViewById<Button>(Ids.shopping_basket_submit_button).isEnabled = item.canProceedToPayment
            view.findViewById<Button>(Ids.shopping_basket_submit_button).setOnClickListener {
                submitListener()
            }
            view.findViewById<Button>(Ids.shopping_basket_add_more_button).setOnClickListener {
                addMoreListener()
            }
        }
    }

    fun showPoliciesDialog() {
        itemView.apply {
            MaterialAlertDialogBuilder(context).apply {
                setTitle(R.string.payment_policies_buttons_title)
                val items = arrayOf(
                    resources.getString(R.string.disclaimer_common_terms)
                )

                setItems(items) { _, which ->
                    when (which) {
                        0 -> { openTermsListener() }
                    }
                }

                setCancelable(true)
                setNegativeButton(R.string.common_cancel) { dialog, _ ->
                    dialog.dismiss()
                }

                show()
            }
        }
    }
}
