/*
 * Sets opt-in for one mail consent by sending DynamicUIService a body map with the single key
 * optIn, and returns its response.
 */
package nl.elridex.services.usecase.mymailconsent

import com.haroldadmin.cnradapter.NetworkResponse
import nl.elridex.services.services.dynamicui.DynamicUIService

class UpdateMyMailConsentUseCase(
    private val dynamicUIService: DynamicUIService
) {
    suspend operator fun invoke(mailConsentId: String, optIn: Boolean): NetworkResponse<Unit, Unit> =
        dynamicUIService.updateMyMailConsent(mailConsentId, mapOf("optIn" to optIn))
}
