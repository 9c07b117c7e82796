/*
 * Reports that a MyMail activation code was requested, inside a coroutine started with launch. It
 * first loads the user profile so the analytics state can carry the postal code of the primary
 * address, then sends the Adjust and Apsis events.
 */
package nl.elridex.features.mymail

import kotlinx.coroutines.launch
import nl.elridex.app.ElriDexViewModel
import nl.elridex.app.tracking.ads.AdjustEventType
import nl.elridex.app.tracking.analytics.AnalyticsUseCase
import nl.elridex.app.tracking.AnalyticsKey
import nl.elridex.app.tracking.TrackingParam
import nl.elridex.app.tracking.TrackingService
import nl.elridex.app.tracking.apsis.ApsisEvent
import nl.elridex.core.extensions.TAG
import nl.elridex.core.logging.ElriDexLogger
import nl.elridex.services.services.user.UserService

class MymailRequestActivationSuccessViewModel(
    private val trackingService: TrackingService,
    private val userService: UserService,
    private val analyticsService: AnalyticsUseCase,
) : ElriDexViewModel() {
    fun trackMyMailRequested() {
        launch {
            try {
                // Only the analytics state depends on this response; when it is not successful
                // that state is skipped, but the Adjust and Apsis events below are still sent.
                val response = userService.getProfile(null, false)
                if (response.isSuccessful) {
                    val json = response.body()
                    // The postal code is null when the body or its primary address is missing, and
                    // it is still passed on as a null parameter.
                    analyticsService.trackState(
                        null,
                        AnalyticsKey.MijnpostAanmeldenAdresvalidatieGeslaagd,
                        TrackingParam.Postcode(json?.primaryAddress?.postalCode),
                    )
                }

                trackingService.adjustService.trackAdjustEvent(AdjustEventType.MYMAIL_REQUESTED)
                trackingService.apsisService.trackEvent(ApsisEvent.MyMailActivationCodeRequested())
            } catch (ex: Exception) {
                // Any exception, including one thrown by getProfile, skips every event not yet
                // sent and is only logged, so the caller never sees a failure.
                ElriDexLogger.error(TAG(), ex) { "Failed to track mymail request code" }
            }
        }
    }
}
