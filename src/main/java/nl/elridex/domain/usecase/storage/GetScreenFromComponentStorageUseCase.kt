/*
 * Loads a cached screen by wrapping the screen id in a ScreenCacheKey and reading it from
 * component storage.
 */
package nl.elridex.domain.usecase.storage

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import nl.elridex.domain.repository.local.ComponentStorageRepo
import nl.elridex.domain.repository.local.ComponentStorageRepo.Companion.ComponentCacheKey

class GetScreenFromComponentStorageUseCase(
    private val componentStorageRepo: ComponentStorageRepo,
    private val ioScheduler: CoroutineDispatcher,
) {
    /**
     * Switching to ioScheduler keeps the storage read off the caller's dispatcher.
     */
    suspend operator fun invoke(screenId: String) = withContext(ioScheduler) {
        componentStorageRepo.getScreen(ComponentCacheKey.ScreenCacheKey(screenId))
    }
}
