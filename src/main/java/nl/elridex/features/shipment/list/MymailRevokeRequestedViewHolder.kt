/*
 * Binds the card for a pending MyMail address-unsubscribe request from a
 * MymailUnsubscribeAddressModel. When a model is given, the primary action leads to the
 * unsubscribe code-entry screen. A secondary action to request a new code is added only for
 * PendingRevokeAndRequestable and removed for every other status. Both actions record an analytics
 * state before starting their activity.
 */
package nl.elridex.features.shipment.list

import android.content.Context
import android.content.Intent
import android.view.View

import nl.elridex.app.tracking.AnalyticsKey
import nl.elridex.coreui.components.customviews.ElriDexCardView
import nl.elridex.features.R
import nl.elridex.features.mymail.MymailUnsubscribeAddressEnterCodeActivity
import nl.elridex.features.mymail.MymailUnsubscribeAddressRequestCodeActivity
import nl.elridex.services.services.api.json.mymail.LettersValidationStatus

internal class MymailRevokeRequestedViewHolder(view: View) : AbstractViewHolder<MymailUnsubscribeAddressModel>(view) {

    /**
     * No extra dependencies are needed, so no injector is provided.
     */
    override val injector: Nothing? = null

    override fun updateView(model: MymailUnsubscribeAddressModel?, context: Context?) {
        // With a null model nothing is set, and the card's actions stay as they were.
        model?.let {
            itemView.findViewById<ElriDexCardView>(R.id.mymail_revoke_card).setPrimaryAction {
                analyticsService.trackState(
                    null,
                    AnalyticsKey.CardMijnpostUitschrijvenDoorgeklikt
                )
                // Uses the item view's context rather than the context argument.
                itemView.context?.startActivity(Intent(itemView.context, MymailUnsubscribeAddressEnterCodeActivity::class.java))
            }
            when (it.lettersValidation.status) {
                LettersValidationStatus.PendingRevokeAndRequestable -> {
                    itemView.findViewById<ElriDexCardView>(R.id.mymail_revoke_card).setSecondaryAction {
                        analyticsService.trackState(
                            null,
                            AnalyticsKey.CardMijnpostUitschrijvenOpnieuwaanvragen
                        )
                        itemView.context?.startActivity(Intent(itemView.context, MymailUnsubscribeAddressRequestCodeActivity::class.java))
                    }
                }
                else -> {
                    itemView.findViewById<ElriDexCardView>(R.id.mymail_revoke_card).removeSecondaryAction()
                }
            }
        }
    }
}
