/*
 * Fetches the mail consent screen content from the remote dynamic UI repository and returns its
 * network response unchanged, whether it succeeded or failed.
 */
package nl.elridex.domain.usecase.mymailconsent

import com.haroldadmin.cnradapter.NetworkResponse

import nl.elridex.domain.model.SuccessResponse
import nl.elridex.domain.repository.remote.DynamicUIRepo

class GetMyMailConsentContentUseCase(
    private val dynamicUIRepo: DynamicUIRepo,
) {
    suspend operator fun invoke(): NetworkResponse<SuccessResponse.MyMailConsentResponse, Unit> {
        return dynamicUIRepo.getMyMailConsent()
    }
}
