/*
 * Reports the consent repository's answer on whether the tracking onboarding should be shown,
 * adding no logic.
 */
package nl.elridex.domain.usecase.tracking

import nl.elridex.domain.repository.local.TrackingConsentRepo

class GetShouldShowTrackingOnboardingUseCase(
    private val trackingConsentRepo: TrackingConsentRepo,
) {
    operator fun invoke(): Boolean = trackingConsentRepo.getShouldShowTrackingOnboarding()
}
