/*
 * Stores a section under a URL without making the caller wait. invoke launches a coroutine in the
 * injected scope, and PutSectionInComponentStorageUseCaseInvokeClosure writes it to the repo on
 * ioScheduler.
 */
package nl.elridex.domain.usecase.storage

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import nl.elridex.domain.model.Section
import nl.elridex.domain.repository.local.ComponentStorageRepo

class PutSectionInComponentStorageUseCase(
    internal val componentStorageRepo: ComponentStorageRepo,
    internal val ioScheduler: CoroutineDispatcher,
    private val globalScope: CoroutineScope
) {

    operator fun invoke(section: Section, url: String) {
        // Returns once the coroutine is launched, so the caller gets no result from the write.
        globalScope.launch(block = PutSectionInComponentStorageUseCaseInvokeClosure(this, section, url))
    }
}
