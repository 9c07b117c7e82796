/*
 * Satisfies NotificationTokenRepo by doing nothing: every method returns at once, and each read of
 * the notifier flow gives an empty flow, so collectors finish without receiving a token result.
 */
package nl.elridex.data.di

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import nl.elridex.domain.repository.local.NotificationTokenRepo

/**
 * No-op implementation of [NotificationTokenRepo].
 */
internal class DataModuleProvideNotificationTokenRepoClosure : NotificationTokenRepo {

    override fun onNewToken(token: String) {
        // Nothing
    }

    override val notificationTokenNotifierFlow: Flow<NotificationTokenRepo.TokenResult>
        get() {
            // Nothing
            return flowOf()
        }

    override suspend fun invalidateAndRefreshToken() {
        // Nothing
    }

    override suspend fun invalidateToken() {
        // Nothing
    }
}
