/*
 * Represents a rectangle item as empty, loading, or showing a loaded bitmap.
 */
package nl.elridex.coreui.screen.cardphoto.screen.card.rectangle

import android.graphics.Bitmap

internal sealed class RectangleItemState {
    object Empty : RectangleItemState()
    data class Image(val bitmap: Bitmap) : RectangleItemState()
    object Loading : RectangleItemState()
}
