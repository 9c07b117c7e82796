package nl.elridex.coreui.components.customviews

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import nl.elridex.coreui.extensions.nightModeIsActive

/**
 * Custom image view that adds transparency when night mode is active.
 * See [AppCompatImageView] for more details.
 *
 * @param context The [Context].
 * @param attr Exposes AttributeSet to Context when an instance is created via inflation.
 */
open class ElriDexImageView(
    context: Context,
    attr: AttributeSet?
) : AppCompatImageView(context, attr) {

    /**
     * Night mode is read once at construction; switching mode later does not change alpha.
     */
    init {
        if (nightModeIsActive) {
            // Dims the image to three quarters opacity; set only here, so in day mode alpha keeps
            // its default.
            alpha = 0.75f
        }
    }
}
