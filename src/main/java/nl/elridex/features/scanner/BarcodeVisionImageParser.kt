/*
 * Finds shipment data in an image: it first looks for a QR code, and if there is none it runs text
 * recognition on the same image. currentImage and processImage hold the frame in progress and act
 * as a busy flag, so only one image is processed at a time. The ML Kit listeners send results to
 * processBarcodeResult or processTextResult. Both report through the constructor callbacks via
 * handleResult, and releaseImage then clears the state so the next frame can be accepted.
 */
package nl.elridex.features.scanner

import android.media.Image
import android.net.Uri
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.mlkit.vision.barcode.Barcode
import com.google.mlkit.vision.barcode.BarcodeScanner
import com.google.mlkit.vision.barcode.BarcodeScannerOptions
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.text.Text
import com.google.mlkit.vision.text.TextRecognition
import nl.elridex.app.utils.Utils
import nl.elridex.services.extensions.TAG
import nl.elridex.services.logging.ElriDexLogger
import nl.elridex.services.services.api.request.BarcodeShipmentRequest
import nl.elridex.services.utils.StringUtils

class BarcodeVisionImageParser(
    private val shipmentInfoFoundListener: (BarcodeShipmentRequest) -> Unit,
    private val noShipmentInfoFoundListener: () -> Unit,
    val failureListener: (Exception) -> Unit,
) {

    /**
     * Only QR codes are detected, so any other barcode gives an empty result and falls through to
     * text recognition.
     */
    private val options: BarcodeScannerOptions = BarcodeScannerOptions.Builder()
        .setBarcodeFormats(Barcode.FORMAT_QR_CODE)
        .build()

    private val scanner: BarcodeScanner = BarcodeScanning.getClient(options)
    private val textRecognizer = TextRecognition.getClient()
    /**
     * Case-insensitive. In the last alternative "3s" is optional before the two letters and the
     * digits that follow.
     */
    private val barcodeRegex =
        Regex("(?i)((3s)[A-Z]{2}\\d{6,9}[A-Z]{2})|((3s)[A-Z]{1,3}\\d{1,10})|((3s)[A-Z]{4}\\d{4,9})|((3s)?[A-Z]{2}\\d{8,20})")
    private val postalCodeRegex = StringUtils.POSTAL_CODE_PATTERN.toRegex()
    /**
     * Raw value of the last QR code handled; when the same code appears in later frames it is
     * skipped with no callback at all.
     */
    private var previousScannedUrl: String? = null

    // Keeping track of the currently processed image to close
    private var currentImage: Image? = null
    /**
     * Stays non-null while a recognition task is running; detectInImage(InputImage) accepts no new
     * work until releaseImage clears it.
     */
    private var processImage: InputImage? = null

    /**
     * The barcode task and the text task both use this listener, so any ML Kit failure is reported
     * and the frame is freed.
     */
    private val onErrorListener = OnFailureListener { ex ->
        failureListener(ex)
        releaseImage()
    }
    private val onTextSuccessListener = OnSuccessListener<Text> { visionText ->
        visionText?.let { processTextResult(it) }
        releaseImage()
    }
    /**
     * Only the first QR code is used. If there is none, the stored image goes on to text
     * recognition, and the frame stays held until that task finishes.
     */
    private val onBarcodeSuccessListener = OnSuccessListener<List<Barcode>> { barcodes ->
        barcodes?.firstOrNull()?.let {
            processBarcodeResult(it)
            releaseImage()
        } ?: run {
            processImage?.let {
                textRecognizer.process(it)
                    .addOnSuccessListener(onTextSuccessListener)
                    .addOnFailureListener(onErrorListener)
            }
        }
    }

    /**
     * A null barcode means nothing usable was found; postalCode and country may be null in either
     * branch.
     */
    private fun handleResult(barcode: String?, postalCode: String?, country: String? = null) {
        if (barcode != null) {
            ElriDexLogger.debug(TAG()) { "Barcode: $barcode postalcode: $postalCode" }
            shipmentInfoFoundListener.invoke(
                BarcodeShipmentRequest(
                    barcode,
                    postalCode,
                    country
                )
            )
        } else {
            noShipmentInfoFoundListener.invoke()
        }
    }

    private fun processBarcodeResult(barcode: Barcode) {
        try {
            // For a repeated scan no listener is called, but the success listener still releases
            // the image afterwards.
            if (barcode.rawValue == previousScannedUrl) {
                // This barcode was already scanned
                return
            }
            // Get shipment information from the scanned url
            val uri = Uri.parse(barcode.rawValue)
            val shipmentRequest = Utils.createShipmentRequest(uri)
            var uriBarcode: String? = null
            var postalCode: String? = null
            var countrycode: String? = null

            previousScannedUrl = barcode.rawValue // Remember this scanned shipment
            // Values from Utils.createShipmentRequest are used first; the query parameters are
            // read only when its result or field is null.
            uriBarcode = shipmentRequest?.barcode ?: uri.getQueryParameter("ReceiverClaimCode")
            postalCode = shipmentRequest?.postalCode ?: uri.getQueryParameter("PostalCode")
            countrycode = shipmentRequest?.country

            // The failure is reported here, yet handleResult below still runs, so
            // noShipmentInfoFoundListener is called as well.
            if (uriBarcode == null) {
                failureListener(InvalidQrCodeException("No shipment found in qr code"))
            }

            handleResult(uriBarcode, postalCode, countrycode)

        } catch (e: Exception) {
            failureListener(InvalidQrCodeException("No shipment found in qr code", e))
        }
    }

    private fun processTextResult(it: Text) {
        fun iterateInBarcodeRegex(textValue: String) = barcodeRegex.find(textValue)?.value
        fun iterateInPostalCodeRegex(textValue: String) = postalCodeRegex.find(textValue)?.value
        ElriDexLogger.debug(TAG()) { "text: ${it.text}" }
        // best effort attempt at barcode and postalcode, see if you can find at least a shipment code and postal code
        var barcodeFound = barcodeRegex.find(it.text)?.value
        var postalCodeFound = postalCodeRegex.find(it.text)?.value

        loop@ for (block in it.textBlocks) {
            for (line in block.lines) {
                for (element in line.elements) {
                    val elementText = element.text
                    ElriDexLogger.debug(TAG()) { "text: $elementText" }
                    barcodeFound = barcodeFound ?: iterateInBarcodeRegex(elementText)
                    postalCodeFound = postalCodeFound ?: iterateInPostalCodeRegex(elementText)

                    // Exits all three loops as soon as both values are known.
                    if (barcodeFound != null && postalCodeFound != null) break@loop
                }
            }
        }

        ElriDexLogger.debug(TAG()) { "text:barcode: $barcodeFound" }
        ElriDexLogger.debug(TAG()) { "text:postalCode: $postalCodeFound" }

        handleResult(barcodeFound, postalCodeFound)
    }

    /**
     * Closing the Image frees its buffer; clearing both fields lets detectInImage accept the next
     * frame.
     */
    private fun releaseImage() {
        currentImage?.close()
        currentImage = null
        processImage = null
    }

    @Synchronized
    fun detectInImage(image: Image, rotationDegrees: Int?) {
        // A frame is already in progress, so the new one is closed and dropped rather than queued.
        if (currentImage != null) {
            image.close()
            return
        }
        currentImage = image
        // A null rotation is treated as 0 degrees.
        val image = InputImage.fromMediaImage(image, rotationDegrees ?: 0)
        detectInImage(image)
    }

    @Synchronized
    fun detectInImage(image: InputImage) {
        // When this overload is called directly, no media Image is tracked, so releaseImage has
        // nothing to close.
        if (processImage != null) {
            return
        }

        processImage = image

        scanner.process(image)
            .addOnSuccessListener(onBarcodeSuccessListener)
            .addOnFailureListener(onErrorListener)
    }
}
