/*
 * Hands callers the local data store's theme flow as is, so collectors see whatever theme values
 * it emits.
 */
package nl.elridex.domain.usecase.theme

import kotlinx.coroutines.flow.Flow
import nl.elridex.domain.model.Theme
import nl.elridex.domain.repository.local.LocalDataStoreRepo

class GetThemeFlowUseCase(
    private val localDataStoreRepo: LocalDataStoreRepo,
) {
    operator fun invoke(): Flow<Theme> = localDataStoreRepo.themeFlow
}
