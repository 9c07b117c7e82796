/*
 * Exposes the token repository's notifier flow and passes its TokenResult emissions to collectors
 * with no mapping or filtering.
 */
package nl.elridex.domain.usecase.notification

import kotlinx.coroutines.flow.Flow
import nl.elridex.domain.repository.local.NotificationTokenRepo
import nl.elridex.domain.repository.local.NotificationTokenRepo.TokenResult

class GetPushTokenFlowUseCase(private val notificationTokenRepo: NotificationTokenRepo) {
    operator fun invoke(): Flow<TokenResult> = notificationTokenRepo.notificationTokenNotifierFlow
}
