/*
 * Immutable scanner screen state; defaults mean no camera, hint or picker.
 */
package nl.elridex.scanner.view

data class ScannerViewState(
    val cameraIsAvailable: Boolean = false,
    val hint: String = "",
    val imagePickerViewState: ImagePickerViewState? = null,
)
