/*
 * Fetches the advertisement consent content by delegating straight to the dynamic UI repository
 * and returns its network response unchanged.
 */
package nl.elridex.domain.usecase.advertisementconsent

import com.haroldadmin.cnradapter.NetworkResponse
import nl.elridex.domain.model.SuccessResponse
import nl.elridex.domain.repository.remote.DynamicUIRepo

class GetAdvertisementConsentContentUseCase(
    private val dynamicUIRepo: DynamicUIRepo,
) {
    suspend operator fun invoke(): NetworkResponse<SuccessResponse.AdvertisementConsentResponse, Unit> {
        return dynamicUIRepo.getAdvertisementConsent()
    }
}
