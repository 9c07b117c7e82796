/*
 * Binds a promotional invitation card in the shipment list: updateView wires the close and open
 * actions, then applyPersonalization checks the tracking service's segment lookup to see whether
 * the activation expired and, if so, swaps the title, body and button texts. The check runs in a
 * coroutine on the injector's scope, so inject must be called before any binding, or the lateinit
 * fields throw. Closing the card stores the current instant in a preference and asks the
 * promo-card injector to hide the card. The primary action opens the activation intro screen.
 */
package nl.elridex.features.shipment.list

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import nl.elridex.app.extensions.hideKeyboard
import nl.elridex.app.tracking.AnalyticsCardType
import nl.elridex.app.tracking.AnalyticsKey
import nl.elridex.app.tracking.TrackingParam
import nl.elridex.app.tracking.TrackingService
import nl.elridex.app.tracking.apsis.ApsisSegment
import nl.elridex.coreui.components.customviews.ElriDexCardView
import nl.elridex.features.R
import nl.elridex.features.mymail.MymailRequestActivationIntroActivity
import nl.elridex.core.dispatchers.ElriDexDispatchers
import nl.elridex.core.extensions.TAG
import nl.elridex.core.logging.ElriDexLogger
import org.threeten.bp.Instant

internal class MymailinviteViewHolder(view: View) : PromoCardViewHolder<SimpleModel>(view) {

    /**
     * Created lazily on first access; its fields stay unset until inject is called.
     */
    override val injector: MymailinviteViewHolderInjector by lazy { MymailinviteViewHolderInjector() }

    // Swaps the card texts for their "expired" variants when the activation has expired
    fun applyPersonalization(view: View) {
        injector.coroutineScope.launch {
            // The segment lookup runs on the IO dispatcher; any exception is logged and counts as
            // not expired, so the card keeps its current texts.
            val isExpired = try {
                withContext(ElriDexDispatchers.IO) {
                    injector.trackingService.apsisService.getSegment(ApsisSegment.MYMAIL_ACTIVATION_EXPIRED)
                }
            } catch (e: Exception) {
                ElriDexLogger.error(TAG(), e) { "Couldnt retrieve apsis segment" }
                false
            }
            view.findViewById<ElriDexCardView>(R.id.mymail_invitation_card).title = if (isExpired) {
                view.context.getString(nl.tpp.mobile.android.features.R.string.mymail_invitation_title_expired)
            } else {
                // Reassigns the current value, so a non-expired result leaves the title as it is;
                // the two blocks below follow the same pattern.
                view.findViewById<ElriDexCardView>(R.id.mymail_invitation_card).title
            }

            view.findViewById<TextView>(R.id.mymail_invitation_text).text = if (isExpired) {
                view.context.getString(nl.tpp.mobile.android.features.R.string.mymail_invitation_text_expired)
            } else {
                view.findViewById<TextView>(R.id.mymail_invitation_text).text
            }

            view.findViewById<ElriDexCardView>(R.id.mymail_invitation_card).primaryActionText = if (isExpired) {
                view.context.getString(nl.tpp.mobile.android.features.R.string.mymail_invitation_button_request_new_code_expired)
            } else {
                view.findViewById<ElriDexCardView>(R.id.mymail_invitation_card).primaryActionText
            }
        }
    }

    override fun updateView(model: SimpleModel?, context: Context?) {
        // The secondary action tracks the close, stores when the card was hidden and lets the
        // promo-card injector drop the card.
        itemView.findViewById<ElriDexCardView>(R.id.mymail_invitation_card).setSecondaryAction {
            analyticsService.trackAction(
                AnalyticsKey.PromotieSluiten,
                TrackingParam.ZendingoverzichtPromoties(AnalyticsCardType.MijnPostPromo)
            )
            featuresPreferences.MYMAIL_STATUS_HIDDEN.set(Instant.now())
            promoCardInjector.onHidePromoCard()
        }

        itemView.findViewById<ElriDexCardView>(R.id.mymail_invitation_card).setPrimaryAction {
            analyticsService.trackAction(
                AnalyticsKey.PromotieDoorgeklikt,
                TrackingParam.ZendingoverzichtPromoties(AnalyticsCardType.MijnPostPromo)
            )
            // With a null context nothing is started, though the click is still tracked.
            context?.startActivity(
                Intent(
                    context,
                    MymailRequestActivationIntroActivity::class.java
                )
            )
        }

        // Tapping elsewhere on the card only hides the keyboard.
        itemView.setOnClickListener {
            activity.hideKeyboard(true)
        }

        // Called after the listeners are set; the text swap happens in a launched coroutine, so it
        // may land after this method returns.
        applyPersonalization(itemView)
    }

    class MymailinviteViewHolderInjector {

        lateinit var trackingService: TrackingService

        lateinit var coroutineScope: CoroutineScope

        /**
         * Must be called before updateView, because applyPersonalization reads both fields.
         */
        fun inject(trackingService: TrackingService, coroutineScope: CoroutineScope) {
            this.trackingService = trackingService
            this.coroutineScope = coroutineScope
        }
    }
}
