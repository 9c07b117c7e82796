/*
 * Holds the notification token repository; the class declares no body or operations.
 */
package nl.elridex.domain.usecase.notification

import nl.elridex.domain.repository.local.NotificationTokenRepo

class UpdatePushTokenUseCase(private val notificationTokenRepo: NotificationTokenRepo)
