/*
 * Maps each of two enum constants to a fixed JPEG file name string.
 */
package nl.elridex.services.services.api.json.selfiestamp.models

enum class FileName(val fileName: String) {
    originalSelfieImage("original_selfie_image.jpg"),
    positionedSelfieImage("positioned_selfie_image.jpg")
}
