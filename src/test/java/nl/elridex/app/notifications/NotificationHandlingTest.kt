package nl.elridex.app.notifications

import android.app.NotificationManager
import android.content.Context
import com.salesforce.marketingcloud.notifications.NotificationMessage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import nl.elridex.core.notification.ElriDexNotificationChannel
import nl.elridex.core.utils.ApplicationState
import nl.elridex.core.utils.ApplicationStateObserverImpl
import nl.elridex.domain.model.Country
import nl.elridex.domain.model.Language
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Notification handling: a Marketing Cloud push becomes a notification on its channel that opens
 * its link, and the channels' on/off state follows the system settings once the app is back.
 */
@RunWith(RobolectricTestRunner::class)
class NotificationHandlingTest {
    private val application = RuntimeEnvironment.getApplication()

    @Test
    fun pushBecomesNotificationOnItsChannelOpeningItsLink() {
        val message = NotificationMessage("Je pakket", "Komt vandaag", "elridex://shipment/3S123", mapOf("channel" to "MYMAIL"))

        val notification = NotificationHandlerServiceImpl(application)
            .onNotification(Country.NL, Language.NL, message, true).build()

        assertEquals("MYMAIL", notification.channelId)
        val tapIntent = shadowOf(notification.contentIntent).savedIntent
        assertEquals("elridex://shipment/3S123", tapIntent.dataString)
        assertEquals(application.packageName, tapIntent.`package`)
    }

    @Test
    fun channelStateIsReadAgainWhenTheAppReturnsToTheForeground() {
        val appState = MutableStateFlow(ApplicationState.InForeground)
        val scope = CoroutineScope(Dispatchers.Unconfined)
        val service = NotificationUpdateServiceImpl(application, scope, ApplicationStateObserverImpl(appState))
        service.setupNotificationChannels()
        val manager = application.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        shadowOf(manager).setNotificationsEnabled(false)
        assertEquals(true, service.readState(ElriDexNotificationChannel.SHIPMENTS))

        appState.value = ApplicationState.InBackground
        appState.value = ApplicationState.InForeground
        assertEquals(false, service.readState(ElriDexNotificationChannel.SHIPMENTS))
        scope.cancel()
    }

    private fun NotificationUpdateServiceImpl.readState(channel: ElriDexNotificationChannel): Boolean? =
        runBlocking { getNotificationChannelState().first() }
            .firstOrNull { it.notificationChannel == channel }?.isNotificationChannelEnabled
}
