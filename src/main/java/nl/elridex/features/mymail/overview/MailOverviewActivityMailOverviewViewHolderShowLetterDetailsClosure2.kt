/*
 * Callback that hides the row's ProgressBar when invoked; the exception argument is never read, so
 * a null value and a non-null value end the same way.
 */
package nl.elridex.features.mymail.overview

import android.widget.ProgressBar
import nl.elridex.coreui.extensions.setVisible
import nl.elridex.features.R

class MailOverviewActivityMailOverviewViewHolderShowLetterDetailsClosure2(
    private val holder: MailOverviewActivity.MailOverviewViewHolder
) : (Exception?) -> Unit {
    override fun invoke(it: Exception?) {
        holder.itemView.findViewById<ProgressBar>(R.id.mymail_overview_item_loader).setVisible(false)
    }
}
