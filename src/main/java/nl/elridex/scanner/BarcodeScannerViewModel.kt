/*
 * Holds the barcode scanner screen's state and turns parser callbacks into scan results. Two
 * BarcodeVisionImageParser instances share the same type, prefix and regex filters: one is wrapped
 * in the camera callback for preview frames, and the other parses images passed to scanImage. Both
 * report through private handlers that post a BarcodeScannerResult to the result LiveData. The
 * on...Change methods rebuild the Compose view state by copying it. The nested Factory supplies
 * the filter lists, because the constructor takes arguments.
 */
package nl.elridex.scanner

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.google.mlkit.vision.common.InputImage
import nl.elridex.core.utils.BarcodeShipmentRequest
import nl.elridex.domain.model.BarcodeScanType
import nl.elridex.scanner.view.ImagePickerViewState
import nl.elridex.scanner.view.ScannerViewState

internal class BarcodeScannerViewModel(
    private val barcodeTypes: List<BarcodeScanType>,
    private val barcodePrefixes: List<String>?,
    private val barcodeRegexes: List<Regex>?,
) : ViewModel() {

    internal class Factory(
        private val barcodeTypes: List<BarcodeScanType>,
        private val barcodePrefixes: List<String>?,
        private val barcodeRegexes: List<Regex>?,
    ) : ViewModelProvider.Factory {

        /**
         * Builds the scanner view model from the factory's filter settings, whatever modelClass is
         * requested.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return BarcodeScannerViewModel(
                barcodeTypes = barcodeTypes,
                barcodePrefixes = barcodePrefixes,
                barcodeRegexes = barcodeRegexes,
            ) as T
        }
    }

    /**
     * Each update assigns a new copied value rather than mutating fields, so Compose readers of
     * viewState see the change.
     */
    private val mutableViewState: MutableState<ScannerViewState> = mutableStateOf(ScannerViewState())
    val viewState: State<ScannerViewState> = mutableViewState

    /**
     * Handlers use postValue, so parser listeners may report from any thread. LiveData delivers
     * the value on the main thread, and posts made in quick succession may deliver only the
     * latest.
     */
    private val mutableResult = MutableLiveData<BarcodeScannerResult>()
    val result: LiveData<BarcodeScannerResult> = mutableResult

    /**
     * The camera parser is given only the camera not-found listener, so a miss from a preview
     * frame reports NotFoundInCamera.
     */
    val cameraCallback: BarcodeCameraCallback =
        BarcodeCameraCallback(
            barcodeVisionImageParser = BarcodeVisionImageParser(
                barcodeTypes = barcodeTypes,
                barcodePrefixes = barcodePrefixes,
                barcodeRegexes = barcodeRegexes,
                shipmentInfoFoundListener = ::handleResult,
                noShipmentInfoFoundInCameraListener = ::noShipmentFoundInCamera,
                failureListener = ::handleError,
            ),
        )

    /**
     * This parser gets the picked-image not-found listener instead. It shares the success and
     * error handlers with the camera parser, so result mixes outcomes from both sources.
     */
    private val pickedImageParser = BarcodeVisionImageParser(
        barcodeTypes = barcodeTypes,
        barcodePrefixes = barcodePrefixes,
        barcodeRegexes = barcodeRegexes,
        shipmentInfoFoundListener = ::handleResult,
        noShipmentInfoFoundInPickedImageListener = ::noShipmentFoundInPickedImage,
        failureListener = ::handleError,
    )

    private fun handleError(e: Exception) {
        mutableResult.postValue(BarcodeScannerResult.Error(e))
    }

    private fun handleResult(request: BarcodeShipmentRequest) {
        mutableResult.postValue(BarcodeScannerResult.Success(request))
    }

    private fun noShipmentFoundInCamera() {
        mutableResult.postValue(BarcodeScannerResult.NotFoundInCamera)
    }

    private fun noShipmentFoundInPickedImage() {
        mutableResult.postValue(BarcodeScannerResult.NotFoundInPickedImage)
    }

    /**
     * Replaces the whole image picker state, with no field carried over from the previous one.
     */
    fun onBottomInfoChange(photoScanQuestion: String, photoScanButtonTitle: String) {
        mutableViewState.value = mutableViewState.value.copy(
            imagePickerViewState = ImagePickerViewState(
                photoScanQuestion = photoScanQuestion,
                photoScanButtonTitle = photoScanButtonTitle,
            ),
        )
    }

    fun onCameraAvailabilityChange(isCameraAvailable: Boolean) {
        mutableViewState.value = mutableViewState.value.copy(
            cameraIsAvailable = isCameraAvailable,
        )
    }

    fun onHintChange(hint: String) {
        mutableViewState.value = mutableViewState.value.copy(
            hint = hint,
        )
    }

    /**
     * The outcome arrives later through result, not as a return value.
     */
    fun scanImage(image: InputImage) {
        pickedImageParser.detectInImage(image)
    }
}
