/*
 * Shows a settings screen with two rows that turn shipment and mail notifications on or off, and
 * keeps each switch in line with both the remote settings and the phone's own notification
 * channel. On create, the switches start unchecked and disabled. The view model's settings request
 * is observed, and each remote value is ANDed with the matching channel state before it is shown.
 * The switches are enabled after any Success. Tapping a row either toggles its switch and sends
 * both switch states to the view model, or opens a path to the system settings. Settings are
 * fetched again on each resume.
 */
package nl.elridex.features.notifications

import android.os.Bundle
import android.widget.Toast
import android.view.View
import androidx.appcompat.widget.SwitchCompat
import androidx.lifecycle.Observer
import javax.inject.Inject
import nl.elridex.app.RequestStatus
import nl.elridex.app.extensions.isGooglePlayServicesAvailable
import nl.elridex.app.extensions.setCheckedWithoutAnimation
import nl.elridex.coreui.extensions.setVisible
import nl.elridex.services.services.notification.NotificationUpdateService
import nl.elridex.core.notification.ElriDexNotificationChannel
import nl.elridex.app.tracking.AnalyticsKey
import nl.elridex.app.tracking.TrackingParam
import nl.elridex.app.tracking.analytics.lorrovia.LorroviaEvent
import nl.elridex.app.utils.SettingsUtils
import nl.elridex.features.activity.NavigationFeaturesActivity
import nl.elridex.services.extensions.value
import nl.tpp.mobile.android.features.R

class NotificationsActivity : NavigationFeaturesActivity() {

    @Inject lateinit var notificationUpdateService: NotificationUpdateService
    @Inject lateinit var viewModel: NotificationsViewModel

    override val layoutResource: Int get() = R.layout.activity_notifications

    private val notifications_packages_switch: SwitchCompat get() = findViewById(R.id.notifications_packages_switch)
    private val notifications_letters_switch: SwitchCompat get() = findViewById(R.id.notifications_letters_switch)
    private val notifications_packages_row: View get() = findViewById(R.id.notifications_packages_row)
    private val notifications_letters_row: View get() = findViewById(R.id.notifications_letters_row)

    override fun track() {
        // No op
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The mail row is shown only when the stored validation status says there is access to
        // mail; a null at any step of the chain hides it.
        setLettersSwitchVisible(featuresPreferences.MYMAIL_VALIDATION_STATUS.value?.status?.hasAccessToMymail == true)
        // Both switches stay unchecked and disabled until the first successful response arrives,
        // so no stale state can be tapped.
        updateCheckedState(NotificationStatus(false, false)) // Start with everything switched off
        setSwitchesEnabled(false)

        viewModel.notificationRequestStatus.observe(this, object: Observer<RequestStatus<NotificationStatus>> {

            // This flag lives inside the observer object, so the initial state is tracked once per
            // activity instance even though onResume fetches the settings again.
            private var didTrackInitialState = false

            override fun onChanged(status: RequestStatus<NotificationStatus>) {
                // The loader is hidden on every change, so that Loading shows it again and every
                // other state leaves it hidden.
                hideLoader()
                when (status) {
                    is RequestStatus.Loading -> showLoader()
                    is RequestStatus.Success -> {
                        status.data?.let {
                            val updatedStatus = updateNotificationSettingsBasedOnPhoneAndRemoteData(it)
                            if (!didTrackInitialState) {
                                trackInitialState(updatedStatus)
                                didTrackInitialState = true
                            }
                        }
                        // The switches are enabled on every Success, even when the data is null
                        // and the checked state was left as it was.
                        setSwitchesEnabled(true)
                    }
                    is RequestStatus.Error -> errorViewHelper.showError(this@NotificationsActivity, status.error)
                    is RequestStatus.Cancelled -> Unit
                }
            }
        })

        // The switches themselves ignore taps, so the row listeners are the only way to change
        // them, and the channel check in updateNotificationSettings always runs first.
        notifications_packages_switch.isClickable = false
        notifications_letters_switch.isClickable = false
        notifications_packages_row.setOnClickListener {
            updateNotificationSettings(NotificationType.Shipments)
        }
        notifications_letters_row.setOnClickListener {
            updateNotificationSettings(NotificationType.MyMail)
        }

        viewModel.notificationChangedResult.observe(this, Observer {
            // Settings-state tracking happens only when the update succeeded, but a toast is shown
            // in both cases.
            if (it) analyticsService.trackSettingsState()
            val toastText = if (it) R.string.notifications_updated else R.string.notifications_update_error
            Toast.makeText(this@NotificationsActivity, toastText, Toast.LENGTH_LONG).show()
        })

        lorroviaService.triggerEvent(this, LorroviaEvent.Generic)
        viewModel.retrieveNotificationSettings()
    }

    override fun onResume() {
        super.onResume()
        // Fetching again on resume lets the screen reflect channel changes made outside the app,
        // for example in the system settings opened from the dialog.
        viewModel.retrieveNotificationSettings()
    }

    fun trackInitialState(status: NotificationStatus){
        analyticsService.trackState(intent, AnalyticsKey.AccountNotificatiesInstellingen,
                TrackingParam.NotificatiesPakketten(notificationUpdateService.getNotificationStatusForAnalytics(ElriDexNotificationChannel.SHIPMENTS, status.packages)),
                TrackingParam.NotificatiesMijnpost(notificationUpdateService.getNotificationStatusForAnalytics(ElriDexNotificationChannel.MYMAIL, status.mymail)))
    }

    /**
     * This passes the key and the parameter straight to the analytics service as an action.
     */
    fun trackToggleAnalytics(key: AnalyticsKey, param: TrackingParam<*>){
        analyticsService.trackAction(key, param)
    }

    fun setSwitchesEnabled(enabled: Boolean){
        notifications_packages_switch.isEnabled = enabled
        notifications_packages_row.isEnabled = enabled
        notifications_letters_switch.isEnabled = enabled
        notifications_letters_row.isEnabled = enabled
    }

    fun updateNotificationSettings(type: NotificationType) {
        when (type) {
            NotificationType.Shipments -> {
                // A toggle is allowed if the phone channel is enabled or the switch is already
                // checked, so switching off always works. For example, channel off and switch on
                // toggles to off, but channel off and switch off opens the dialog instead.
                if(notificationUpdateService.isNotificationChannelEnabled(ElriDexNotificationChannel.SHIPMENTS) || notifications_packages_switch.isChecked) {
                    notifications_packages_switch.toggle()
                    // This reads isChecked after toggle(), so analytics reports the new state, not
                    // the previous one.
                    trackToggleAnalytics(AnalyticsKey.NotificatiesInstellingenPakketten, TrackingParam.NotificatiesPakketten(
                        notificationUpdateService.getNotificationStatusForAnalytics(
                        ElriDexNotificationChannel.SHIPMENTS,
                        notifications_packages_switch.isChecked))
                    )
                    // Both current switch states are sent, so the untouched mail switch is re-sent
                    // with its existing value.
                    viewModel.updateNotificationSettings(notifications_packages_switch.isChecked, notifications_letters_switch.isChecked)
                } else {
                    createChangeNotificationsAlertDialog(R.string.notifications_dialog_shipment)
                }
            }
            NotificationType.MyMail -> {
                if(notificationUpdateService.isNotificationChannelEnabled(ElriDexNotificationChannel.MYMAIL) || notifications_letters_switch.isChecked) {
                    notifications_letters_switch.toggle()
                    trackToggleAnalytics(AnalyticsKey.NotificatiesInstellingenMijnpost, TrackingParam.NotificatiesMijnpost(
                        notificationUpdateService.getNotificationStatusForAnalytics(
                        ElriDexNotificationChannel.MYMAIL,
                        notifications_letters_switch.isChecked)))
                    // As with shipments, both states go to the view model, so the packages value
                    // is re-sent unchanged.
                    viewModel.updateNotificationSettings(notifications_packages_switch.isChecked, notifications_letters_switch.isChecked)
                } else {
                    createChangeNotificationsAlertDialog(R.string.notifications_dialog_mymail)
                }
            }
        }
    }

    /**
     * The remote value is masked by the phone's channel state. For example, remote packages=true
     * with the SHIPMENTS channel disabled shows the switch off. The returned value is what gets
     * tracked as the initial state.
     */
    fun updateNotificationSettingsBasedOnPhoneAndRemoteData(currentStatus: NotificationStatus): NotificationStatus {
        val updatedStatus = NotificationStatus(
                notificationUpdateService.isNotificationChannelEnabled(ElriDexNotificationChannel.SHIPMENTS) && currentStatus.packages,
                notificationUpdateService.isNotificationChannelEnabled(ElriDexNotificationChannel.MYMAIL) && currentStatus.mymail)
        updateCheckedState(updatedStatus)
        return updatedStatus
    }

    fun updateCheckedState(status: NotificationStatus) {
        // Setting the checked state without animation keeps programmatic updates from looking like
        // user toggles.
        notifications_packages_switch.setCheckedWithoutAnimation(status.packages)
        notifications_letters_switch.setCheckedWithoutAnimation(status.mymail)
    }

    fun setLettersSwitchVisible(visible: Boolean) = notifications_letters_row.setVisible(visible)

    fun createChangeNotificationsAlertDialog(textResource: Int) {
        val noPlayServicesMessage = getString(R.string.notifications_no_play_services)
        // If Play Services is unavailable, the extension receives the message and the analytics
        // service, and both switches are reset to off and disabled instead of showing the settings
        // dialog.
        if(!this.isGooglePlayServicesAvailable(noPlayServicesMessage, analyticsService)) {
            updateCheckedState(NotificationStatus(false, false))
            setSwitchesEnabled(false)
        } else {
            // The dialog's text comes from the caller, so shipments and mail each show their own
            // explanation.
            val goToSettingsDialog = SettingsUtils().getGoToSettingsDialog(this@NotificationsActivity, textResource)
            goToSettingsDialog.show()
        }
    }
}
