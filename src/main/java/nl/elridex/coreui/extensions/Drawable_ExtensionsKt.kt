package nl.elridex.coreui.extensions

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.util.TypedValue
import androidx.annotation.AttrRes
import androidx.core.graphics.drawable.DrawableCompat

/**
 * Applies a color filter with the color resolved from the theme attribute [attr].
 *
 * @param context
 * @param attr Attribute resource of the color.
 *
 */
fun Drawable.applyIconColor(context: Context, @AttrRes attr: Int) {
    val typedValue = TypedValue()
    context.theme.resolveAttribute(attr, typedValue, true)
    colorFilter = PorterDuffColorFilter(typedValue.data, PorterDuff.Mode.SRC_ATOP)
}

/**
 * Convert a [Drawable] to a [Bitmap]
 *
 * @param tint Tint color, applied to a mutated drawable if not null
 * @param width Bitmap width, or intrinsic width if [width] is null
 * @param height Bitmap height, or intrinsic height if [height] is null
 */
fun Drawable.loadAsBitmap(tint: Int? = null, width: Int? = null, height: Int? = null): Bitmap {
    // Mutating first keeps the tint from spreading to other drawables that share the same constant
    // state.
    tint?.let {
        mutate()
        DrawableCompat.setTint(this, it)
    }

    // An untinted bitmap drawable returns its own bitmap, not a copy, and the requested width and
    // height are ignored in this case.
    if (this is BitmapDrawable && tint == null) {
        return this.bitmap
    } else {
        // Throws if the resolved width or height is not positive, for example when a drawable has
        // no intrinsic size and no size is given.
        val bitmap = Bitmap.createBitmap(
            width ?: this.intrinsicWidth,
            height ?: this.intrinsicHeight,
            Bitmap.Config.ARGB_8888,
        )

        val canvas = Canvas(bitmap)
        // The bounds must match the bitmap so the drawable fills the whole canvas.
        setBounds(0, 0, width ?: canvas.width, height ?: canvas.height)
        draw(canvas)
        return bitmap
    }
}

// Scales a bitmap drawable to the default icon size of 24.
fun Drawable.toDefaultIconSize(): Drawable {
    // 24dp converted to pixels for the current display density.
    val defaultIconPixelSize = 24.toPx()

    return BitmapDrawable(
        Resources.getSystem(),
        Bitmap.createScaledBitmap((this as BitmapDrawable).bitmap, defaultIconPixelSize, defaultIconPixelSize, false),
    )
}
