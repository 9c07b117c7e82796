/*
 * Sends the opt-in choice for one terms document to DynamicUIRepo and returns the raw
 * NetworkResponse.
 */
package nl.elridex.domain.usecase.termsandconditions

import com.haroldadmin.cnradapter.NetworkResponse
import kotlin.Unit
import kotlin.collections.mapOf
import nl.elridex.domain.repository.remote.DynamicUIRepo

class UpdateTermsAndConditionsUseCase(
    private val dynamicUIRepo: DynamicUIRepo
) {

    suspend operator fun invoke(termsId: String, optIn: Boolean): NetworkResponse<Unit, Unit> {
        // Wraps the choice in a one-entry map under the key optIn, for example {optIn=true}.
        return dynamicUIRepo.updateTermsAndConditions(termsId, mapOf("optIn" to optIn))
    }
}
