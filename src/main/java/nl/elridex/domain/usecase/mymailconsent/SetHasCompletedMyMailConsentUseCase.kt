/*
 * Writes the given flag into the local consent repository, where the matching getter use case
 * reads the same property back.
 */
package nl.elridex.domain.usecase.mymailconsent

import nl.elridex.domain.repository.local.MyMailConsentRepo

class SetHasCompletedMyMailConsentUseCase(
    private val myMailConsentRepo: MyMailConsentRepo,
) {
    operator fun invoke(hasGivenConsent: Boolean) {
        myMailConsentRepo.hasGivenConsent = hasGivenConsent
    }
}
