/*
 * Tints a ScrollingImageView by giving it a new Paint whose color filter recolors what it draws.
 */
@file:JvmName("LoaderKt")

package nl.elridex.features.view.loader

import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import androidx.annotation.ColorInt
import nl.elridex.coreui.components.customviews.ScrollingImageView

fun ScrollingImageView.setTintColor(@ColorInt color: Int) {
    setPaint(Paint().apply {
        // SRC_IN keeps the image's alpha but fills it with the given color, so transparent areas
        // stay transparent.
        colorFilter = PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN)
    })
}
