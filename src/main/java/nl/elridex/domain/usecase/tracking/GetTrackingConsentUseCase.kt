package nl.elridex.domain.usecase.tracking

import nl.elridex.core.tracking.TrackingConsent
import nl.elridex.domain.repository.local.TrackingConsentRepo

class GetTrackingConsentUseCase(private val trackingConsentRepo: TrackingConsentRepo) {
    /**
     * Returns the stored consent directly; null while none is stored.
     */
    operator fun invoke(): TrackingConsent? = trackingConsentRepo.getTrackingConsent()
}
