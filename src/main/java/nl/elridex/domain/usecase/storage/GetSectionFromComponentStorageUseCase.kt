/*
 * Reads a cached section from component storage using a SectionCacheKey that the caller builds.
 */
package nl.elridex.domain.usecase.storage

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import nl.elridex.domain.repository.local.ComponentStorageRepo
import nl.elridex.domain.repository.local.ComponentStorageRepo.Companion.ComponentCacheKey

class GetSectionFromComponentStorageUseCase(
    private val componentStorageRepo: ComponentStorageRepo,
    private val ioScheduler: CoroutineDispatcher,
) {
    /**
     * withContext runs the read on ioScheduler and returns its result to the suspended caller.
     */
    suspend operator fun invoke(key: ComponentCacheKey.SectionCacheKey) = withContext(ioScheduler) {
        componentStorageRepo.getSection(key)
    }
}
