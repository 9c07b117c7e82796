/*
 * Context helpers that turn dp into pixels, resolve theme attributes into colors or resource ids,
 * detect night mode and rasterize drawable resources.
 */
package nl.elridex.coreui.extensions

import android.content.Context
import android.content.res.Configuration
import android.graphics.Bitmap
import android.util.DisplayMetrics
import android.util.TypedValue
import androidx.annotation.AttrRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.core.content.res.ResourcesCompat

/**
 * Scales by densityDpi divided by DENSITY_DEFAULT (160) and truncates toward zero. At 480 dpi, 10
 * dp gives 10 * 3.0 = 30 px, and at 240 dpi, 3 dp gives 4.5, which becomes 4.
 */
fun Context.convertDpToPixel(dp: Int): Int = (dp * (resources.displayMetrics.densityDpi / DisplayMetrics.DENSITY_DEFAULT.toFloat())).toInt()

fun Context.convertDpToPixel(dp: Float): Float = (dp * (resources.displayMetrics.densityDpi / DisplayMetrics.DENSITY_DEFAULT.toFloat())).toFloat()

/**
 * Resolves the attribute and follows references, then returns the raw data, which holds the color
 * for color attributes.
 */
fun Context.getColorByAttrRef(@AttrRes styleResId: Int) = TypedValue().apply { this@getColorByAttrRef.theme.resolveAttribute(styleResId, this, true) }.data

fun Context.getDimensionPixelSize(@DimenRes id: Int): Int = resources.getDimensionPixelSize(id)

/**
 * Masks out the other uiMode bits so only the night flag is compared.
 */
fun Context.getNightModeIsActive(): Boolean =
    (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES

/**
 * Returns resourceId, which is set only when the attribute resolves to a resource.
 */
fun Context.getResourceReference(@AttrRes styleResId: Int) = TypedValue().apply { this@getResourceReference.theme.resolveAttribute(styleResId, this, true) }.resourceId

fun Context.loadDrawableAsBitmap(
    @DrawableRes resId: Int,
    tint: Int? = null,
    width: Int? = null,
    height: Int? = null,
): Bitmap {
    // Loads with the context theme so theme attributes inside the drawable resolve, then
    // rasterizes it through loadAsBitmap with the optional tint and size.
    val drawable = ResourcesCompat.getDrawable(resources, resId, theme)!!
    return drawable.loadAsBitmap(tint, width, height)
}
