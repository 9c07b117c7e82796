/*
 * Sends the user's opt-in choice for one advertisement consent to the dynamic UI repository and
 * returns the repository's network response.
 */
package nl.elridex.domain.usecase.advertisementconsent

import com.haroldadmin.cnradapter.NetworkResponse
import nl.elridex.domain.repository.remote.DynamicUIRepo

class UpdateAdvertisementConsentUseCase(
    private val dynamicUIRepo: DynamicUIRepo,
) {
    suspend operator fun invoke(consentId: String, optIn: Boolean): NetworkResponse<Unit, Unit> {
        // The consent id is used as the request url, so invoke("abc", true) sends the body
        // {"optIn": true} to "abc".
        return dynamicUIRepo.updateAdvertisementConsent(
            url = consentId,
            body = mapOf("optIn" to optIn),
        )
    }
}
