/*
 * Forwards a request to delete the stored tracking consent to the consent repository and returns
 * its result.
 */
package nl.elridex.domain.usecase.tracking

import nl.elridex.domain.repository.local.TrackingConsentRepo

class DeleteTrackingConsentUseCase(
    private val trackingConsentRepo: TrackingConsentRepo,
) {
    operator fun invoke() = trackingConsentRepo.deleteTrackingConsent()
}
