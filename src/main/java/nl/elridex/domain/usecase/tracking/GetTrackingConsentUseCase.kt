package nl.elridex.domain.usecase.tracking

import nl.elridex.core.tracking.TrackingConsent
import nl.elridex.domain.repository.local.TrackingConsentRepo

class GetTrackingConsentUseCase(private val trackingConsentRepo: TrackingConsentRepo) {
    /**
     * Returns the stored consent directly; it is never null in this signature.
     */
    operator fun invoke(): TrackingConsent = trackingConsentRepo.getTrackingConsent()
}
