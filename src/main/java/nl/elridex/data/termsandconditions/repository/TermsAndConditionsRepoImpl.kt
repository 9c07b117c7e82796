/*
 * Reads and writes the terms-and-conditions acceptance flag by passing each call straight to
 * PreferenceService, with no copy kept in memory, so every read reflects the current preference.
 */
package nl.elridex.data.termsandconditions.repository

import nl.elridex.data.storage.source.preferences.PreferenceService
import nl.elridex.domain.repository.local.TermsAndConditionsRepo

internal class TermsAndConditionsRepoImpl(
    private val preferenceService: PreferenceService,
) : TermsAndConditionsRepo {
    override fun getHasAcceptedTermsAndConditions(): Boolean {
        return preferenceService.getTermsAndConditionsAccepted()
    }

    override fun setHasAcceptedTermsAndConditions(accepted: Boolean) {
        preferenceService.setTermsAndConditionsAccepted(accepted)
    }
}
