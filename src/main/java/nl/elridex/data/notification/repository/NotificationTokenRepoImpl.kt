/*
 * Keeps the device's Firebase push token in sync across stored preferences, the Marketing Cloud
 * SDK and a state flow. On construction it requests the current token and routes it through
 * onNewToken, which stores it, forwards it and emits a fresh TokenResult. Invalidation deletes the
 * token and clears the stored copy.
 */
package nl.elridex.data.notification.repository

import com.google.firebase.messaging.FirebaseMessaging
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import nl.elridex.core.dispatchers.ElriDexDispatchers
import nl.elridex.data.storage.source.preferences.PreferenceService
import nl.elridex.domain.repository.local.NotificationTokenRepo

class NotificationTokenRepoImpl(
    private val preferenceService: PreferenceService,
) : NotificationTokenRepo {
    init {
        // The token request completes asynchronously, and only a successful result is forwarded,
        // so a failure leaves the stored token unchanged.
        FirebaseMessaging.getInstance().token.addOnSuccessListener {
            onNewToken(it)
        }
    }

    private val mutableNotificationTokenNotifierFlow =
        MutableStateFlow(NotificationTokenRepo.TokenResult.generate())
    override val notificationTokenNotifierFlow: Flow<NotificationTokenRepo.TokenResult> =
        mutableNotificationTokenNotifierFlow

    /**
     * Deletion is started on the IO dispatcher, but the Task is not awaited, so this returns once
     * the listener is registered, before Firebase finishes deleting.
     */
    private suspend fun invalidateToken(shouldRefresh: Boolean) {
        withContext(ElriDexDispatchers.IO) {
            val firebaseMessaging = FirebaseMessaging.getInstance()
            firebaseMessaging.deleteToken().addOnSuccessListener {
                // The stored token is cleared only after deletion succeeds.
                preferenceService.LAST_RECEIVED_PUSH_TOKEN.set(null)

                // Requesting the token again makes Firebase generate a new one
                if (shouldRefresh) {
                    firebaseMessaging.token
                }
            }
            firebaseMessaging
        }
    }

    override suspend fun invalidateToken() {
        invalidateToken(false)
    }

    override suspend fun invalidateAndRefreshToken() {
        invalidateToken(true)
    }

    /**
     * The preference is written before the flow emits, so collectors that read it after an
     * emission see the new token.
     */
    override fun onNewToken(token: String) {
        preferenceService.LAST_RECEIVED_PUSH_TOKEN.set(token)

        SFMCSdk.requestSdk { sdk ->
            sdk.mp { pushModule ->
                pushModule.pushMessageManager.setPushToken(token)
            }
        }

        mutableNotificationTokenNotifierFlow.value = NotificationTokenRepo.TokenResult.generate()
    }
}
