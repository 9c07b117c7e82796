/*
 * Reports, for each notification channel, whether the user lets it show notifications, and
 * publishes the whole list as a state flow. The flow gets its first value when the object is
 * built. It is refreshed each time the application observer reports a move to the foreground, so
 * settings changed outside the app show up on return. The list builder and the analytics mapping
 * both read live system state through isNotificationChannelEnabled. setupNotificationChannels
 * registers one system channel per enum entry.
 */
package nl.elridex.services.services.notification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import androidx.core.app.NotificationManagerCompat
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import nl.elridex.core.notification.ElriDexNotificationChannel
import nl.elridex.core.utils.ApplicationStateObserver
import nl.elridex.core.utils.movedToForeground

class NotificationUpdateServiceImpl(
    private val context: Context,
    private val coroutineScope: CoroutineScope,
    private val applicationStateObserver: ApplicationStateObserver
) : NotificationUpdateService {

    override fun getNotificationChannelStateFlow(): Flow<List<NotificationChannelState>> =
        mutableNotificationChannelState

    /**
     * Declared before the init block so the collector started there can assign to it; its first
     * value is a snapshot taken at construction.
     */
    private val mutableNotificationChannelState =
        MutableStateFlow(getNotificationChannelState())

    init {
        applicationStateObserver.onChange.onEach {
            if (it.movedToForeground()) {
                updateNotificationChannelState()
            }
        }.launchIn(coroutineScope)
    }

    override fun getNotificationChannelState() = ElriDexNotificationChannel.values().map { channel ->
        NotificationChannelState(
            channel = channel,
            enabled = isNotificationChannelEnabled(channel)
        )
    }

    override fun getNotificationStatusForAnalytics(
        channel: ElriDexNotificationChannel,
        analyticsEnabled: Boolean
    ) = when {
        // A disabled channel reports Denied whatever analyticsEnabled says.
        !isNotificationChannelEnabled(channel) -> NotificationSettingState.Denied
        analyticsEnabled -> NotificationSettingState.True
        else -> NotificationSettingState.False
    }

    override fun isNotificationChannelEnabled(channel: ElriDexNotificationChannel): Boolean {
        val notificationsEnabled: Boolean =
            NotificationManagerCompat.from(context).areNotificationsEnabled()

        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager
        val notificationChannel: NotificationChannel? =
            notificationManager?.getNotificationChannel(channel.channelId)

        // False when app-wide notifications are off or the channel's importance is NONE or
        // UNSPECIFIED; a channel the system does not return has null importance, which matches
        // neither, so it counts as enabled while notifications are on.
        return !(
            notificationChannel?.importance == NotificationManager
                .IMPORTANCE_NONE ||
                notificationChannel?.importance == NotificationManager.IMPORTANCE_UNSPECIFIED
            ) &&
            (notificationsEnabled)
    }

    override fun setupNotificationChannels() {
        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager

        ElriDexNotificationChannel.values().forEach { channel ->
            val notificationChannel = NotificationChannel(
                channel.channelId,
                context.resources.getString(channel.channelName),
                channel.importance
            )
            notificationChannel.enableLights(true)
            // Nothing is registered when the notification service is unavailable, since the
            // manager is then null.
            notificationManager?.createNotificationChannel(notificationChannel)
        }
    }

    override fun updateNotificationChannelState() {
        mutableNotificationChannelState.value = getNotificationChannelState()
    }
}
