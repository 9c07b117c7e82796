/*
 * No-argument callback that hides the loading indicator inside the holder's row view when invoked,
 * looking up the ProgressBar by id each time.
 */
package nl.elridex.features.mymail.overview

import android.widget.ProgressBar
import nl.elridex.coreui.extensions.setVisible
import nl.elridex.features.R

class MailOverviewActivityMailOverviewViewHolderShowLetterDetailsClosure(
    private val holder: MailOverviewActivity.MailOverviewViewHolder
) : () -> Unit {
    override fun invoke() {
        holder.itemView.findViewById<ProgressBar>(R.id.mymail_overview_item_loader).setVisible(false)
    }
}
