/*
 * Receives Firebase Cloud Messaging callbacks and routes them: Marketing Cloud pushes go to that
 * SDK's push message manager, while any other message is only logged as an error. Refreshed tokens
 * are handed to the token repository on a coroutine running in the service's own scope, on the IO
 * dispatcher. onCreate must provide the module injector and run AndroidInjection before
 * super.onCreate, so the injected fields are set before any callback uses them.
 */
package nl.elridex.app.notifications

import android.app.Application
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.salesforce.marketingcloud.messages.push.PushMessageManager
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk
import dagger.android.AndroidInjection
import java.io.InvalidObjectException
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import nl.elridex.app.di.AppModuleInjector
import nl.elridex.app.navigation.FeatureModuleNavigator
import nl.elridex.core.dispatchers.ElriDexDispatchers
import nl.elridex.core.extensions.TAG
import nl.elridex.core.logging.ElriDexLogger
import nl.elridex.domain.repository.local.NotificationTokenRepo

class NotificationProxyService : FirebaseMessagingService(), CoroutineScope {

    private val job = Job()

    /**
     * Coroutines launched here run on the IO dispatcher as children of job.
     */
    override val coroutineContext: CoroutineContext = ElriDexDispatchers.IO + job

    @Inject
    lateinit var notificationHandlerService: NotificationHandlerService

    @Inject
    lateinit var notificationTokenRepo: NotificationTokenRepo

    override fun onCreate() {
        (application as FeatureModuleNavigator).provideModuleInjector(AppModuleInjector::class.java)
        AndroidInjection.inject(this)
        super.onCreate()
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // Any exception from the SDK calls or logging is caught and logged, so it does not
        // propagate out of the messaging callback.
        try {
            // The message's own data decides the route; nothing else about the payload is
            // inspected.
            if (PushMessageManager.isMarketingCloudPush(remoteMessage)) {
                ElriDexLogger.debug(
                    TAG(), message = {
                        "Notification debug: Marketing Cloud Push notification received in notification proxy service: $remoteMessage"
                    }
                )
                // Notification from Marketing Cloud. Handle context with MC handler.
                SFMCSdk.requestSdk { sdk ->
                    sdk.mp { pushModule ->
                        pushModule.pushMessageManager.handleMessage(remoteMessage)
                    }
                }
            } else {
                // The channel id is null when the message has no notification payload, so the log
                // then shows null.
                ElriDexLogger.error(
                    TAG(), InvalidObjectException("Invalid notification message"), message = {
                        "Notification error: Non-Marketing Cloud Push notification received in channel: ${remoteMessage.notification?.channelId}"
                    }
                )
                // No other notifications are expected ATM
            }
        } catch (ex: Exception) {
            ElriDexLogger.error(TAG(), ex)
        }
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        // Returns at once; the repository call runs in the service scope on the IO dispatcher.
        launch {
            notificationTokenRepo.onNewToken(token)
        }
    }
}
