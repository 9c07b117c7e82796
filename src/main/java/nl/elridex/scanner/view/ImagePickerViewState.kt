/*
 * Holds the question and button texts for the photo scan prompt.
 */
package nl.elridex.scanner.view

data class ImagePickerViewState(
    val photoScanQuestion: String,
    val photoScanButtonTitle: String
)
