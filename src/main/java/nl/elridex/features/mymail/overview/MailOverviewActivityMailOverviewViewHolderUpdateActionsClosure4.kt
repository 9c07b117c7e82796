/*
 * Click listener holding one letter that calls the holder's startDetailActivity with that letter
 * when tapped.
 */
package nl.elridex.features.mymail.overview

import android.view.View

class MailOverviewActivityMailOverviewViewHolderUpdateActionsClosure4(
    private val holder: MailOverviewActivity.MailOverviewViewHolder,
    private val letter: MyMailOverviewLetter
) : View.OnClickListener {
    override fun onClick(v: View?) {
        holder.startDetailActivity(letter)
    }
}
