/*
 * Answers whether tracking consent is given for one category by combining the current country
 * selection with the consent repository's check.
 */
package nl.elridex.domain.usecase.tracking

import nl.elridex.core.tracking.TrackingConsent
import nl.elridex.core.tracking.TrackingConsentCategory
import nl.elridex.domain.repository.local.TrackingConsentRepo
import nl.elridex.domain.usecase.country.GetCountrySelectionUseCase

class GetHasGivenTrackingConsentUseCase(
    private val trackingConsentRepo: TrackingConsentRepo,
    private val getCountrySelectionUseCase: GetCountrySelectionUseCase,
) {
    operator fun invoke(
        category: TrackingConsentCategory,
        consent: TrackingConsent? = null,
    ): Boolean = trackingConsentRepo.getIsConsentGiven(getCountrySelectionUseCase(), category, consent)
}
