/*
 * Records the acceptance flag in TermsAndConditionsRepo, passing the given Boolean straight
 * through on the calling thread, so both true and false are written.
 */
package nl.elridex.domain.usecase.termsandconditions

import nl.elridex.domain.repository.local.TermsAndConditionsRepo

class SetHasCompletedTermsAndConditionsUseCase(
    private val termsAndConditionsRepo: TermsAndConditionsRepo
) {
    operator fun invoke(setCompleted: Boolean) {
        return termsAndConditionsRepo.setHasAcceptedTermsAndConditions(setCompleted)
    }
}
