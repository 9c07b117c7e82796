package nl.elridex.domain.usecase.notification

import nl.elridex.domain.repository.local.NotificationTokenRepo

/**
 * Holds the token repository but defines no operation of its own: invoking it does nothing.
 */
class InvalidatePushTokenUseCase(private val notificationTokenRepo: NotificationTokenRepo) {
    suspend operator fun invoke() = Unit
}
