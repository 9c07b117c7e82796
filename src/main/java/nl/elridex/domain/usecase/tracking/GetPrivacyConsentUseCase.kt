/*
 * Looks up the privacy consent setting for the currently selected country, reading the selection
 * fresh on each call.
 */
package nl.elridex.domain.usecase.tracking

import nl.elridex.domain.model.PrivacyConsentSetting
import nl.elridex.domain.repository.local.TrackingConsentRepo
import nl.elridex.domain.usecase.country.GetCountrySelectionUseCase

class GetPrivacyConsentUseCase(
    private val trackingConsentRepo: TrackingConsentRepo,
    private val getCountrySelectionUseCase: GetCountrySelectionUseCase,
) {
    operator fun invoke(): PrivacyConsentSetting? {
        // A null from the repository is returned as is, so callers must handle the case with no
        // setting.
        return trackingConsentRepo.getPrivacyConsentSetting(getCountrySelectionUseCase())
    }
}
