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

import org.threeten.bp.Instant

/**
 * Promo card for stamp codes. Both actions record the hide time and ask the list to drop the card,
 * so dismissing and clicking through retire it the same way.
 */
internal class StampCodePromoViewHolder(
    view: View,
) : PromoCardViewHolder<StampCodePromoCardModel>(view) {
    /**
     * No injector is supplied for this holder.
     */
    override val injector = null
    override fun updateView(model: StampCodePromoCardModel?, context: Context?) {
        itemView.findViewById<ElriDexCardView>(R.id.stampcode_promo_card).setSecondaryAction {
            analyticsService.trackAction(
                AnalyticsKey.PromotieSluiten,
                TrackingParam.ZendingoverzichtPromoties(
                    AnalyticsCardType.PostzegelCodePromo,
                ),
            )
            // Set before onHidePromoCard so the stored timestamp is already in place when the card
            // is removed.
            featuresPreferences.STAMPCODE_PROMO_HIDDEN.set(Instant.now())
            promoCardInjector.onHidePromoCard()
        }
        itemView.findViewById<ElriDexCardView>(R.id.stampcode_promo_card).setPrimaryAction {
            analyticsService.trackAction(
                AnalyticsKey.PromotieDoorgeklikt,
                TrackingParam.ZendingoverzichtPromoties(
                    AnalyticsCardType.PostzegelCodePromo,
                ),
            )
            // This cast throws if the view was inflated under any context that is not a
            // NavigationActivity.
            val activity: NavigationActivity = itemView.context as NavigationActivity
            activity.apply {
                startActivity(Intent().setClassName(this, "nl.elridex.features.stampcode.StampCodeExplanationActivity"))
            }
            // Hidden after starting the explanation screen, so a click-through also stops the card
            // from showing again.
            featuresPreferences.STAMPCODE_PROMO_HIDDEN.set(Instant.now())
            promoCardInjector.onHidePromoCard()
        }
    }
}
