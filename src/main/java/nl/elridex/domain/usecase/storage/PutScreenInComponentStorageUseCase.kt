/*
 * Writes a screen into component storage on the injected IO dispatcher, suspending the caller
 * until putScreen returns.
 */
package nl.elridex.domain.usecase.storage

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import nl.elridex.domain.model.Screen
import nl.elridex.domain.repository.local.ComponentStorageRepo

class PutScreenInComponentStorageUseCase(
    private val componentStorageRepo: ComponentStorageRepo,
    private val ioScheduler: CoroutineDispatcher,
) {
    /**
     * Callers need a coroutine, since the write is wrapped in withContext.
     */
    suspend operator fun invoke(screen: Screen) = withContext(ioScheduler) {
        componentStorageRepo.putScreen(screen)
    }
}
