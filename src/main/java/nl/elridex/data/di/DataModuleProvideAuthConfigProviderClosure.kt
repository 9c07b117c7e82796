package nl.elridex.data.di

import nl.elridex.domain.model.Country
import nl.elridex.domain.repository.local.CountrySelectionRepo

/**
 * Supplies the currently selected country from the given repo.
 */
internal class DataModuleProvideAuthConfigProviderClosure(private val repo: CountrySelectionRepo) : () -> Country {
    /**
     * The country is read from the repo on every call, so it is never cached here.
     */
    override fun invoke(): Country {
        return repo.country
    }
}
