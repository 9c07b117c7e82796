/*
 * Reports whether the terms and conditions were accepted, reading the flag directly from
 * TermsAndConditionsRepo on the calling thread.
 */
package nl.elridex.domain.usecase.termsandconditions

import nl.elridex.domain.repository.local.TermsAndConditionsRepo

class GetHasCompletedTermsAndConditionsUseCase(
    private val termsAndConditionsRepo: TermsAndConditionsRepo
) {
    operator fun invoke(): Boolean {
        return termsAndConditionsRepo.getHasAcceptedTermsAndConditions()
    }
}
