package nl.elridex.coreui.compose.utils

import android.graphics.Bitmap
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import kotlin.math.roundToInt

/** Cuts the [size] area at [offset] out of [bitmap]. */
fun cropImage(bitmap: Bitmap, size: Size, offset: Offset): Bitmap =
    Bitmap.createBitmap(bitmap, offset.x.roundToInt(), offset.y.roundToInt(), size.width.roundToInt(), size.height.roundToInt())

/** Scales [bitmap] to [size]; a bitmap already that size comes back as it is. */
fun scaleImage(bitmap: Bitmap, size: Size): Bitmap =
    Bitmap.createScaledBitmap(bitmap, size.width.roundToInt(), size.height.roundToInt(), true)
