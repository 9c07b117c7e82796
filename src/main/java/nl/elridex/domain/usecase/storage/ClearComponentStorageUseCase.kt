/*
 * Clears cached component storage on the injected IO dispatcher, walking every FileDirType and
 * emptying the section and screen cache directories while leaving the shipment widget cache in
 * place.
 */
package nl.elridex.domain.usecase.storage

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import nl.elridex.core.utils.noOp
import nl.elridex.domain.repository.local.ComponentStorageRepo
import nl.elridex.domain.repository.local.ComponentStorageRepo.Companion.FileDirType

class ClearComponentStorageUseCase(
    private val componentStorageRepo: ComponentStorageRepo,
    private val ioScheduler: CoroutineDispatcher,
) {
    suspend operator fun invoke() = withContext(ioScheduler) {
        // Iterating values() visits every enum entry, so a directory type is cleared only if it is
        // listed in the first branch.
        ComponentStorageRepo.Companion.FileDirType.values().forEach { fileDirType ->
            when (fileDirType) {
                FileDirType.API_SECTION_CACHE, FileDirType.API_SCREEN_CACHE ->
                    componentStorageRepo.clearDirectory(fileDirType)
                // The shipment widget cache directory is not cleared.
                FileDirType.API_SHIPMENT_WIDGET_CACHE -> noOp()
            }
        }
    }
}
