/*
 * Sets up the two actions of the popular-hours promo card. Each action logs an analytics action
 * for this card, stores the current instant in POPULAR_HOURS_PROMO_HIDDEN, and then calls the
 * matching callback from the injector. inject must run before either action fires.
 */
package nl.elridex.features.shipment.list

import android.content.Context
import android.view.View
import nl.elridex.app.tracking.AnalyticsCardType
import nl.elridex.app.tracking.AnalyticsKey
import nl.elridex.app.tracking.TrackingParam
import nl.elridex.coreui.components.customviews.ElriDexCardView
import nl.elridex.features.R
import org.threeten.bp.Instant

class PostOfficePopularHoursPromoViewHolder(
    itemView: View,
) : PromoCardViewHolder<SimpleModel>(itemView) {

    override val injector by lazy { PopularHoursPromoViewHolderInjector() }

    class PopularHoursPromoViewHolderInjector {

        /**
         * Because these are lateinit, reading a callback before inject runs throws
         * UninitializedPropertyAccessException.
         */
        lateinit var onInfoClicked: () -> Unit
            private set
        lateinit var onDismiss: () -> Unit
            private set

        fun inject(
            onInfoClicked: (() -> Unit)?,
            onDismiss: (() -> Unit)?,
        ) {
            // A null argument becomes an empty lambda, so the click handlers call the callback
            // without a null check.
            this.onInfoClicked = onInfoClicked ?: {}
            this.onDismiss = onDismiss ?: {}
        }
    }

    /**
     * The model and context are not read, so the handlers are attached even when both are null.
     */
    override fun updateView(model: SimpleModel?, context: Context?) {
        itemView.findViewById<ElriDexCardView>(R.id.cell_popular_hours_promo).setPrimaryAction {
            analyticsService.trackAction(
                AnalyticsKey.PromotieDoorgeklikt,
                TrackingParam.ZendingoverzichtPromoties(AnalyticsCardType.DrukteMeterPromo)
            )
            // The instant is stored before the callback runs, so following the info link records
            // the hide time just as dismissing does.
            featuresPreferences.POPULAR_HOURS_PROMO_HIDDEN.set(Instant.now())
            injector.onInfoClicked()
        }
        itemView.findViewById<ElriDexCardView>(R.id.cell_popular_hours_promo).setSecondaryAction {
            analyticsService.trackAction(
                AnalyticsKey.PromotieSluiten,
                TrackingParam.ZendingoverzichtPromoties(AnalyticsCardType.DrukteMeterPromo)
            )
            featuresPreferences.POPULAR_HOURS_PROMO_HIDDEN.set(Instant.now())
            injector.onDismiss()
        }
    }
}
