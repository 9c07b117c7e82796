/*
 * Wraps the stamp-extraction step as a suspend function value that takes a CoroutineScope,
 * carrying the activity and two atomic references (crop position and full bitmap) that may hold
 * null.
 */
package nl.elridex.features.selfiestamp.activities.stampeditactivity

import android.graphics.Bitmap
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import nl.elridex.core.dispatchers.ElriDexDispatchers
import nl.elridex.features.view.cropimage.CropImageEditorPositionModel

class StampEditActivityExtractStampImageClosure(
    val activity: StampEditActivity,
    val imagePosition: AtomicReference<CropImageEditorPositionModel?>,
    val bitmapFull: AtomicReference<Bitmap?>
) : suspend (CoroutineScope) -> Unit {
    // Runs the stamp extraction work on the IO dispatcher
    override suspend fun invoke(scope: CoroutineScope) {
        // The nested closure gets this instance, and with it the activity and both references;
        // withContext suspends the caller until that block completes on IO.
        withContext(ElriDexDispatchers.IO, StampEditActivityExtractStampImageClosure1x1(this))
    }
}
