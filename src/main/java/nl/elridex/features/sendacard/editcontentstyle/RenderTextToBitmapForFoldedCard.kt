/*
 * Places an already rendered bitmap at (left, top) on a new white bitmap of width by height, drawn
 * with no Paint; any part past the edges is cut off.
 */
package nl.elridex.features.sendacard.editcontentstyle

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.core.graphics.createBitmap
import androidx.core.graphics.withSave

internal suspend inline fun SendACardEditContentStyleViewModel.drawFoldedTextToBitmap(
    width: Int,
    height: Int,
    layout: Bitmap,
    left: Float,
    top: Float,
): Bitmap {
    val textImage = createBitmap(width, height)
    val textCanvas = Canvas(textImage)
    textCanvas.drawRGB(255, 255, 255)

    textCanvas.withSave {
        textCanvas.drawBitmap(layout, left, top, null)
    }

    return textImage
}
