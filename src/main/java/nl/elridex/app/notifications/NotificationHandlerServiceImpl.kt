package nl.elridex.app.notifications

import android.app.Application
import android.app.PendingIntent
import android.content.Intent
import android.net.Uri
import androidx.core.app.NotificationCompat
import com.salesforce.marketingcloud.notifications.NotificationMessage
import nl.elridex.app.R
import nl.elridex.core.notification.ElriDexNotificationChannel
import nl.elridex.domain.model.Country
import nl.elridex.domain.model.Language

/**
 * Builds the notification for a Marketing Cloud push: on the channel the message names (shipments
 * otherwise); a tap opens the message's link in the app, or the app itself when it has none. A
 * notification that is not to be shown comes out silent.
 */
class NotificationHandlerServiceImpl(
    private val application: Application,
) : NotificationHandlerService {

    override fun onNotification(
        country: Country,
        language: Language,
        notificationMessage: NotificationMessage,
        showNotification: Boolean,
    ): NotificationCompat.Builder {
        val channel = ElriDexNotificationChannel.values()
            .firstOrNull { it.channelId == notificationMessage.customKeys()[CHANNEL_KEY] }
            ?: ElriDexNotificationChannel.SHIPMENTS
        val intent = notificationMessage.url()
            ?.let { Intent(Intent.ACTION_VIEW, Uri.parse(it)).setPackage(application.packageName) }
            ?: application.packageManager.getLaunchIntentForPackage(application.packageName)
            ?: Intent()
        val contentIntent = PendingIntent.getActivity(
            application,
            notificationMessage.hashCode(),
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK),
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE,
        )
        return NotificationCompat.Builder(application, channel.channelId)
            .setSmallIcon(R.drawable.ic_notification)
            .setContentTitle(notificationMessage.title())
            .setContentText(notificationMessage.alert())
            .setStyle(NotificationCompat.BigTextStyle().bigText(notificationMessage.alert()))
            .setContentIntent(contentIntent)
            .setAutoCancel(true)
            .setSilent(!showNotification)
    }

    private companion object {
        const val CHANNEL_KEY = "channel"
    }
}
