/*
 * Owns two BarcodeVisionImageParser instances, one behind the camera callback and one for picked
 * images, that share handlers posting Success or Error into the result LiveData. The camera parser
 * ignores frames without shipment info, while the picked-image parser posts NotFound with
 * pickedImage set to true.
 */
package nl.elridex.features.scanner

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.mlkit.vision.common.InputImage
import nl.elridex.services.services.api.request.BarcodeShipmentRequest

class BarcodeScannerViewModel : ViewModel() {

    val result: MutableLiveData<BarcodeScannerResult> = MutableLiveData()

    val cameraCallback: BarcodeCameraCallback = BarcodeCameraCallback(
        BarcodeVisionImageParser(
            shipmentInfoFoundListener = ::handleResult,
            noShipmentInfoFoundListener = { },
            failureListener = ::handleError,
        ),
    )

    private val pickedImageParser = BarcodeVisionImageParser(
        shipmentInfoFoundListener = ::handleResult,
        noShipmentInfoFoundListener = ::noShipmentFoundPickedImage,
        failureListener = ::handleError,
    )

    private fun handleError(ex: Exception) {
        // postValue can be called from any thread, and if several values are posted before the
        // main thread runs, only the last one is delivered.
        result.postValue(BarcodeScannerResult.Error(ex))
    }

    private fun handleResult(barcodeShipmentRequest: BarcodeShipmentRequest) {
        result.postValue(BarcodeScannerResult.Success(barcodeShipmentRequest))
    }

    private fun noShipmentFoundPickedImage() {
        result.postValue(BarcodeScannerResult.NotFound(pickedImage = true))
    }

    fun scanImage(image: InputImage) {
        pickedImageParser.detectInImage(image)
    }
}
