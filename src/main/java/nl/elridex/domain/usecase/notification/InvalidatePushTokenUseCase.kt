package nl.elridex.domain.usecase.notification

import nl.elridex.domain.repository.local.NotificationTokenRepo

/**
 * Holds the token repository but defines no operation of its own.
 */
class InvalidatePushTokenUseCase(private val notificationTokenRepo: NotificationTokenRepo)
