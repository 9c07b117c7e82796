package nl.elridex.domain.usecase.dynamicui

import com.haroldadmin.cnradapter.NetworkResponse

import nl.elridex.domain.model.CountryResponse
import nl.elridex.domain.repository.remote.DynamicUIRepo

/**
 * Passes both codes straight to the repository without checking or trimming them, so a null or
 * malformed value reaches the remote call unchanged.
 */
class DetermineAppCountryUseCase(private val dynamicUIRepo: DynamicUIRepo) {

    /**
     * Determines the app country.
     *
     * @param countryCode country code. No validation, can be invalid.
     * @param language language code. No validation, can be invalid.
     *
     * @return [NetworkResponse] containing [CountryResponse] or [Any] object.
     */
    suspend operator fun invoke(countryCode: String?, language: String?) =
        dynamicUIRepo.determineAppCountry(countryCode, language)
}
