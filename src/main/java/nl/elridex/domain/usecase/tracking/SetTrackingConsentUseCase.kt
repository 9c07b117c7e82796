/*
 * Stores a tracking consent by handing it straight to the consent repository; nothing is returned
 * to the caller.
 */
package nl.elridex.domain.usecase.tracking

import nl.elridex.core.tracking.TrackingConsent
import nl.elridex.domain.repository.local.TrackingConsentRepo

class SetTrackingConsentUseCase(
    private val trackingConsentRepo: TrackingConsentRepo,
) {
    operator fun invoke(trackingConsent: TrackingConsent) {
        trackingConsentRepo.setTrackingConsent(trackingConsent)
    }
}
