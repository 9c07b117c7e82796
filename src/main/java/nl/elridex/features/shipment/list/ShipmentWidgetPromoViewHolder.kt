/*
 * Binds a promo card in the shipment list where either card action logs an analytics event, stores
 * the current time in the hidden-promo preference and then runs a host callback. The callbacks sit
 * in a lazily created injector that the host fills through inject, and they are read only when a
 * tap happens.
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

class ShipmentWidgetPromoViewHolder(itemView: View) : PromoCardViewHolder<SimpleModel>(itemView) {

    /**
     * Being lazy, the same injector instance lives as long as this holder, so inject may run
     * before or after updateView.
     */
    private val injectorDelegate = lazy { ShipmentWidgetPromoViewHolderInjector() }

    override val injector: ShipmentWidgetPromoViewHolderInjector
        get() = injectorDelegate.value

    override fun updateView(model: SimpleModel?, context: Context?) {
        itemView.findViewById<ElriDexCardView>(R.id.cell_shipment_widget_promo).setPrimaryAction {
            analyticsService.trackAction(
                AnalyticsKey.PromotieDoorgeklikt,
                TrackingParam.ZendingoverzichtPromoties(AnalyticsCardType.ShipmentWidgetPromo)
            )
            // The timestamp is written before the callback runs, on both the info and the dismiss
            // path.
            featuresPreferences.SHIPMENT_WIDGET_PROMO_HIDDEN.set(Instant.now())
            injector.onInfoClicked()
        }
        itemView.findViewById<ElriDexCardView>(R.id.cell_shipment_widget_promo).setSecondaryAction {
            analyticsService.trackAction(
                AnalyticsKey.PromotieSluiten,
                TrackingParam.ZendingoverzichtPromoties(AnalyticsCardType.ShipmentWidgetPromo)
            )
            featuresPreferences.SHIPMENT_WIDGET_PROMO_HIDDEN.set(Instant.now())
            injector.onDismiss()
        }
    }

    class ShipmentWidgetPromoViewHolderInjector {
        /**
         * Both are lateinit, so a tap before inject has run throws
         * UninitializedPropertyAccessException.
         */
        lateinit var onInfoClicked: () -> Unit
        lateinit var onDismiss: () -> Unit

        fun inject(onInfoClicked: (() -> Unit)?, onDismiss: (() -> Unit)?) {
            // A null callback becomes a no-op, so a tap still logs the event and records the
            // timestamp.
            this.onInfoClicked = onInfoClicked ?: {}
            this.onDismiss = onDismiss ?: {}
        }
    }
}
