/*
 * View holder for the login hint row. Tapping its button calls loginClicked, which is wired once
 * at construction because the row binds no data.
 */
package nl.elridex.features.sendacard.paymentoverview.viewholder

import android.view.View
import android.widget.Button
import nl.elridex.features.R
import nl.elridex.features.sendacard.paymentoverview.SendACardPaymentOverviewViewHolder

internal class LoginViewHolder(
    loginClicked: () -> Unit,
    itemView: View,
) : SendACardPaymentOverviewViewHolder(itemView) {

    init {
        itemView.findViewById<Button>(R.id.send_a_card_payment_overview_login_hint).setOnClickListener { loginClicked() }
    }

}
