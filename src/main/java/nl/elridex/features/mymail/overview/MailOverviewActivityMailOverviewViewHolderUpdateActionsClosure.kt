/*
 * Shared long-click listener that returns false, so the long press is never consumed.
 */
package nl.elridex.features.mymail.overview

import android.view.View

object MailOverviewActivityMailOverviewViewHolderUpdateActionsClosure : View.OnLongClickListener {
    override fun onLongClick(v: View?) = false
}
