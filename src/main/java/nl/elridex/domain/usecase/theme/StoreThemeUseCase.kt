/*
 * Persists a chosen theme through the local data store, suspending until the repository's setTheme
 * call returns.
 */
package nl.elridex.domain.usecase.theme

import nl.elridex.domain.model.Theme
import nl.elridex.domain.repository.local.LocalDataStoreRepo

class StoreThemeUseCase(
    private val localDataStoreRepo: LocalDataStoreRepo,
) {
    suspend operator fun invoke(theme: Theme) {
        localDataStoreRepo.setTheme(theme)
    }
}
