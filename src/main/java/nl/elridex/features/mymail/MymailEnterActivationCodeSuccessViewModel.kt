/*
 * Reports a successful MyMail activation to analytics, Adjust and Apsis, and changes the MyMail
 * notification setting. Both methods run their work in coroutines started with launch, so callers
 * get no direct result. Only the setting update exposes an outcome, through
 * notificationSettingsRequestStatus; the two methods share no other state and need no call order.
 */
package nl.elridex.features.mymail

import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.launch
import nl.elridex.app.ElriDexViewModel
import nl.elridex.app.RequestStatus
import nl.elridex.app.tracking.ads.AdjustEventType
import nl.elridex.app.tracking.analytics.AnalyticsUseCase
import nl.elridex.app.tracking.AnalyticsKey
import nl.elridex.app.tracking.TrackingParam
import nl.elridex.app.tracking.TrackingService
import nl.elridex.app.tracking.apsis.ApsisEvent
import nl.elridex.core.extensions.TAG
import nl.elridex.core.logging.ElriDexLogger
import nl.elridex.services.services.api.json.NotificationSettingsResponseJson
import nl.elridex.services.services.notification.NotificationService
import nl.elridex.services.services.user.UserService

class MymailEnterActivationCodeSuccessViewModel(
    private val trackingService: TrackingService,
    private val userService: UserService,
    private val analyticsService: AnalyticsUseCase,
    private val notificationService: NotificationService
) : ElriDexViewModel() {

    val notificationSettingsRequestStatus = MutableLiveData<RequestStatus<NotificationSettingsResponseJson>>()

    fun trackMyMailActivated() {
        launch {
            try {
                // forceFetch = true asks for a fresh profile, so the postcode reflects the account
                // just activated; a null body or missing primary address yields a null postcode.
                val profileResponse = userService.getProfile(null, forceFetch = true)
                // On an unsuccessful response only the analytics state is skipped; the Adjust and
                // Apsis events below are still sent.
                if (profileResponse.isSuccessful) {
                    val body = profileResponse.body()
                    analyticsService.trackState(
                        null,
                        AnalyticsKey.MijnpostAanmeldenActivatieGeslaagd,
                        TrackingParam.FunnelMijnpostStap("mymail activation code success"),
                        TrackingParam.Postcode(body?.primaryAddress?.postalCode)
                    )
                }
                // These two events are skipped if getProfile or trackState throws, since control
                // jumps to the catch.
                trackingService.adjustService.trackAdjustEvent(AdjustEventType.MYMAIL_CODE_ENTERED)
                trackingService.apsisService.trackEvent(ApsisEvent.MyMailActivationCodeActivated())
            } catch (exception: Exception) {
                // Failures are logged and swallowed, so tracking never reaches the caller or the
                // UI.
                val tag = TAG()
                ElriDexLogger.error(tag, exception) { "Failed to track mymail subscribed" }
            }
        }
    }

    fun updateMyMailNotificationSettings(enabled: Boolean) {
        launch {
            // The status LiveData is handed to launchSimpleRequest together with the update call.
            launchSimpleRequest(notificationSettingsRequestStatus) {
                notificationService.updateMymailNotificationSetting(enabled = enabled)
            }
        }
    }
}
