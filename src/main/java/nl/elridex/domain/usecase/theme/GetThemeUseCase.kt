/*
 * Reads the current theme once by suspending until the data store's theme flow emits its first
 * value.
 */
package nl.elridex.domain.usecase.theme

import kotlinx.coroutines.flow.first
import nl.elridex.domain.model.Theme
import nl.elridex.domain.repository.local.LocalDataStoreRepo

class GetThemeUseCase(
    private val localDataStoreRepo: LocalDataStoreRepo,
) {
    suspend operator fun invoke(): Theme = localDataStoreRepo.themeFlow.first()
}
