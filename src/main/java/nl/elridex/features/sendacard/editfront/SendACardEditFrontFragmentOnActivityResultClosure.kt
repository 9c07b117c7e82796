/*
 * A suspendable closure that turns an activity-result intent into a bitmap on the IO dispatcher
 * and passes it to the view model's saveFileToStorage, with originalFrontImage as the target. The
 * context is read again from the AtomicReference before each step, so a cleared reference simply
 * ends the work. Any exception is logged under the scope's tag.
 */
package nl.elridex.features.sendacard.editfront

import android.content.Context
import android.content.Intent
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import nl.elridex.features.imagepicker.ImagePickerUtils
import nl.elridex.core.dispatchers.ElriDexDispatchers
import nl.elridex.core.extensions.TAG
import nl.elridex.core.logging.ElriDexLogger

// Reads the picked image and stores it as the original front image, hiding the loader afterwards.
class SendACardEditFrontFragmentOnActivityResultClosure(
    val fragment: SendACardEditFrontFragment,
    val context: AtomicReference<Context?>,
    val data: Intent?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            withContext(ElriDexDispatchers.IO) {
                // Each return@withContext leaves only the IO block, so a missing context or URI
                // skips saving but still reaches the finally block.
                val imageUri = ImagePickerUtils().getImageUriFromIntentResult(context.get() ?: return@withContext, data) ?: return@withContext
                val bitmap = ImagePickerUtils().getBitmapFromUri(context.get() ?: return@withContext, imageUri)
                // A null bitmap is skipped without any log entry.
                if (bitmap != null) {
                    fragment.viewModel.saveFileToStorage(bitmap, fragment.viewModel.originalFrontImage)
                }
            }
        } catch (ex: Exception) {
            ElriDexLogger.error(scope.TAG(), ex) { "Could not save image" }
        } finally {
            // Runs on success, early return or failure alike, so the loader is never left showing.
            fragment.hideLoader()
        }
    }
}
