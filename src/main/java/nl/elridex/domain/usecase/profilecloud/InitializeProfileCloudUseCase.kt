/*
 * Starts the profile cloud repository observing, handing it the current tracking consent and a
 * lambda that answers whether promotions consent is given.
 */
package nl.elridex.domain.usecase.profilecloud

import nl.elridex.core.tracking.TrackingConsentCategory
import nl.elridex.domain.repository.remote.ProfileCloudRepo
import nl.elridex.domain.usecase.tracking.GetHasGivenTrackingConsentUseCase
import nl.elridex.domain.usecase.tracking.GetTrackingConsentUseCase

class InitializeProfileCloudUseCase(
    private val profileCloudRepo: ProfileCloudRepo,
    private val getHasGivenTrackingConsentUseCase: GetHasGivenTrackingConsentUseCase,
    private val getTrackingConsentUseCase: GetTrackingConsentUseCase,
) {

    operator fun invoke() {
        // Consent is read once here, and the lambda captures this same value and passes it to the
        // promotions check on every call.
        val consent = getTrackingConsentUseCase()
        profileCloudRepo.startObserving(
            { getHasGivenTrackingConsentUseCase(TrackingConsentCategory.PROMOTIONS, consent) },
            consent,
        )
    }
}
