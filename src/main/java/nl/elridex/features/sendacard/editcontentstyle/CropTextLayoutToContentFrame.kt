package nl.elridex.features.sendacard.editcontentstyle

import android.graphics.Bitmap
import android.graphics.Canvas
import android.text.StaticLayout
import android.util.Size
import androidx.core.graphics.createBitmap
import androidx.core.graphics.withSave

internal suspend inline fun SendACardEditContentStyleViewModel.cropTextLayoutImage(
    textBounds: Size,
    maxHeight: Int,
    fullTextLayout: StaticLayout,
): Bitmap {
    // Height is maxHeight (whole lines only) and the layout is drawn unshifted, so lines below it
    // are cut off.
    val textImage = createBitmap(textBounds.width, maxHeight)
    val canvas = Canvas(textImage)
    // A new bitmap starts transparent, so fill it white.
    canvas.drawRGB(255, 255, 255)

    canvas.withSave {
        fullTextLayout.draw(canvas)
    }

    return textImage
}
