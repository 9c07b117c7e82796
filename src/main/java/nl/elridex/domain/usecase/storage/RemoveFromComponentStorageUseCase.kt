/*
 * Removes a cached component by key. invoke suspends on ioScheduler and runs
 * RemoveFromComponentStorageUseCaseInvokeClosure2, which calls the repo's remove, and the caller
 * resumes once removal ends.
 */
package nl.elridex.domain.usecase.storage

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import nl.elridex.domain.repository.local.ComponentStorageRepo
import nl.elridex.domain.repository.local.ComponentStorageRepo.Companion.ComponentCacheKey

class RemoveFromComponentStorageUseCase(
    internal val componentStorageRepo: ComponentStorageRepo,
    private val ioScheduler: CoroutineDispatcher
) {

    suspend operator fun invoke(key: ComponentCacheKey) {
        withContext(ioScheduler, RemoveFromComponentStorageUseCaseInvokeClosure2(this, key))
    }
}
