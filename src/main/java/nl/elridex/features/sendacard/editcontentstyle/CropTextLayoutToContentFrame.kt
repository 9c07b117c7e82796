package nl.elridex.features.sendacard.editcontentstyle

import android.graphics.Bitmap
import android.graphics.Canvas
import android.text.StaticLayout
import android.util.Size
import androidx.core.graphics.createBitmap
import androidx.core.graphics.withSave
import kotlin.jvm.internal.Ref

internal suspend inline fun SendACardEditContentStyleViewModel.cropTextLayoutToContentFrame(
    textRect: Ref.ObjectRef<Size>,
    textLineHeight: Ref.IntRef,
    textLayout: StaticLayout,
): Bitmap {
    // Height is one textLineHeight and the layout is drawn unshifted, so lines below that height
    // are cut off.
    val textImage = createBitmap(textRect.element.width, textLineHeight.element)
    val canvas = Canvas(textImage)
    // A new bitmap starts transparent, so fill it white.
    canvas.drawRGB(255, 255, 255)

    canvas.withSave {
        textLayout.draw(canvas)
    }

    return textImage
}
