/*
 * Reads the advertisement consent flag straight from the local consent repository, with no caching
 * or default applied.
 */
package nl.elridex.domain.usecase.advertisementconsent

import nl.elridex.domain.repository.local.AdvertisementConsentRepo

class GetHasCompletedAdvertisementConsentUseCase(
    private val advertisementConsentRepo: AdvertisementConsentRepo,
) {
    operator fun invoke() = advertisementConsentRepo.hasGivenConsent
}
