/*
 * Small View helpers: visibility as a boolean, a night-mode check, inflating into a parent and
 * dp-to-pixel conversion.
 */
package nl.elridex.coreui.extensions

import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes

/**
 * Shown (VISIBLE) or not (GONE); a GONE view takes no layout space.
 */
var View.visible: Boolean
    get() = visibility == View.VISIBLE
    set(value) {
        // INVISIBLE reads back as false, and setting false gives GONE, never INVISIBLE.
        visibility = if (value) View.VISIBLE else View.GONE
    }

/**
 * The visible property already compiles to setVisible and getVisible, so these functions need
 * other JVM names.
 */
@JvmName("setVisibleTo")
fun View.setVisible(isVisible: Boolean) {
    visible = isVisible
}

@JvmName("isShown")
fun View.getVisible(): Boolean = visible

/**
 * True when the view's configuration is in night mode.
 */
val View.nightModeIsActive: Boolean
    get() = context.getNightModeIsActive()

/**
 * With the default false, the view gets the parent's layout params but is not added to it; the
 * caller adds it.
 */
fun ViewGroup.inflate(@LayoutRes layoutRes: Int, attachToRoot: Boolean = false): View =
    LayoutInflater.from(context).inflate(layoutRes, this, attachToRoot)

/**
 * These dp in pixels, at the display's density.
 */
fun Int.toPx(): Int = (this * Resources.getSystem().displayMetrics.density).toInt()
