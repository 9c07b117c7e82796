/*
 * Passes the given CountrySelection straight to the repository's setCountry, returning nothing to
 * the caller.
 */
package nl.elridex.domain.usecase.country

import nl.elridex.domain.repository.local.CountrySelectionRepo

class UpdateCountrySelectionUseCase(private val countrySelectionRepo: CountrySelectionRepo) {

    operator fun invoke(country: CountrySelectionRepo.CountrySelection) {
        countrySelectionRepo.setCountry(country)
    }
}
