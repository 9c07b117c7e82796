/*
 * Draws a StaticLayout into a new white bitmap of width by height, with the layout's origin moved
 * to (left, top); any text outside the bitmap is clipped.
 */
package nl.elridex.features.sendacard.editcontentstyle

import android.graphics.Bitmap
import android.graphics.Canvas
import android.text.StaticLayout
import androidx.core.graphics.createBitmap
import androidx.core.graphics.withTranslation

internal suspend inline fun SendACardEditContentStyleViewModel.drawTextToBitmap(
    width: Int,
    height: Int,
    left: Float,
    top: Float,
    layout: StaticLayout,
): Bitmap {
    val textImage = createBitmap(width, height)
    val canvas = Canvas(textImage)
    canvas.drawRGB(255, 255, 255)

    canvas.withTranslation(
        left,
        top,
    ) {
        layout.draw(canvas)
    }

    return textImage
}
