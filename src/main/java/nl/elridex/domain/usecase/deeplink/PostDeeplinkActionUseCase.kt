/*
 * Suspends while the dynamic UI repository posts a deeplink action for the given request type and
 * link, returning its result.
 */
package nl.elridex.domain.usecase.deeplink

import nl.elridex.domain.repository.remote.DynamicUIRepo
import nl.elridex.domain.repository.remote.DynamicUIRepo.Companion.DeeplinkRequestType

class PostDeeplinkActionUseCase(private val dynamicUIRepo: DynamicUIRepo) {
    suspend operator fun invoke(
        type: DeeplinkRequestType,
        link: String,
    ) = dynamicUIRepo.postDeepLinkAction(type, link)
}
