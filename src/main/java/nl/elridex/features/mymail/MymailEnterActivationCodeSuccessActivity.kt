package nl.elridex.features.mymail

import android.app.PendingIntent
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.LinearLayout
import android.widget.Toast

import androidx.appcompat.widget.SwitchCompat
import androidx.lifecycle.Observer

import javax.inject.Inject

import nl.elridex.app.RequestStatus
import nl.elridex.app.extensions.isGooglePlayServicesAvailable
import nl.elridex.app.notifications.NotificationUpdateService
import nl.elridex.app.notifications.NotificationSettingState
import nl.elridex.core.notification.ElriDexNotificationChannel
import nl.elridex.app.tracking.AnalyticsKey
import nl.elridex.app.tracking.TrackingParam
import nl.elridex.app.utils.SettingsUtils
import nl.elridex.features.R
import nl.elridex.features.activity.NavigationFeaturesActivity
import nl.elridex.features.main.MainActivity
import nl.elridex.core.extensions.TAG
import nl.elridex.core.logging.ElriDexLogger
import nl.elridex.services.services.api.json.NotificationSettingsResponseJson
import nl.elridex.services.services.api.json.v4.PushNotification
import nl.tpp.mobile.android.features.R as AppR

class MymailEnterActivationCodeSuccessActivity : NavigationFeaturesActivity() {

    @Inject
    lateinit var notificationUpdateService: NotificationUpdateService

    @Inject
    lateinit var mymailService: MyMailService

    @Inject
    lateinit var viewModel: MymailEnterActivationCodeSuccessViewModel

    override val layoutResource: Int
        get() = nl.tpp.mobile.android.features.R.layout.activity_mymail_enter_activation_code_success

    fun gotoMymail() {
        val myPostIntent = Intent(this, MainActivity::class.java)
        // CLEAR_TOP drops any activities above an existing MainActivity, so this activation screen
        // is removed from the back stack.
        myPostIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        val mymailIntent = mymailService.getMyMailScreenIntent(this)
        // If a MyMail screen intent exists, both intents are launched as one stack, so Back from
        // MyMail returns to MainActivity. Otherwise only MainActivity opens.
        if (mymailIntent != null) {
            PendingIntent.getActivities(
                this,
                0,
                arrayOf(myPostIntent, mymailIntent),
                PendingIntent.FLAG_ONE_SHOT
            ).send()
        } else {
            startActivity(myPostIntent)
        }
    }

    /**
     * Leaving without calling super keeps the user here until they press the success button.
     */
    override fun onBackPressed() {
        // Back navigation is disabled on this screen
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        findViewById<Button>(R.id.enter_activation_code_success_button).setOnClickListener {
            gotoMymail()
        }

        findViewById<LinearLayout>(R.id.mymail_notifications_letters_row).setOnClickListener {
            findViewById<SwitchCompat>(R.id.mymail_activated_notifications_letters_switch).toggle()
        }

        // The switch is checked before its listener is set, so this default never fires a settings
        // update.
        findViewById<SwitchCompat>(R.id.mymail_activated_notifications_letters_switch).isChecked = true
        findViewById<SwitchCompat>(R.id.mymail_activated_notifications_letters_switch).setOnCheckedChangeListener { _, isChecked ->
            val isEnable = notificationUpdateService.isNotificationChannelEnabled(ElriDexNotificationChannel.MYMAIL)
            // 2131820859: message shown when Google Play Services are unavailable
            if (!isGooglePlayServicesAvailable(getString(2131820859), analyticsService)) {
                // Resetting isChecked to false fires this listener again. Once the switch is
                // disabled, further taps do nothing.
                findViewById<SwitchCompat>(R.id.mymail_activated_notifications_letters_switch).isChecked = false
                findViewById<SwitchCompat>(R.id.mymail_activated_notifications_letters_switch).isEnabled = false
            } else if (!isEnable) {
                // If the MyMail channel is off at the system level, the user is sent to settings
                // and the switch reverts, so no request is sent.
                SettingsUtils().getGoToSettingsDialog(this, R.string.notifications_off_mymail).show()
                findViewById<SwitchCompat>(R.id.mymail_activated_notifications_letters_switch).isChecked = false
            } else {
                viewModel.updateMyMailNotificationSettings(isChecked)
            }
        }

        viewModel.notificationSettingsRequestStatus.observe(
            this,
            Observer<RequestStatus<NotificationSettingsResponseJson>> { status ->
                hideLoader()
                if (status is RequestStatus.Loading) {
                    showLoader()
                } else if (status is RequestStatus.Success) {
                    // Notifications count as enabled only when the server returns On. Any other
                    // value is tracked as disabled.
                    val isMyMailNotificationEnabled = status.requireData().pushNotificationMyMail == PushNotification.On

                    analyticsService.trackAction(
                        AnalyticsKey.NotificatiesMijnpostAanmeldenActivatieGeslaagd,
                        *arrayOf(
                            TrackingParam.NotificatiesMijnpost(
                                when {
                                    !notificationUpdateService.isNotificationChannelEnabled(ElriDexNotificationChannel.MYMAIL) -> NotificationSettingState.Denied
                                    isMyMailNotificationEnabled -> NotificationSettingState.True
                                    else -> NotificationSettingState.False
                                },
                            )
                        )
                    )

                    Toast.makeText(this, AppR.string.notifications_updated, Toast.LENGTH_LONG).show()
                } else if (status is RequestStatus.Error) {
                    ElriDexLogger.error(TAG(), status.error)
                    Toast.makeText(this, AppR.string.notifications_update_error, Toast.LENGTH_LONG).show()
                }
            }
        )

        // The up arrow is hidden so there is no way back besides the success button.
        supportActionBar?.setDisplayHomeAsUpEnabled(false)
    }

    override fun track() {
        viewModel.trackMyMailActivated()
    }
}
