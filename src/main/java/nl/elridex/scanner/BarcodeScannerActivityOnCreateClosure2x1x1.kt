/*
 * Supplies the activity's Compose content: it remembers a photo picker launcher whose picked URI
 * goes to activity.onImagePicked, and renders Scanner with the view model's current state and the
 * activity's shared ImageAnalysis. Camera frames go to the view model's cameraCallback, while
 * back, picker and hint taps call into the activity and view model.
 */
package nl.elridex.scanner

import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import nl.elridex.coreui.compose.launcher.rememberPhotoPickerLauncher
import nl.elridex.scanner.view.Scanner

internal class BarcodeScannerActivityOnCreateClosure2x1x1(private val activity: BarcodeScannerActivity) : @Composable () -> Unit {
    @Composable
    @Suppress("LongMethod")
    override fun invoke() {
        val photoPickerLauncher = rememberPhotoPickerLauncher(
            onImagePicked = { uri -> activity.onImagePicked(uri) }
        )

        Scanner(
            viewState = activity.viewModel.viewState.value,
            imageAnalysis = activity.imageAnalysisHolder,
            onBackPressed = { activity.onBackPressed() },
            onBottomInfoButtonClick = launch@{
                photoPickerLauncher.launch(
                    PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly)
                )
                // Tracked as soon as the picker opens, whether or not an image is then picked.
                activity.trackBarcodePhotoPickerState()
            },
            analyze = { imageProxy, rotationDegrees ->
                activity.viewModel.cameraCallback.onPreview(imageProxy, rotationDegrees)
            },
            onHintTap = { activity.viewModel.onHintChange("") }
        )
    }
}
