/*
 * Builds the CardPhoto state from the screen's domain model and provides immutable updates to its
 * layout. Each update rebuilds the nested layout-item and rectangle lists with copy and returns a
 * new state. updateImage matches rectangles by id across every layout item. removeImage matches by
 * image uri across every layout item. transformImage changes only the rectangle in the given
 * layout item.
 */
package nl.elridex.coreui.screen.cardphoto.viewstate

import android.net.Uri
import androidx.compose.ui.geometry.Size
import nl.elridex.domain.model.Screen

fun Screen.CardPhotoScreen.toCardPhotoViewState(): CardPhotoViewState {
    return CardPhotoViewState.CardPhoto(
        size = Size(
            width = layoutOptions.items.first().size.width.toFloat(),
            height = layoutOptions.items.first().size.height.toFloat(),
        ),
        layout = layoutOptions.toLayoutOptionsViewState(),
        frame = frameOptions.toFrameOptionsViewState(),
    )
}

fun CardPhotoViewState.CardPhoto.updateImage(rectangleId: String, imageGuid: String, uri: Uri): CardPhotoViewState.CardPhoto {
    val updatedLayout = layout.copy(
        items = layout.items.map { item ->
            item.copy(
                items = item.items.map { rectangle ->
                    if (rectangleId == rectangle.id) {
                        // The new canvas has a null frame, so any earlier transform of the
                        // replaced image is dropped.
                        rectangle.copy(
                            canvas = DomainPhotoCanvas(
                                image = DomainPhotoCanvasImage(id = imageGuid, uri = uri),
                                frame = null,
                            ),
                        )
                    } else {
                        rectangle
                    }
                },
            )
        },
    )

    // Only the layout is replaced. isLoading, size and frame stay as they were.
    return copy(layout = updatedLayout)
}

fun CardPhotoViewState.CardPhoto.removeImage(uri: Uri): CardPhotoViewState.CardPhoto {
    val updatedLayout = layout.copy(
        items = layout.items.map { item ->
            item.copy(
                items = item.items.map { rectangle ->
                    if (rectangle.canvas?.image?.uri == uri) {
                        // Every rectangle whose image uri matches is cleared, so the same uri in
                        // two rectangles empties both.
                        rectangle.copy(canvas = null)
                    } else {
                        rectangle
                    }
                },
            )
        },
    )

    return copy(layout = updatedLayout)
}

fun CardPhotoViewState.CardPhoto.transformImage(
    layoutId: String,
    id: String,
    frame: DomainFrame,
): CardPhotoViewState.CardPhoto {
    val updatedLayout = layout.copy(
        items = layout.items.map { item ->
            if (item.id == layoutId) {
                item.copy(
                    items = item.items.map { rectangle ->
                        if (rectangle.id == id) {
                            rectangle.copy(
                                canvas = rectangle.canvas?.copy(
                                    frame = frame,
                                ),
                            )
                        } else {
                            rectangle
                        }
                    },
                )
            } else {
                item
            }
        },
    )

    return copy(layout = updatedLayout)
}
