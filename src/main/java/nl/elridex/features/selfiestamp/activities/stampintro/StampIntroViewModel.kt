/*
 * Deletes the stored original selfie image through SelfieStampService inside a coroutine started
 * with launch, so the caller returns without waiting for the deletion to finish.
 */
package nl.elridex.features.selfiestamp.activities.stampintro

import kotlinx.coroutines.launch
import nl.elridex.app.ElriDexViewModel
import nl.elridex.services.services.api.json.selfiestamp.models.FileName
import nl.elridex.services.services.selfiestamp.SelfieStampService

class StampIntroViewModel(private val selfieStampService: SelfieStampService) : ElriDexViewModel() {
    fun deletePreviousSelectedFile() {
        launch {
            selfieStampService.deleteFileFromStorage(FileName.originalSelfieImage)
        }
    }
}
