/*
 * Forwards each camera preview frame and its rotation to a BarcodeVisionImageParser and logs any
 * exception, so one failed frame does not escape the preview callback.
 */
package nl.elridex.features.scanner

import android.media.Image
import nl.elridex.features.view.camera.CameraViewCallback
import nl.elridex.services.extensions.TAG
import nl.elridex.services.logging.ElriDexLogger

class BarcodeCameraCallback(
    private val barcodeVisionImageParser: BarcodeVisionImageParser,
) : CameraViewCallback {

    override fun onPreview(image: Image, rotation: Int) {
        try {
            barcodeVisionImageParser.detectInImage(image, rotation)
        } catch (e: Exception) {
            ElriDexLogger.error(TAG(), e) { "Error during camera preview" }
        }
    }
}
