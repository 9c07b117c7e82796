/*
 * Exposes the repository's country selection stream unchanged, so callers can observe selection
 * changes without depending on the repository.
 */
package nl.elridex.domain.usecase.country

import kotlinx.coroutines.flow.Flow
import nl.elridex.domain.repository.local.CountrySelectionRepo

class GetCountrySelectionFlowUseCase(private val countrySelectionRepo: CountrySelectionRepo) {

    operator fun invoke(): Flow<CountrySelectionRepo.CountrySelection> {
        return countrySelectionRepo.countrySelectionFlow
    }
}
