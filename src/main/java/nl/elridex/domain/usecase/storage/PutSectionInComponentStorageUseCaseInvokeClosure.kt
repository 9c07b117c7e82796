/*
 * Runs as the body of the coroutine that PutSectionInComponentStorageUseCase launches, and moves
 * to that use case's ioScheduler before calling putSection.
 */
package nl.elridex.domain.usecase.storage

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import nl.elridex.domain.model.Section

// Stores the section on the use case's IO dispatcher.
internal class PutSectionInComponentStorageUseCaseInvokeClosure(
    private val useCase: PutSectionInComponentStorageUseCase,
    private val section: Section,
    private val url: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Suspends until putSection returns, so the launched job completes only after the write
        // ends.
        withContext(useCase.ioScheduler) {
            useCase.componentStorageRepo.putSection(section, url)
        }
    }
}
