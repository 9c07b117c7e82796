/*
 * Reads the locally stored flag that says whether the user has given mail consent.
 */
package nl.elridex.domain.usecase.mymailconsent

import nl.elridex.domain.repository.local.MyMailConsentRepo

class GetHasCompletedMyMailConsentUseCase(
    private val myMailConsentRepo: MyMailConsentRepo,
) {
    operator fun invoke(): Boolean = myMailConsentRepo.hasGivenConsent
}
