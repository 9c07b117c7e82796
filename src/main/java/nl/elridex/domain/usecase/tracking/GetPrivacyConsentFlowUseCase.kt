/*
 * Streams privacy consent settings from the consent repository, dropping null emissions so
 * collectors only receive non-null settings and never have to handle null themselves.
 */
package nl.elridex.domain.usecase.tracking

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import nl.elridex.domain.model.PrivacyConsentSetting
import nl.elridex.domain.repository.local.TrackingConsentRepo

class GetPrivacyConsentFlowUseCase(
    private val trackingConsentRepo: TrackingConsentRepo,
) {
    operator fun invoke(): Flow<PrivacyConsentSetting> {
        return trackingConsentRepo.getTrackingConsentUpdatedFlow().filterNotNull()
    }
}
