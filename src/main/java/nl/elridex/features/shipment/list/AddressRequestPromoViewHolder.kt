/*
 * Binds the address-request promo card. Its primary action logs a click-through and calls the
 * injected start handler. Its secondary action logs a dismissal, stores the current time as the
 * promo's hidden timestamp and then calls the injected dismiss handler. The callbacks live in a
 * lazily created injector that the owner must fill through inject before any button is tapped.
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

class AddressRequestPromoViewHolder(itemView: View) : PromoCardViewHolder<SimpleModel>(itemView) {

    override val injector: AddressRequestPromoViewHolderInjector by lazy {
        AddressRequestPromoViewHolderInjector()
    }

    override fun updateView(model: SimpleModel?, context: Context?) {
        itemView.findViewById<ElriDexCardView>(R.id.cell_address_request_promo).apply {
            setPrimaryAction {
                analyticsService.trackAction(AnalyticsKey.PromotieDoorgeklikt, TrackingParam.ZendingoverzichtPromoties(AnalyticsCardType.AdresVerzoekPromo))
                injector.onStartAddressRequestClicked()
            }
            setSecondaryAction {
                analyticsService.trackAction(AnalyticsKey.PromotieSluiten, TrackingParam.ZendingoverzichtPromoties(AnalyticsCardType.AdresVerzoekPromo))
                featuresPreferences.ADDRESS_REQUEST_PROMO_HIDDEN.set(Instant.now())
                injector.onDismiss()
            }
        }
    }

    class AddressRequestPromoViewHolderInjector {

        lateinit var onStartAddressRequestClicked: () -> Unit

        lateinit var onDismiss: () -> Unit

        /**
         * Null handlers become no-op lambdas, so once inject has run a tap never reaches an unset
         * lateinit.
         */
        fun inject(onStartAddressRequestClicked: (() -> Unit)?, onDismiss: (() -> Unit)?) {
            this.onStartAddressRequestClicked = onStartAddressRequestClicked ?: {}
            this.onDismiss = onDismiss ?: {}
        }
    }
}
