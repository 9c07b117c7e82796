/*
 * Hands each camera preview frame and its rotation to the barcode parser.
 */
package nl.elridex.scanner

import androidx.camera.core.ImageProxy
import nl.elridex.core.extensions.TAG
import nl.elridex.core.logging.ElriDexLogger

class BarcodeCameraCallback(private val barcodeVisionImageParser: BarcodeVisionImageParser) {

    fun onPreview(imageProxy: ImageProxy, rotation: Int) {
        try {
            barcodeVisionImageParser.detectInImage(imageProxy, rotation)
        } catch (e: Exception) {
            ElriDexLogger.error(TAG(), e) { "Error during camera preview" }
        }
    }
}
