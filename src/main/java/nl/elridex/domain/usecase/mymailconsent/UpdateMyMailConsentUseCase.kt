/*
 * Sends the user's opt-in choice for one consent item, identified by id, to the remote repository
 * and returns its response.
 */
package nl.elridex.domain.usecase.mymailconsent

import com.haroldadmin.cnradapter.NetworkResponse

import nl.elridex.domain.repository.remote.DynamicUIRepo

class UpdateMyMailConsentUseCase(
    private val dynamicUIRepo: DynamicUIRepo,
) {
    suspend operator fun invoke(id: String, optIn: Boolean): NetworkResponse<Unit, Unit> {
        // The body is a one-entry map, so optIn true sends {"optIn": true}.
        return dynamicUIRepo.updateMyMailConsent(id, mapOf("optIn" to optIn))
    }
}
