/*
 * Holds a placed image and an optional frame. updateImage creates the canvas with a null frame.
 */
package nl.elridex.coreui.screen.cardphoto.viewstate

data class DomainPhotoCanvas(
    val image: DomainPhotoCanvasImage,
    val frame: DomainFrame?,
)
