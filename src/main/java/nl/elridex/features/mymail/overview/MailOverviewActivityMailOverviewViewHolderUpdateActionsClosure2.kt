/*
 * Click listener bound to one row position that forwards that position to the holder's selection
 * toggle callback.
 */
package nl.elridex.features.mymail.overview

import android.view.View

class MailOverviewActivityMailOverviewViewHolderUpdateActionsClosure2(
    private val holder: MailOverviewActivity.MailOverviewViewHolder,
    private val position: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        holder.selectItemToggle(position)
    }
}
