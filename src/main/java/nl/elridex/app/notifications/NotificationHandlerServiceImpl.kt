/*
 * Produces a builder rather than posting it, so the caller decides when to notify. It looks up the
 * channel first, then builds the deeplink intent, wraps that intent in a PendingIntent, and
 * finally creates the builder that carries it.
 */
package nl.elridex.app.notifications

import android.app.Application
import android.app.PendingIntent
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.core.app.NotificationCompat
import com.salesforce.marketingcloud.notifications.NotificationMessage
import nl.elridex.app.R
import nl.elridex.app.navigation.FeatureModule
import nl.elridex.core.notification.ElriDexNotificationChannel
import nl.elridex.domain.model.Country
import nl.elridex.domain.model.Language

/**
 * Builds the notification for a Marketing Cloud push: on the channel the message names (shipments
 * otherwise); a tap hands the message's link and custom keys (as the push payload) to the app's
 * deeplink handler. A notification that is not to be shown comes out silent.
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
        // Matches the message's channel custom key against each channel's id; a missing or unknown
        // key falls back to SHIPMENTS, so there is always a channel.
        val channel = ElriDexNotificationChannel.values()
            .firstOrNull { it.channelId == notificationMessage.customKeys()[CHANNEL_KEY] }
            ?: ElriDexNotificationChannel.SHIPMENTS
        // A message without a url gives null data; every custom key and value is copied into a
        // Bundle under PUSH_NOTIFICATION_EXTRAS.
        val intent = FeatureModule.HandleDeeplink(application).get()
            .setData(notificationMessage.url()?.let(Uri::parse))
            .putExtra(PUSH_NOTIFICATION_EXTRAS, Bundle().apply { notificationMessage.customKeys().forEach { (key, value) -> putString(key, value) } })
        // The request code is the message's hashCode. Two messages with equal hash codes share one
        // PendingIntent, and FLAG_UPDATE_CURRENT then gives it the newer intent's extras.
        val contentIntent = PendingIntent.getActivity(
            application,
            notificationMessage.hashCode(),
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK),
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE,
        )
        // The alert serves as both the collapsed text and the expanded BigTextStyle body;
        // setSilent keeps the notification but without sound or vibration.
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
        const val PUSH_NOTIFICATION_EXTRAS = "PUSH_NOTIFICATION_EXTRAS"
    }
}
