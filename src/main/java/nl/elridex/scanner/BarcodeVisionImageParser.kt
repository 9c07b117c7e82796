/*
 * Runs ML Kit barcode detection on camera frames or supplied images and turns a matching code into
 * a shipment request. A camera frame enters through the ImageProxy overload, which wraps it and
 * passes it to the InputImage overload. That overload starts an asynchronous scanner task, whose
 * listeners take the first barcode, filter it and report through the constructor callbacks. While
 * currentImage or processImage is set, new input is dropped; releaseImage clears both once the
 * task succeeds or fails.
 */
package nl.elridex.scanner

import android.annotation.SuppressLint
import androidx.camera.core.ImageProxy
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.mlkit.vision.barcode.BarcodeScanner
import com.google.mlkit.vision.barcode.BarcodeScannerOptions
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.common.InputImage
import nl.elridex.app.utils.BarcodeRequestParams
import nl.elridex.core.extensions.TAG
import nl.elridex.core.logging.ElriDexLogger
import nl.elridex.core.utils.BarcodeShipmentRequest
import nl.elridex.domain.model.BarcodeScanType

class BarcodeVisionImageParser(
  private val barcodeTypes: List<BarcodeScanType>?,
  private val barcodePrefixes: List<String>?,
  private val barcodeRegexes: List<Regex>?,
  private val shipmentInfoFoundListener: ((BarcodeShipmentRequest) -> Unit),
  private val noShipmentInfoFoundInCameraListener: (() -> Unit) = {},
  private val noShipmentInfoFoundInPickedImageListener: (() -> Unit) = {},
  private val failureListener: (err: Exception) -> Unit,
) {

  // Detection is limited to these three formats, so other symbologies never reach the listeners.
  private val options: BarcodeScannerOptions = BarcodeScannerOptions
      .Builder()
      .setBarcodeFormats(
        Barcode.FORMAT_QR_CODE,
        Barcode.FORMAT_CODE_39,
        Barcode.FORMAT_CODE_128,
      )
      .build()

  private val scanner: BarcodeScanner = BarcodeScanning.getClient(options)

  // Raw value of the last code passed to parsing; until a different code is read, scanning the
  // same one again only triggers the no-shipment callback.
  private var previousScannedUrl: String? = null
  private var currentImage: ImageProxy? = null
  private var processImage: InputImage? = null

  private val onBarcodeSuccessListener = OnSuccessListener { barcodes: List<Barcode> ->
    if (barcodes.isEmpty()) {
      // No shipment info found in a picked image from gallery.
      if (processImage != null) {
        // processImage is still set here because releaseImage runs only after this check.
        noShipmentInfoFoundInPickedImageListener()
      }
    } else {
      // Pick the first barcode in the list. We only support one barcode per request at a time.
      processBarcodeScanResult(barcodes.first())
    }
    releaseImage()
  }

  private val onErrorListener = OnFailureListener { e ->
    failureListener(e)
    releaseImage()
  }

  @Synchronized
  @SuppressLint("UnsafeOptInUsageError")
  fun detectInImage(imageProxy: ImageProxy, rotationDegrees: Int?) {
    // Skip additional frame while already one is being processed
    if (currentImage != null) {
      // The dropped frame is closed so CameraX can keep delivering new frames.
      imageProxy.close()
      return
    }

    currentImage = imageProxy
    imageProxy.image?.let { mediaImage ->
      val image = InputImage.fromMediaImage(mediaImage, rotationDegrees ?: 0)
      detectInImage(image)
    } ?: run {
      // A proxy without a media image has nothing to scan, so it is closed and the busy state is
      // cleared at once.
      releaseImage()
    }
  }

  @Synchronized
  fun detectInImage(image: InputImage) {
    // A barcode is already being processed
    if (processImage != null) {
      // Unlike the camera path, a rejected image is ignored without any callback.
      return
    }

    processImage = image

    val task = scanner.process(image)
      .addOnSuccessListener(onBarcodeSuccessListener)
      .addOnFailureListener(onErrorListener)

    if (task == null) {
      // Failure has occurred.
      releaseImage()
    }
  }

  @Suppress("SwallowedException", "TooGenericExceptionCaught")
  private fun processBarcodeScanResult(barcode: Barcode) {
    // A null rawValue ends processing with no callback. Exceptions from parsing or from the
    // callbacks are wrapped in InvalidQrCodeException and passed to failureListener.
    try {
      // Get rawValue, which will contain the parsed URL.
      val url = barcode.rawValue ?: return

      // Do not run another request when an URL that's being processed is scanned again.
      if (url == previousScannedUrl) {
        noShipmentInfoFoundInCameraListener()
        return
      }

      // Only the codes below are valid for shipment scanning.
      if (!isValidBarcodeFormat(barcode.format)) {
        noShipmentInfoFoundInCameraListener()
        return
      }

      // Do not run another request when an URL that's being processed is scanned again.
      previousScannedUrl = url

      // previousScannedUrl is set before parsing, so a code that fails to parse is not retried
      // until another code is read.
      parseBarcode(url)
    } catch (e: Exception) {
      failureListener(InvalidQrCodeException(message = "No shipment found in code", cause = e))
    }
  }

  private fun handleResult(barcodeRequestParams: BarcodeRequestParams) {
    ElriDexLogger.debug(TAG(barcodeRequestParams)) {
      "Barcode: ${barcodeRequestParams.barcode} postalcode: " +
        "${barcodeRequestParams.postalCode}"
    }
    shipmentInfoFoundListener(
      BarcodeShipmentRequest(
        barcodeRequestParams.barcode,
        barcodeRequestParams.postalCode,
        barcodeRequestParams.countryCode,
      ),
    )
  }

  @SuppressLint("UnsafeOptInUsageError")
  private fun releaseImage() {
    // Closes the proxy held in currentImage, which also releases its media image.
    currentImage?.close()
    currentImage = null
    processImage = null
  }

  private fun parseBarcode(url: String) {
    val barcodeRequestParams = BarcodeRequestParams.buildWith(url)
    val barcode = barcodeRequestParams.barcode
    // A null barcode, or one that fails the prefix and regex filters, is reported as no shipment
    // rather than as an error.
    if (barcode != null && isValidBarcodeValue(barcode)) {
      handleResult(barcodeRequestParams)
    } else {
      noShipmentInfoFoundInCameraListener()
    }
  }

  // && binds tighter than ||, so this reads: no filters at all, or a prefix matches, or a regex
  // matches. Empty but non-null lists reject every value; prefixes ["3S"] accept "3sabc".
  private fun isValidBarcodeValue(barcode: String): Boolean =
    barcodePrefixes == null && barcodeRegexes == null ||
      hasBarcodeValidPrefix(barcode) || hasBarcodeValidRegex(barcode)

  private fun hasBarcodeValidPrefix(barcode: String): Boolean {
    if (barcodePrefixes.isNullOrEmpty()) {
      return false
    }

    barcodePrefixes.forEach { prefix ->
      if (barcode.startsWith(prefix, true)) {
        return true
      }
    }
    return false
  }

  private fun hasBarcodeValidRegex(barcode: String): Boolean {
    if (barcodeRegexes.isNullOrEmpty()) {
      return false
    }
    barcodeRegexes.forEach { regExp ->
      if (barcode.uppercase().matches(regExp)) {
        return true
      }
    }
    return false
  }

  // A null list accepts every format, and Any returns true. Otherwise the format must equal the
  // constant mapped from a listed type, so [QR] rejects FORMAT_CODE_128 and an empty list rejects
  // all formats.
  private fun isValidBarcodeFormat(format: Int): Boolean {
    if (barcodeTypes == null) {
      return true
    }
    // Check if list contains "Any" or contains fields that will support the given format.
    var isValid = false
    barcodeTypes.forEach { barcodeType ->
      if (barcodeType == BarcodeScanType.Any) {
        return true
      }
    }

    val formatsMap = mapOf<BarcodeScanType, Int>(
      BarcodeScanType.QR to Barcode.FORMAT_QR_CODE,
      BarcodeScanType.Code39 to Barcode.FORMAT_CODE_39,
      BarcodeScanType.Code128 to Barcode.FORMAT_CODE_128,
    )

    barcodeTypes.forEach { barcodeType ->
      val supportedFormat = formatsMap[barcodeType]
      if (supportedFormat != null && supportedFormat == format) {
        isValid = true
      }
    }

    return isValid
  }
}
