/*
 * Base class for promo card holders. Its lazily created injector holds a hide callback, which
 * stays a no-op until inject replaces it.
 */
package nl.elridex.features.shipment.list

import android.view.View

abstract class PromoCardViewHolder<T>(
    itemView: View
) : AbstractViewHolder<T>(itemView) {

    val promoCardInjector by lazy { PromoCardViewHolderInjector() }

    class PromoCardViewHolderInjector {

        var onHidePromoCard: () -> Unit = {}
            private set

        fun inject(onHidePromoCard: (() -> Unit)?) {
            // Passing null puts the no-op back.
            this.onHidePromoCard = onHidePromoCard ?: {}
        }
    }
}
