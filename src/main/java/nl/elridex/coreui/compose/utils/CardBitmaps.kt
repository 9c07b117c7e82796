package nl.elridex.coreui.compose.utils

import android.graphics.Bitmap
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import kotlin.math.roundToInt
import nl.elridex.coreui.extensions.ensurePositivePosition

/**
 * Cuts the [size] area out of [bitmap], whose top-left lies at [offset] from the area's (zero or
 * below, as a card's canvas frame holds it), so the cut starts at its opposite.
 */
fun cropImage(bitmap: Bitmap, size: Size, offset: Offset): Bitmap = offset.ensurePositivePosition().let { at ->
    Bitmap.createBitmap(bitmap, at.x.roundToInt(), at.y.roundToInt(), size.width.roundToInt(), size.height.roundToInt())
}

/** Scales [bitmap] to [size]; a bitmap already that size comes back as it is. */
fun scaleImage(bitmap: Bitmap, size: Size): Bitmap =
    Bitmap.createScaledBitmap(bitmap, size.width.roundToInt(), size.height.roundToInt(), true)
