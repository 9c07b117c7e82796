/*
 * Runs a barcode scanner screen that sends live camera frames and gallery images to
 * BarcodeScannerViewModel and reacts to the results it publishes. The camera view starts on
 * resume, stops on pause and is released on destroy. Results arrive through LiveData observed in
 * onCreate. A success vibrates, shows a toast and finishes with the barcode data as extras. A
 * NotFound for a picked image shows a dialog, and errors are either tracked or logged.
 */
package nl.elridex.features.scanner

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.VibrationEffect
import android.os.Vibrator
import android.widget.Button
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.mlkit.vision.common.InputImage
import nl.elridex.app.tracking.AnalyticsKey
import nl.elridex.features.activity.FeaturesActivity
import nl.elridex.features.view.camera.CameraView
import nl.elridex.services.extensions.TAG
import nl.elridex.services.logging.ElriDexLogger
import nl.elridex.services.services.api.request.BarcodeShipmentRequest
import nl.tpp.mobile.android.features.R

class BarcodeScannerActivity : FeaturesActivity() {

    /**
     * ViewModelProvider keeps the same view model, with its camera callback and LiveData, across
     * configuration changes.
     */
    private val viewModel by lazy {
        ViewModelProvider(this).get(BarcodeScannerViewModel::class.java)
    }

    override fun getLayoutResource(): Int {
        return R.layout.activity_barcode_scanner
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindEvents()
    }

    override fun onResume() {
        super.onResume()
        startCamera()
    }

    override fun onPause() {
        super.onPause()
        findViewById<CameraView>(nl.elridex.features.R.id.barcode_scanner_camera_view).stop()
    }

    override fun onDestroy() {
        super.onDestroy()
        findViewById<CameraView>(nl.elridex.features.R.id.barcode_scanner_camera_view).release()
    }

    override fun onBackPressed() {
        analyticsService.trackAction(AnalyticsKey.BarcodescannerGeannuleerd)
        super.onBackPressed()
    }

    private fun bindEvents() {
        findViewById<Button>(nl.elridex.features.R.id.barcode_scanner_pick_image_button)
            .setOnClickListener { handlePickImage() }
        // With this activity as lifecycle owner, results are delivered only while it is started,
        // and values the view model posts arrive on the main thread.
        viewModel.result.observe(this, Observer { handleBarcodeScannerResult(it) })
    }

    private fun startCamera() {
        // The callback and window manager are set before start on every resume, so preview frames
        // reach the view model's parser from the first frame.
        findViewById<CameraView>(nl.elridex.features.R.id.barcode_scanner_camera_view)
            .setCameraViewCallback(viewModel.cameraCallback)
        findViewById<CameraView>(nl.elridex.features.R.id.barcode_scanner_camera_view)
            .setWindowManager(windowManager)

        try {
            findViewById<CameraView>(nl.elridex.features.R.id.barcode_scanner_camera_view).start()
        } catch (ex: Exception) {
            ElriDexLogger.error(TAG(), ex) { "Could not start camera" }
            // If the camera cannot start, the screen closes instead of staying open without a
            // preview.
            finish()
        }
    }

    override fun track() {
        analyticsService.trackState(
            intent,
            AnalyticsKey.Barcodescanner,
        )
    }

    private fun handleBarcodeScannerResult(barcodeScannerResult: BarcodeScannerResult) {
        when (barcodeScannerResult) {
            is BarcodeScannerResult.Success -> handleResult(barcodeScannerResult.barcodeShipmentRequest)
            is BarcodeScannerResult.Error -> handleError(barcodeScannerResult.ex)
            is BarcodeScannerResult.NotFound -> handleNotFound(barcodeScannerResult.pickedImage)
        }
    }

    private fun handleError(ex: Exception) {
        // An InvalidQrCodeException is only recorded as a failed-scan action, while other
        // exceptions are logged, and the user sees nothing in either case.
        if (ex is InvalidQrCodeException) {
            analyticsService.trackAction(AnalyticsKey.BarcodescannerScannenGefaald)
        } else {
            ElriDexLogger.error(TAG(), ex) { "Error during scanning barcode" }
        }
    }

    private fun handleNotFound(pickedImage: Boolean) {
        // Only picked images get a dialog, because the view model's camera parser has an empty
        // no-result listener and never posts NotFound.
        if (pickedImage) {
            MaterialAlertDialogBuilder(this)
                .setMessage(R.string.barcode_scanner_picked_image_no_result_message)
                .setPositiveButton(nl.elridex.services.R.string.APP_OK) { dialog, _ -> dialog.dismiss() }
                .show()
        }
    }

    private fun handlePickImage() {
        Intent()
            .apply { type = "image/*" }
            .apply { action = Intent.ACTION_PICK }
            .let {
                Intent.createChooser(
                    it,
                    getString(R.string.barcode_scanner_pick_image_intent_title),
                )
            }
            .also { startActivityForResult(it, REQUEST_CODE) }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only a successful result for this request code that carries a URI is handled, and
        // cancelled picks are simply passed on to the superclass.
        if (data != null && requestCode == REQUEST_CODE && resultCode == RESULT_OK) {
            data.data?.let { handlePickedImage(it) }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    private fun handlePickedImage(uri: Uri) {
        try {
            // InputImage.fromFilePath throws when the URI cannot be read, in which case the user
            // gets an error dialog and the exception is logged.
            InputImage.fromFilePath(this, uri).let { viewModel.scanImage(it) }
        } catch (ex: Exception) {
            MaterialAlertDialogBuilder(this)
                .setMessage(R.string.barcode_scanner_picked_image_error_message)
                .setPositiveButton(nl.elridex.services.R.string.APP_OK) { dialog, _ -> dialog.dismiss() }
                .show()
            ElriDexLogger.error(TAG(), ex) { "Could not parse picked image." }
        }
    }

    /**
     * The overload lists postalCode before country, so named arguments are what keep the two from
     * being swapped.
     */
    private fun handleResult(barcodeShipmentRequest: BarcodeShipmentRequest) =
        handleResult(
            barcode = barcodeShipmentRequest.barcode,
            country = barcodeShipmentRequest.country,
            postalCode = barcodeShipmentRequest.postalCode,
        )

    private fun handleResult(
        barcode: String,
        postalCode: String?,
        country: String?,
    ) {
        analyticsService.trackAction(AnalyticsKey.BarcodescannerScannenGeslaagd)
        bzzzzt()

        Toast.makeText(this, R.string.barcode_scanner_toast_recognized_qr_code, Toast.LENGTH_LONG).show()
        // The result carries the barcode as claimCode, country as "NL" when null, and postalCode
        // only when present, and setResult runs before finish so the caller receives it.
        Intent()
            .apply { putExtra("claimCode", barcode) }
            .apply { putExtra("country", country ?: "NL") }
            .apply { postalCode?.let { putExtra("postalCode", it) } }
            .also { setResult(RESULT_OK, it) }
        finish()
    }

    private fun bzzzzt() {
        (getSystemService(Context.VIBRATOR_SERVICE) as Vibrator)
            .run { if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) vibrate(VibrationEffect.createOneShot(300, 1)) else vibrate(300) }
    }

    companion object {
        /**
         * Matches the image-pick request in onActivityResult.
         */
        private const val REQUEST_CODE = 67
    }
}
