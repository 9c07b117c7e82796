/*
 * Serves as the block that RemoveFromComponentStorageUseCase passes to withContext, so remove is
 * already running on the IO dispatcher when it is called.
 */
package nl.elridex.domain.usecase.storage

import kotlinx.coroutines.CoroutineScope
import nl.elridex.domain.repository.local.ComponentStorageRepo.Companion.ComponentCacheKey

// Removes the entry for the given key from component storage.
internal class RemoveFromComponentStorageUseCaseInvokeClosure2(
    private val useCase: RemoveFromComponentStorageUseCase,
    private val key: ComponentCacheKey
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Reaches the repo through the use case rather than holding its own reference.
        useCase.componentStorageRepo.remove(key)
    }
}
