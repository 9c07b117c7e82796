/*
 * Stores whether advertisement consent was completed by assigning the flag to the same repository
 * property that the getter use case reads.
 */
package nl.elridex.domain.usecase.advertisementconsent

import nl.elridex.domain.repository.local.AdvertisementConsentRepo

class SetHasCompletedAdvertisementConsentUseCase(
    private val advertisementConsentRepo: AdvertisementConsentRepo,
) {
    operator fun invoke(hasGivenConsent: Boolean) {
        advertisementConsentRepo.hasGivenConsent = hasGivenConsent
    }
}
