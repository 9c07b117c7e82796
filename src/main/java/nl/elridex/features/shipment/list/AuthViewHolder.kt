/*
 * Binds the login promo card. Its primary action logs a click-through and asks the injected
 * handler to start the Login flow. Its secondary action logs a close event and starts
 * CreateAccount instead. When the bound model is a LoginPromoCardModel, its test variant then sets
 * the card's message, title and illustration. The analytics card type given at construction tags
 * both tracking events.
 */
package nl.elridex.features.shipment.list

import android.content.Context
import android.view.View
import android.widget.TextView
import nl.elridex.app.abtest.ABTestVariation
import nl.elridex.app.tracking.AnalyticsCardType
import nl.elridex.app.tracking.AnalyticsKey
import nl.elridex.app.tracking.TrackingParam
import nl.elridex.coreui.components.customviews.ElriDexCardView
import nl.elridex.coreui.components.customviews.ElriDexImageView
import nl.elridex.features.R
import nl.elridex.services.services.auth.AuthenticationFlow

class AuthViewHolder(view: View, val analyticsCardType: AnalyticsCardType) : AbstractViewHolder<SimpleModel>(view) {

    class AuthViewHolderInjector {

        /**
         * Receives the authentication flow that a button selects; it must be set through inject
         * before a tap, or the lateinit access throws.
         */
        lateinit var authClickHandler: (AuthenticationFlow) -> Unit

        fun inject(authClickHandler: (AuthenticationFlow) -> Unit, ) {
            this.authClickHandler = authClickHandler
        }
    }

    override val injector: AuthViewHolderInjector by lazy { AuthViewHolderInjector() }

    /**
     * Any variant other than A or B leaves the views as they were, whether from the layout or from
     * an earlier bind of this recycled holder.
     */
    fun applyABTest(variant: ABTestVariation) {
        when (variant) {
            ABTestVariation.A -> {
                itemView.findViewById<TextView>(R.id.cell_login_message)
                    .text = context.getString(nl.tpp.mobile.android.features.R.string.login_promo_text)
                itemView.findViewById<ElriDexCardView>(R.id.cell_login)
                    .title = context.getString(nl.tpp.mobile.android.features.R.string.login_promo_title)
                // Drawable resource id of the variant A illustration
                itemView.findViewById<ElriDexImageView>(R.id.cell_login_image)
                    .setImageResource(2114453643)
            }
            ABTestVariation.B -> {
                itemView.findViewById<TextView>(R.id.cell_login_message)
                    .text = context.getString(nl.tpp.mobile.android.features.R.string.login_promo_text_variant_b)
                itemView.findViewById<ElriDexCardView>(R.id.cell_login)
                    .title = context.getString(nl.tpp.mobile.android.features.R.string.login_promo_title_variant_b)
                itemView.findViewById<ElriDexImageView>(R.id.cell_login_image)
                    .setImageResource(nl.tpp.mobile.android.features.R.drawable.illustration_search_shipping_label)
            }
            else -> Unit
        }
    }

    /**
     * Handlers are reattached on every bind and replace those from the previous model. The context
     * argument is not used, because string lookups go through the item view's context.
     */
    override fun updateView(model: SimpleModel?, context: Context?) {
        itemView.findViewById<ElriDexCardView>(R.id.cell_login).apply {
            setPrimaryAction {
                analyticsService.trackAction(AnalyticsKey.PromotieDoorgeklikt, TrackingParam.ZendingoverzichtPromoties(analyticsCardType))
                injector.authClickHandler(AuthenticationFlow.Login)
            }
            setSecondaryAction {
                analyticsService.trackAction(AnalyticsKey.PromotieSluiten, TrackingParam.ZendingoverzichtPromoties(analyticsCardType))
                injector.authClickHandler(AuthenticationFlow.CreateAccount)
            }
        }

        (model as? LoginPromoCardModel)?.let {
            // A plain SimpleModel skips this step, so no variant content is applied.
            applyABTest(it.testVariant)
        }
    }
}
