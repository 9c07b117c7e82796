/*
 * Binds the header row by showing the item's profile name and email. Taps on the QR code button
 * are forwarded to the handler the adapter passed in.
 */
package nl.elridex.features.profile.accountnavigation

import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import nl.elridex.features.R

internal class AccountNavigationHeaderViewHolder(
    itemView: View,
    private val qrCodeClickHandler: () -> Unit
) : AccountNavigationViewHolder(itemView) {

    override fun setData(item: AccountNavigationItem) {
        itemView.findViewById<LinearLayout>(R.id.list_item_account_navigation_header).apply {
            // With no profile set, both text fields are given null and show nothing. The button
            // listener is replaced on each bind, not added to.
            findViewById<TextView>(R.id.account_nav_profile_name).text = item.profileJson?.formattedName
            findViewById<TextView>(R.id.account_nav_profile_email).text = item.profileJson?.email
            findViewById<Button>(R.id.account_nav_qr_code_button).setOnClickListener { qrCodeClickHandler() }
        }
    }
}
