/*
 * Synchronously returns the stored country as a Country, whereas the flow and update use cases
 * work with CountrySelection.
 */
package nl.elridex.domain.usecase.country

import nl.elridex.domain.model.Country
import nl.elridex.domain.repository.local.CountrySelectionRepo

class GetCountrySelectionUseCase(private val countrySelectionRepo: CountrySelectionRepo) {

    operator fun invoke(): Country {
        return countrySelectionRepo.country
    }
}
