/*
 * Long-click listener that toggles selection at a fixed row position, then switches selection mode
 * on.
 */
package nl.elridex.features.mymail.overview

import android.view.View

class MailOverviewActivityMailOverviewViewHolderUpdateActionsClosure3(
    private val holder: MailOverviewActivity.MailOverviewViewHolder,
    private val position: Int
) : View.OnLongClickListener {
    override fun onLongClick(v: View?): Boolean {
        holder.selectItemToggle(position)
        holder.selectionModeToggle.invoke(true)

        // Returning true consumes the long press.
        return true
    }
}
