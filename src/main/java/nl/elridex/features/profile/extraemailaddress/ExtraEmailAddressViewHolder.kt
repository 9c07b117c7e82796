/*
 * Binds one extra email address row in a list, showing the address, a pending notice when pending
 * is true, and a remove button only when a callback is given.
 */
package nl.elridex.features.profile.extraemailaddress

import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import nl.elridex.features.R
import nl.elridex.features.view.ExtraEmailAddressPendingMessage

class ExtraEmailAddressViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    fun updateView(emailAddress: String, pending: Boolean, onRemoveClick: ((String) -> Unit)?) {
        itemView.findViewById<TextView>(R.id.extra_email_address_text).text = emailAddress
        itemView.findViewById<ExtraEmailAddressPendingMessage>(R.id.extra_emailaddress_pending_message)
            .isVisible = pending
        itemView.findViewById<ImageButton>(R.id.extra_email_address_remove_button).apply {
            // A null callback hides the button, so the row offers no removal.
            isVisible = onRemoveClick != null
            // Each bind replaces the listener, so a recycled row reports its newly bound address.
            setOnClickListener { onRemoveClick?.invoke(emailAddress) }
        }
    }
}
