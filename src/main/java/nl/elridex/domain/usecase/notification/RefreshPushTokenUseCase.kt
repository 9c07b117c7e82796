/*
 * Suspends while the token repository invalidates the current push token and then refreshes it.
 */
package nl.elridex.domain.usecase.notification

import nl.elridex.domain.repository.local.NotificationTokenRepo

class RefreshPushTokenUseCase(private val notificationTokenRepo: NotificationTokenRepo) {
    suspend operator fun invoke() {
        notificationTokenRepo.invalidateAndRefreshToken()
    }
}
