/*
 * Forwards an event's name, type and string properties to the profile cloud repository, together
 * with whether promotions tracking consent is given.
 */
package nl.elridex.domain.usecase.profilecloud

import nl.elridex.core.tracking.TrackingConsentCategory
import nl.elridex.domain.repository.remote.ProfileCloudRepo
import nl.elridex.domain.usecase.tracking.GetHasGivenTrackingConsentUseCase

class SubmitProfileCloudEventUseCase(
    private val profileCloudRepo: ProfileCloudRepo,
    private val getHasGivenTrackingConsentUseCase: GetHasGivenTrackingConsentUseCase,
) {
    suspend operator fun invoke(
        eventName: String,
        type: ProfileCloudRepo.EventType,
        properties: Map<String, String>,
    ) = profileCloudRepo.onEvent(
        getHasGivenTrackingConsentUseCase(TrackingConsentCategory.PROMOTIONS, null),
        eventName, type, properties,
    )
}
