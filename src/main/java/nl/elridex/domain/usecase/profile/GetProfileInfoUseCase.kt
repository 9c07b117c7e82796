/*
 * Passes the preference repository's profile info straight through to the caller.
 */
package nl.elridex.domain.usecase.profile

import nl.elridex.domain.repository.local.PreferenceRepo

class GetProfileInfoUseCase(private val preferenceRepo: PreferenceRepo) {
    operator fun invoke() = preferenceRepo.getProfileInfo()
}
