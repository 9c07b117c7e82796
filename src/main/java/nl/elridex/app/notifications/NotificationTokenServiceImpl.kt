/*
 * Keeps the push token in sync between Firebase Messaging, stored preferences and the Marketing
 * Cloud SDK. A token fetch starts as soon as the service is built. Each token that arrives,
 * whether fetched or passed to onNewToken, is saved, handed to the SDK's push manager, and then
 * signalled through a state flow. invalidateAndRefreshToken deletes the current token before
 * fetching a new one.
 */
package nl.elridex.app.notifications

import com.google.android.gms.tasks.Tasks
import com.google.firebase.messaging.FirebaseMessaging
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk
import kotlin.random.Random
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import nl.elridex.core.dispatchers.ElriDexDispatchers
import nl.elridex.core.extensions.TAG
import nl.elridex.core.logging.ElriDexLogger
import nl.elridex.services.services.preferences.PreferenceService

class NotificationTokenServiceImpl(
    private val preferenceService: PreferenceService,
) : NotificationTokenService {

    /**
     * Starts with a random value so collectors receive an initial emission; each token update
     * replaces it with another random value.
     */
    private val mutableNotificationTokenNotifierFlow: MutableStateFlow<TokenResult> = MutableStateFlow(TokenResult.generate())

    override val notificationTokenNotifierFlow: Flow<TokenResult> = mutableNotificationTokenNotifierFlow

    init {
        initToken()
    }

    private fun initToken() {
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            try {
                // On success a coroutine is launched because onNewToken suspends and the listener
                // does not. On failure the task's exception, or a generic one, is thrown so the
                // catch below logs it.
                task.takeIf { it.isSuccessful }
                    ?.also { _ ->
                        GlobalScope.launch {
                            // A successful task with a null result is skipped without logging.
                            task.result?.also { str ->
                                onNewToken(str)
                            }
                        }
                    }
                    ?: throw (task.exception ?: Exception("Failed to fetch FCM token"))
            } catch (e: Exception) {
                ElriDexLogger.error(
                    this.TAG(),
                    e
                ) { "Exception occurred while handling the push notification token result." }
            }
        }
    }


    override suspend fun invalidateAndRefreshToken() {
        // The deletion finishes before the new fetch begins, because invalidateToken awaits it on
        // its dispatcher.
        invalidateToken()
        initToken()
    }

    override suspend fun invalidateToken() {
        withContext(ElriDexDispatchers.IO) {
            try {
                // Tasks.await blocks the thread, hence the IO dispatcher. Failures are only
                // logged, so a refresh still goes on to fetch a token.
                Tasks.await(FirebaseMessaging.getInstance().deleteToken())
            } catch (e: Exception) {
                ElriDexLogger.error(
                    this@NotificationTokenServiceImpl.TAG(),
                    e
                ) { "Exception occurred while deleting the push notification token." }
            }
        }
    }

    override suspend fun onNewToken(token: String) {
        preferenceService.LAST_RECEIVED_PUSH_TOKEN.set(token)

        SFMCSdk.requestSdk { sdk ->
            sdk.mp { it.pushMessageManager.setPushToken(token) }
        }

        // Collectors get a signal, not the token. They read the token from preferences, which was
        // saved above.
        mutableNotificationTokenNotifierFlow.value = TokenResult.generate()
    }

    // A fresh random value per token update, so the state flow emits every time.
    @JvmInline
    value class TokenResult (private val value: Int) {
        companion object {
            fun generate(): TokenResult {
                val value = Random.nextInt()
                return TokenResult(value)
            }
        }
    }
}
