/*
 * Parses a color string with Color.parseColor. If the string is rejected, it logs an error and
 * returns defaultColor, which is black unless given.
 */
package nl.elridex.coreui.utils

import android.graphics.Color
import nl.elridex.core.logging.ElriDexLogger

fun String.parseColor(defaultColor: Int = Color.BLACK): Int {
    var color = defaultColor
    try {
        color = Color.parseColor(this)
    } catch (e: IllegalArgumentException) {
        ElriDexLogger.error(
            tag = "ColorParser",
            throwable = IllegalArgumentException(),
            message = {
                "Failed to parse color: $this"
            },
        )
    }
    return color
}
