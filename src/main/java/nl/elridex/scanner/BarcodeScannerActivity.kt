/*
 * Runs a camera barcode scanning screen configured through intent extras and returns the scanned
 * shipment data to its caller. The intent's barcode types, prefixes and regexes go to the view
 * model factory, and its optional texts for hints and dialogs fall back to string resources. After
 * the camera permission check, the Compose content feeds camera frames or a picked photo to the
 * view model, whose result LiveData drives handleBarcodeScannerResult. A success stops analysis,
 * returns the barcode, postal code and country, and finishes; misses and errors only change the
 * hint, show a dialog, track or log.
 */
package nl.elridex.scanner

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.util.Size
import android.widget.Toast
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.camera.core.ImageAnalysis
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import androidx.lifecycle.ViewModelProvider
import com.google.accompanist.insets.ProvideWindowInsets
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.mlkit.vision.common.InputImage
import dagger.android.support.DaggerAppCompatActivity
import javax.inject.Inject
import nl.elridex.app.R as PostNLR
import nl.elridex.app.extensions.openAppSettings
import nl.elridex.app.navigation.FeatureModuleNavigator
import nl.elridex.app.tracking.analytics.AnalyticsKey
import nl.elridex.app.tracking.analytics.AnalyticsUseCase
import nl.elridex.app.utils.VibrationUtils
import nl.elridex.core.extensions.TAG
import nl.elridex.core.logging.ElriDexLogger
import nl.elridex.core.utils.BarcodeShipmentRequest
import nl.elridex.domain.model.BarcodeScanType
import nl.elridex.scanner.di.BarcodeScannerModuleInjector

class BarcodeScannerActivity : DaggerAppCompatActivity() {

    @Inject
    lateinit var analyticsUseCase: AnalyticsUseCase

    /**
     * Built on first access in onCreate; the factory reads the intent only when the provider has
     * no stored instance, so a recreated activity keeps the view model built from the first
     * launch's extras.
     */
    internal val viewModel: BarcodeScannerViewModel by lazy {
        ViewModelProvider(
            this,
            BarcodeScannerViewModel.Factory(
                barcodeTypes = getBarcodeTypes(),
                barcodePrefixes = getBarcodePrefixes(),
                barcodeRegexes = getAndBuildBarcodeRegexes()
            )
        ).get(BarcodeScannerViewModel::class.java)
    }

    /**
     * Shared with the Compose scanner. Blocking the producer makes frames queue instead of being
     * dropped, so the camera stalls if analysed frames are not closed; handleResult clears the
     * analyzer after a success.
     */
    internal val imageAnalysisHolder: ImageAnalysis = ImageAnalysis.Builder()
        .setTargetResolution(Size(1280, 720))
        .setBackpressureStrategy(ImageAnalysis.STRATEGY_BLOCK_PRODUCER)
        .build()

    /**
     * Registered as a property initializer because result launchers must be registered before the
     * activity is started. A refusal marks the camera unavailable and explains why in a dialog.
     */
    private val requestCameraPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        if (isGranted) {
            viewModel.onCameraAvailabilityChange(true)
            viewModel.onHintChange(intent.getStringExtra("hintInitial") ?: getString(R.string.navigation_scannen_hint_initial))
        } else {
            viewModel.onCameraAvailabilityChange(false)
            val message = getString(R.string.scannen_camera_permission, getString(R.string.app_name))
            showPermissionDeniedDialog(message)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        (application as FeatureModuleNavigator).provideModuleInjector(BarcodeScannerModuleInjector::class.java)
        super.onCreate(savedInstanceState)

        // When denied, the system prompt is shown and camera availability is set later in the
        // launcher callback.
        when (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)) {
            PackageManager.PERMISSION_GRANTED -> {
                viewModel.onCameraAvailabilityChange(true)
                viewModel.onHintChange(intent.getStringExtra("hintInitial") ?: getString(R.string.navigation_scannen_hint_initial))
            }
            PackageManager.PERMISSION_DENIED -> requestCameraPermissionLauncher.launch(Manifest.permission.CAMERA)
        }

        viewModel.onHintChange(intent.getStringExtra("hintInitial") ?: getString(R.string.navigation_scannen_hint_initial))
        // The photo option is set up only when the caller passes photoScanQuestion.
        intent.getStringExtra("photoScanQuestion")?.run {
            viewModel.onBottomInfoChange(this, intent.getStringExtra("photoScanButtonTitle") ?: getString(R.string.barcode_photo_scan_button_text))
        }

        WindowCompat.setDecorFitsSystemWindows(window, false)

        setContent {
            ProvideWindowInsets { BarcodeScannerActivityOnCreateClosure2x1x1(this@BarcodeScannerActivity).invoke() }
        }

        // Bound to the activity lifecycle, so results arrive only while it is started.
        viewModel.result.observe(this) { result: BarcodeScannerResult -> handleBarcodeScannerResult(result) }
    }

    override fun onStart() {
        super.onStart()
        analyticsUseCase.trackState(intent, AnalyticsKey.Barcodescanner)
    }

    private fun getAndBuildBarcodeRegexes(): List<Regex>? {
        // Null when the extra is absent; an invalid pattern throws while the view model is first
        // built, since this runs inside its factory.
        return intent.getStringArrayExtra("barcodeRegexes")?.map { Regex(it) }
    }

    private fun getBarcodePrefixes(): List<String>? {
        return intent.getStringArrayExtra("barcodePrefixes")?.toList()
    }

    private fun getBarcodeTypes(): List<BarcodeScanType> {
        // An absent extra yields listOf(BarcodeScanType.Any); a string naming no constant makes
        // valueOf throw IllegalArgumentException during view model creation.
        return intent.getStringArrayExtra("barcodeTypes")?.map { BarcodeScanType.valueOf(it) }?.toList() // Convert the String array back to BarcodeScanType ENums
            ?: listOf(BarcodeScanType.Any)
    }

    private fun handleBarcodeScannerResult(result: BarcodeScannerResult) {
        when (result) {
            is BarcodeScannerResult.Success -> {
                handleResult(result.barcodeShipmentRequest)
            }
            is BarcodeScannerResult.Error -> {
                handleError(result.ex)
            }
            is BarcodeScannerResult.NotFoundInCamera -> {
                handleNotFound(false)
            }
            is BarcodeScannerResult.NotFoundInPickedImage -> {
                handleNotFound(true)
            }
        }
    }

    /**
     * InvalidQrCodeException is only tracked as a failed scan; any other exception is only logged,
     * with nothing shown to the user.
     */
    private fun handleError(e: java.lang.Exception) {
        when (e) {
            is InvalidQrCodeException -> analyticsUseCase.trackAction(AnalyticsKey.BarcodescannerScannenGefaald)
            else -> ElriDexLogger.error(TAG(), e) { "Error during scanning barcode" }
        }
    }

    /**
     * A picked photo gets a dialog on a miss, while a camera miss only changes the hint and frames
     * keep arriving.
     */
    private fun handleNotFound(isScannerPickingImage: Boolean) {
        if (isScannerPickingImage) { // Scanner is scanning image picked by user
            MaterialAlertDialogBuilder(this).apply {
                setTitle(intent.getStringExtra("photoScanFailedDialogTitle") ?: getString(R.string.barcode_photo_scan_failed_dialog_title))
                setMessage(intent.getStringExtra("photoScanFailedDialogText") ?: getString(R.string.barcode_photo_scan_failed_dialog_text))
                setPositiveButton(PostNLR.string.dialog_button_ok) { dialog, _ ->
                    dialog.dismiss()
                }
                show()
            }
        } else {
            viewModel.onHintChange(intent.getStringExtra("hintNotRecognized") ?: getString(R.string.navigation_scannen_hint_not_recognized))
        }
    }

    private fun handleResult(barcodeShipmentRequest: BarcodeShipmentRequest) {
        // Removes the analyzer first so no further frame is analysed before finish.
        imageAnalysisHolder.clearAnalyzer()
        analyticsUseCase.trackAction(AnalyticsKey.BarcodescannerScannenGeslaagd)
        val hintRecognized = intent.getStringExtra("hintRecognized") ?: getString(R.string.navigation_scannen_hint_recognized)

        Toast.makeText(this, hintRecognized, Toast.LENGTH_LONG).show()
        bzzzzt()
        viewModel.onHintChange(hintRecognized)

        // The scanned values use fixed keys, while the InputId extras echo the caller's ids, e.g.
        // a request without barcodeInputId gets back barcodeInputId "barcode". The auto-submit
        // flag is echoed back, false if absent.
        setResult(
            RESULT_OK,
            Intent().apply {
                putExtra("barcodeInputId", intent.getStringExtra("barcodeInputId") ?: "barcode")
                putExtra("barcode", barcodeShipmentRequest.barcode)
                putExtra("postalCodeInputId", intent.getStringExtra("postalCodeInputId") ?: "postalCode")
                putExtra("postalCode", barcodeShipmentRequest.postalCode)
                putExtra("countryInputId", intent.getStringExtra("countryInputId") ?: "country")
                putExtra("country", barcodeShipmentRequest.country)
                putExtra("SCAN_BARCODE_AUTO_SUBMIT", intent.getBooleanExtra("SCAN_BARCODE_AUTO_SUBMIT", false))
            }
        )
        finish()
    }

    private fun bzzzzt() {
        VibrationUtils.vibrate(this, 300, 10)
    }

    /**
     * fromFilePath throws if the URI cannot be read; then nothing is scanned, a dialog is shown
     * and the failure is logged.
     */
    internal fun onImagePicked(uri: Uri) {
        try {
            viewModel.scanImage(InputImage.fromFilePath(this, uri))
        } catch (e: Exception) {
            MaterialAlertDialogBuilder(this).apply {
                setMessage(R.string.barcode_photo_scan_could_not_pick_image_dialog_text)
                setPositiveButton(PostNLR.string.scannen_dismiss) { dialog, _ ->
                    dialog.dismiss()
                }
                show()
            }
            ElriDexLogger.error(TAG(), e) { "Could not parse picked image." }
        }
    }

    /**
     * Also reached from the scanner's back button in the Compose content, so both paths record the
     * cancellation before the default handling closes the screen.
     */
    @Deprecated("Deprecated in Java")
    @Suppress("DEPRECATION")
    override fun onBackPressed() {
        analyticsUseCase.trackAction(AnalyticsKey.BarcodescannerGeannuleerd)
        super.onBackPressed()
    }

    /**
     * Shown after a refusal; dismissing it leaves the screen open with the camera marked
     * unavailable.
     */
    private fun showPermissionDeniedDialog(message: String) {
        MaterialAlertDialogBuilder(this).apply {
            setTitle(getString(R.string.scannen_camera_permission_dialog_title))
            setMessage(message)
            setCancelable(true)
            setNegativeButton(PostNLR.string.dialog_button_settings) { dialog, _ ->
                openAppSettings()
                dialog.dismiss()
            }
            setPositiveButton(PostNLR.string.dialog_button_ok) { dialog, _ ->
                dialog.dismiss()
            }
            show()
        }
    }

    /**
     * Called each time the photo picker is launched; unlike onStart it passes no intent.
     */
    internal fun trackBarcodePhotoPickerState() {
        analyticsUseCase.trackState(
            null,
            AnalyticsKey.BarcodescannerPhotoPicker
        )
    }
}
