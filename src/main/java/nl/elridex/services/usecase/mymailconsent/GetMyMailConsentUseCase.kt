/*
 * Fetches the user's mail consent by delegating straight to DynamicUIService and returning its
 * NetworkResponse unchanged, so callers handle success and error cases themselves.
 */
package nl.elridex.services.usecase.mymailconsent

import com.haroldadmin.cnradapter.NetworkResponse
import nl.elridex.services.services.dynamicui.DynamicUIService
import nl.elridex.services.services.dynamicui.model.ApiSuccessResponse

class GetMyMailConsentUseCase(
    private val dynamicUIService: DynamicUIService
) {
    suspend operator fun invoke(): NetworkResponse<ApiSuccessResponse.ApiMyMailConsentResponse, Unit> =
        dynamicUIService.getMyMailConsent()
}
