/*
 * Returns the repository's synchronous Boolean answer to whether a country selection currently
 * exists.
 */
package nl.elridex.domain.usecase.country

import nl.elridex.domain.repository.local.CountrySelectionRepo

class GetHasCountrySelectionUseCase(private val countrySelectionRepo: CountrySelectionRepo) {

    operator fun invoke(): Boolean {
        return countrySelectionRepo.hasCountrySelection()
    }
}
