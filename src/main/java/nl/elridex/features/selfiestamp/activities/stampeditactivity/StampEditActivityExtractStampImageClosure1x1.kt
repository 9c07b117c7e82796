/*
 * Runs the background part of saving a stamp, using the activity, image position and full bitmap
 * that StampEditActivity.extractStampImage put into the enclosing closure. It crops the full
 * bitmap to the stamp, converts the on-screen position into density-independent crop options on a
 * copy of the selected order, and waits for the view model to save the crop. Back on the main
 * dispatcher, it ends the extracting state and opens StampTypeOptionsActivity with that order.
 */
package nl.elridex.features.selfiestamp.activities.stampeditactivity

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

import nl.elridex.features.selfiestamp.activities.stamptypeoptions.StampTypeOptionsActivity
import nl.elridex.features.view.cropimage.CropImageEditor
import nl.elridex.core.dispatchers.ElriDexDispatchers
import nl.elridex.services.services.api.json.selfiestamp.models.StampCropImageOptions
import nl.tpp.mobile.android.features.R

class StampEditActivityExtractStampImageClosure1x1(
    private val closure: StampEditActivityExtractStampImageClosure
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val activity = closure.activity
        // extractStampImage launches this only after confirming a bitmap, and it sets the position
        // before launching.
        val imagePosition = closure.imagePosition.get()!!
        val positionedImage = activity.findViewById<CropImageEditor>(R.id.stampEditor).extractPositionedImage(
            // Rotation is kept within a single turn
            imagePosition.rotate % 360,
            activity.viewModel.stampType.dimensions,
            closure.bitmapFull.get()!!
        )
        val stampRect = activity.findViewById<CropImageEditor>(R.id.stampEditor).getStampRect()
        val density = activity.resources.displayMetrics.density
        // Offsets are the image's translation relative to the stamp rect, in dp and negated. For
        // example, translationY 100, rect top 40 and density 2 give cropRectTop -30. Kotlin's %
        // keeps the sign, so 450 becomes 90 while -90 stays -90.
        val selectedOrder = activity.viewModel.selectedOrder.copy(
            stampCropImageOptions = StampCropImageOptions(
                rotation = imagePosition.rotate % 360,
                cropRectTop = -1 * ((imagePosition.translationY - stampRect.top) / density).toInt(),
                cropRectLeft = -1 * ((imagePosition.translationX - stampRect.left) / density).toInt(),
                zoom = imagePosition.scaleX / density
            )
        )
        // The save is awaited before the next screen starts, so StampTypeOptionsActivity can rely
        // on the image.
        activity.viewModel.savePositionedImage(positionedImage).join()
        // View calls and starting the activity happen on the main dispatcher.
        withContext(ElriDexDispatchers.main) {
            activity.extractStampImageFinished()
            activity.startActivity(StampTypeOptionsActivity.createIntent(activity, selectedOrder))
        }
    }
}
