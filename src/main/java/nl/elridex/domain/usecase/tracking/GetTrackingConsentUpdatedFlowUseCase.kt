/*
 * Exposes the local repository's flow of tracking consent updates. Its values may be null, so
 * collectors must handle that case.
 */
package nl.elridex.domain.usecase.tracking

import kotlinx.coroutines.flow.Flow

import nl.elridex.domain.model.PrivacyConsentSetting
import nl.elridex.domain.repository.local.TrackingConsentRepo

class GetTrackingConsentUpdatedFlowUseCase(
    private val trackingConsentRepo: TrackingConsentRepo,
) {
    operator fun invoke(): Flow<PrivacyConsentSetting?> = trackingConsentRepo.getTrackingConsentUpdatedFlow()
}
