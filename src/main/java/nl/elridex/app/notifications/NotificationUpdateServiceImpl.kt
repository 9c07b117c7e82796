/*
 * Tracks whether each app notification channel can currently show notifications and publishes the
 * list as a StateFlow. The initial list is read from the system during construction, since
 * property initializers run before the init block. After that, the list is refreshed each time the
 * application moves to the foreground, or whenever updateNotificationChannelState is called.
 * setupNotificationChannels registers every enum channel with the system and is independent of the
 * tracked state.
 */
package nl.elridex.app.notifications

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

    /**
     * Equal consecutive lists are conflated by StateFlow, so collectors only see actual changes.
     */
    private val mutableNotificationChannelState =
        MutableStateFlow(readNotificationChannelState())

    override fun getNotificationChannelState(): Flow<List<NotificationChannelState>> =
        mutableNotificationChannelState

    init {
        applicationStateObserver.onChange
            .onEach {
                // Background transitions and other state changes are ignored. Only a move to the
                // foreground triggers a re-read.
                if (it.movedToForeground()) {
                    updateNotificationChannelState()
                }
            }.launchIn(coroutineScope)
    }

    /**
     * Yields one entry per ElriDexNotificationChannel value, in enum order.
     */
    fun readNotificationChannelState(): List<NotificationChannelState> {
        return ElriDexNotificationChannel.values().map {
            NotificationChannelState(
                notificationChannel = it,
                isNotificationChannelEnabled = isNotificationChannelEnabled(it)
            )
        }
    }

    /**
     * Returns true only when notifications are enabled at app level and the channel's importance
     * is neither IMPORTANCE_NONE nor -1000. A missing manager or an unregistered channel yields a
     * null importance, which counts as not blocked. For example, with app notifications on and no
     * channel created, the result is true.
     */
    override fun isNotificationChannelEnabled(channel: ElriDexNotificationChannel): Boolean {
        val notificationsManagerCompat = NotificationManagerCompat.from(context)
        val notificationManagerEnabled = notificationsManagerCompat.areNotificationsEnabled()
        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager
        val notificationChannel = notificationManager?.getNotificationChannel(channel.channelId)
        val isNotificationChannelBlocked =
            notificationChannel?.importance == NotificationManager.IMPORTANCE_NONE ||
                notificationChannel?.importance == -1000
        return !isNotificationChannelBlocked && notificationManagerEnabled
    }

    override fun setupNotificationChannels() {
        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager
        // Setup each notification channel
        ElriDexNotificationChannel.values().forEach {
            // channelName holds a string resource id, resolved here to the localized label.
            val channelName = context.resources.getString(it.channelName)
            NotificationChannel(it.channelId, channelName, it.importance).apply {
                enableLights(true)
                // Calling this again with an existing channel id does not change the importance
                // the system already stores for it.
                notificationManager?.createNotificationChannel(this)
            }
        }
    }

    override fun updateNotificationChannelState() {
        // Each call re-queries the system for every channel, so the result reflects changes the
        // user made in settings.
        mutableNotificationChannelState.value = readNotificationChannelState()
    }
}
