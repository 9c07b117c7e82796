/*
 * Binds the card shown while a MyMail activation is requested. updateView wires the card's primary
 * action to the code-entry screen. It adds a secondary re-request action only when the stored
 * validation status is RequestedAndRequestable, then calls applyPersonalization. That method
 * checks the Apsis near-expiry segment on the IO dispatcher and, if the user is in it, overwrites
 * the card title and body text. The injector needs inject called before updateView, because both
 * of its properties are lateinit.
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
import nl.elridex.app.tracking.AnalyticsKey
import nl.elridex.app.tracking.TrackingService
import nl.elridex.app.tracking.apsis.ApsisSegment
import nl.elridex.coreui.components.customviews.ElriDexCardView
import nl.elridex.features.R.id
import nl.elridex.features.mymail.MymailEnterActivationCodeActivity
import nl.elridex.features.mymail.MymailRequestActivationActivity
import nl.elridex.core.dispatchers.ElriDexDispatchers
import nl.elridex.core.extensions.TAG
import nl.elridex.services.extensions.value
import nl.elridex.core.logging.ElriDexLogger
import nl.elridex.services.services.api.json.mymail.LettersValidationStatus
import nl.tpp.mobile.android.features.R

internal class MymailRequestedViewHolder(view: View) : AbstractViewHolder<SimpleModel>(view) {

    /**
     * Created on first access, but its properties throw if read before inject has set them, so the
     * coroutine below depends on that call having happened.
     */
    override val injector by lazy {
        MymailRequestedViewHolderInjector()
    }

    // Swaps in the "nearly expired" texts when the user is in the matching Apsis segment
    fun applyPersonalization(view: View) {
        injector.coroutineScope.launch {
            // Any exception from the segment lookup is logged and treated as false, so a failed
            // lookup leaves the card with its default texts.
            val isNearExpiry = try {
                withContext(ElriDexDispatchers.IO) {
                    injector.trackingService.apsisService.getSegment(ApsisSegment.MYMAIL_ACTIVATION_NEAR_EXPIRY)
                }
            } catch (e: Exception) {
                ElriDexLogger.error(TAG(), e) { "Couldnt retrieve apsis segment" }
                false
            }

            // When the user is not near expiry, the card's current title is read back and written
            // again, so the existing text stays unchanged.
            val title = if (isNearExpiry) {
                view.context.getString(R.string.mymail_validate_title_nearly_expired)
            } else {
                view.findViewById<ElriDexCardView>(id.mymail_requested_card).title
            }
            view.findViewById<ElriDexCardView>(id.mymail_requested_card).title = title

            // Same read-back pattern as the title: only the near-expiry case changes the body
            // text.
            val text: CharSequence = if (isNearExpiry) {
                view.context.getString(R.string.mymail_validate_text_nearly_expired)
            } else {
                view.findViewById<TextView>(id.mymail_requested_card_text).text
            }
            view.findViewById<TextView>(id.mymail_requested_card_text).text = text
        }
    }

    override fun updateView(model: SimpleModel?, context: Context?) {
        // The status is read from the stored preference, not from the model argument.
        val validation = featuresPreferences.MYMAIL_VALIDATION_STATUS.value
        // Any other status, or a missing stored value, removes the secondary action, so each bind
        // sets it afresh from the current status.
        if (validation?.status == LettersValidationStatus.RequestedAndRequestable) {
            itemView.findViewById<ElriDexCardView>(id.mymail_requested_card).setSecondaryAction {
                analyticsService.trackState(
                    null,
                    AnalyticsKey.CardMijnpostValidatieOpnieuwaanvragen
                )
                activity.startActivity(
                    Intent(
                        activity,
                        MymailRequestActivationActivity::class.java
                    )
                )
            }
        } else {
            itemView.findViewById<ElriDexCardView>(id.mymail_requested_card).removeSecondaryAction()
        }

        itemView.findViewById<ElriDexCardView>(id.mymail_requested_card).setPrimaryAction {
            analyticsService.trackState(
                null,
                AnalyticsKey.CardMijnpostValidatieDoorgeklikt
            )
            // This uses the context argument of updateView; if it is null the safe call skips
            // starting the activity, though the tracking call above still runs.
            context?.startActivity(Intent(context, MymailEnterActivationCodeActivity::class.java))
        }
        itemView.setOnClickListener {
            // A tap anywhere on the item only hides the keyboard.
            activity.hideKeyboard(true)
        }
        // Runs last so the asynchronously fetched personalized texts overwrite whatever the card
        // currently shows.
        applyPersonalization(itemView)
    }

    /**
     * Holds the dependencies applyPersonalization needs; inject sets both together and must run
     * before the holder is bound.
     */
    class MymailRequestedViewHolderInjector {
        lateinit var trackingService: TrackingService
        lateinit var coroutineScope: CoroutineScope
        fun inject(trackingService: TrackingService, coroutineScope: CoroutineScope) {
            this.trackingService = trackingService
            this.coroutineScope = coroutineScope
        }
    }
}
