/*
 * Represents the card photo screen as either an Initial state or a loaded CardPhoto state, and
 * turns the loaded state into nested maps of form data. toFormData stores the selected frame value
 * and a layout map. The layout map comes from converting the layout view state into a
 * selected-layout object, then mapping each rectangle to its id, image id and frame origin and
 * size. A missing canvas, image or frame gives null values but keeps every key.
 */
package nl.elridex.coreui.screen.cardphoto.viewstate

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import nl.elridex.coreui.extensions.ensurePositivePosition

sealed class CardPhotoViewState {

    object Initial : CardPhotoViewState()

    data class CardPhoto(
        val isLoading: Boolean = false,
        val size: Size,
        val layout: LayoutOptionsViewState,
        val frame: FrameOptionsViewState,
    ) : CardPhotoViewState() {

        companion object {

            fun CardPhoto.toFormData(): Map<String, Any?> {
                return buildMap {
                    put("selectedFrameId", frame.selectedValue)
                    put("selectedLayout", toSelectedLayoutFormData(this@toFormData))
                }
            }

            private fun toSelectedLayoutFormData(layout: CardPhoto): Map<String, Any?> {
                // with(LayoutOptionsViewState) makes the companion object the receiver, so its
                // toSelectedLayoutViewState extension can be called on the layout.
                val domain = with(LayoutOptionsViewState) { layout.layout.toSelectedLayoutViewState() }

                return mapOf(
                    "id" to domain.id,
                    "items" to domain.items.map(::toSelectedLayoutFormData),
                )
            }

            /**
             * The items mapping above resolves to this overload through its parameter type. It
             * shares a name with the CardPhoto overload.
             */
            private fun toSelectedLayoutFormData(item: DomainLayoutOptionsItem.DomainRectangleItem): Map<String, Any?> {
                return mapOf(
                    "id" to item.id,
                    "imageId" to item.canvas?.image?.id,
                    "frame" to mapOf(
                        "origin" to item.canvas?.frame?.position?.ensurePositivePosition()?.toPointMap(),
                        "size" to item.canvas?.frame?.size?.toSizeMap(),
                    ),
                )
            }

            private fun Size.toSizeMap() = mapOf(
                "width" to width,
                "height" to height,
            )

            private fun Offset.toPointMap() = mapOf(
                "x" to x,
                "y" to y,
            )
        }
    }
}
