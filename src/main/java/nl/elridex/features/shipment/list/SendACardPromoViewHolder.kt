/*
 * Sets up the two actions of the send-a-card promo card. Both actions log an analytics action,
 * store the current instant in SEND_A_CARD_PROMO_HIDDEN and call the shared hide callback from the
 * base class. The primary action also opens SendACardNavHostActivity first.
 */
package nl.elridex.features.shipment.list

import android.content.Context
import android.content.Intent
import android.view.View
import nl.elridex.app.activity.NavigationActivity
import nl.elridex.app.tracking.AnalyticsCardType
import nl.elridex.app.tracking.AnalyticsKey
import nl.elridex.app.tracking.TrackingParam
import nl.elridex.coreui.components.customviews.ElriDexCardView
import nl.elridex.features.R
import nl.elridex.features.sendacard.SendACardNavHostActivity
import org.threeten.bp.Instant

class SendACardPromoViewHolder(
    view: View,
) : PromoCardViewHolder<SendACardPromoCardModel>(view) {

    /**
     * This holder uses only the inherited promoCardInjector, so its own injector stays null.
     */
    override val injector: Any? = null

    override fun updateView(model: SendACardPromoCardModel?, context: Context?) {
        // Dismissing logs a close action, records the hide time and calls the hide callback.
        itemView.findViewById<ElriDexCardView>(R.id.cell_send_a_card_promo).setSecondaryAction {
            analyticsService.trackAction(
                AnalyticsKey.PromotieSluiten,
                TrackingParam.ZendingoverzichtPromoties(AnalyticsCardType.KaartjeVersturenPromo)
            )
            featuresPreferences.SEND_A_CARD_PROMO_HIDDEN.set(Instant.now())
            promoCardInjector.onHidePromoCard()
        }

        itemView.findViewById<ElriDexCardView>(R.id.cell_send_a_card_promo).setPrimaryAction {
            analyticsService.trackAction(
                AnalyticsKey.PromotieDoorgeklikt,
                TrackingParam.ZendingoverzichtPromoties(AnalyticsCardType.KaartjeVersturenPromo)
            )
            // itemView must belong to a NavigationActivity, or this cast throws
            // ClassCastException.
            val context = itemView.context as NavigationActivity
            context.startActivity(Intent(context, SendACardNavHostActivity::class.java))
            // The hide time is recorded and the card hidden only after the send-a-card screen has
            // been started.
            featuresPreferences.SEND_A_CARD_PROMO_HIDDEN.set(Instant.now())
            promoCardInjector.onHidePromoCard()
        }
    }
}
