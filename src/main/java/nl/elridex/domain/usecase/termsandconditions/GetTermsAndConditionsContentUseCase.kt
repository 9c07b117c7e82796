/*
 * Fetches the terms and conditions content from DynamicUIRepo and returns the NetworkResponse
 * unchanged, so callers handle both success and error cases, and errors carry only a Unit body.
 */
package nl.elridex.domain.usecase.termsandconditions

import com.haroldadmin.cnradapter.NetworkResponse
import kotlin.Unit
import nl.elridex.domain.model.SuccessResponse
import nl.elridex.domain.repository.remote.DynamicUIRepo

class GetTermsAndConditionsContentUseCase(
    private val dynamicUIRepo: DynamicUIRepo
) {

    suspend operator fun invoke(): NetworkResponse<SuccessResponse.TermsAndConditionsResponse, Unit> {
        return dynamicUIRepo.getTermsAndConditions()
    }
}
