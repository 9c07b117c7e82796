package nl.elridex.features.sendacard.editcontentstyle

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.core.graphics.createBitmap
import androidx.core.graphics.withSave
import kotlin.jvm.internal.Ref

internal suspend inline fun SendACardEditContentStyleViewModel.renderTextToBitmapForFoldedCard(
    width: Int,
    height: Int,
    croppedTextImage: Ref.ObjectRef<Bitmap>,
    marginLeft: Ref.FloatRef,
    marginTop: Ref.FloatRef,
): Bitmap {
    // Full-size white canvas with the cropped text bitmap placed at the margins.
    val textImage = createBitmap(width, height)
    val textCanvas = Canvas(textImage)
    textCanvas.drawRGB(255, 255, 255)

    textCanvas.withSave {
        // With a null paint the bitmap is drawn at its own pixel size, without scaling.
        textCanvas.drawBitmap(croppedTextImage.element, marginLeft.element, marginTop.element, null)
    }

    return textImage
}
