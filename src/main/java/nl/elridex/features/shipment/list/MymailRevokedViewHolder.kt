/*
 * Binds the card shown after MyMail has been revoked; its primary action dismisses it by tracking
 * the close and storing a hidden flag.
 */
package nl.elridex.features.shipment.list

import android.content.Context
import android.view.View

import nl.elridex.app.tracking.AnalyticsKey
import nl.elridex.coreui.components.customviews.ElriDexCardView
import nl.elridex.features.R

internal class MymailRevokedViewHolder(view: View) : AbstractViewHolder<SimpleModel>(view) {

    override val injector: Nothing? = null

    override fun updateView(model: SimpleModel?, context: Context?) {
        itemView.findViewById<ElriDexCardView>(R.id.mymail_revoked_card).setPrimaryAction {
            dismissCard()
        }
    }

    /**
     * Sets the persisted MYMAIL_REVOKED_CARD_HIDDEN flag to true; this method does not itself
     * remove the view.
     */
    fun dismissCard() {
        analyticsService.trackState(
            null,
            AnalyticsKey.CardMijnpostUitgeschrevenGesloten
        )
        featuresPreferences.MYMAIL_REVOKED_CARD_HIDDEN.set(true)
    }
}
