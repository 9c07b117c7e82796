/*
 * Briefly flashes a view's background from the surface colour to the mellow colour and back again.
 * Two BackgroundColorAnimator runs are chained, the second starting from the first one's
 * completion listener. The original background and padding are captured first and put back once
 * the second run completes. A null view returns null with no effect, and any other view is
 * returned unchanged for chaining.
 */
package nl.elridex.app.utils

import android.util.TypedValue
import android.view.View
import nl.elridex.app.R
import nl.elridex.app.view.BackgroundColorAnimator

object AnimationUtils {
    @Suppress("MagicNumber")
    fun flashBackgroundColor(
        backgroundView: View?
    ): View? {
        if (backgroundView == null) return null

        val originalBackground = backgroundView.background
        // Order is left, top, right, bottom, matching the setPadding call below.
        val originalPadding = with(backgroundView) { intArrayOf(paddingLeft, paddingTop, paddingRight, paddingBottom) }

        val colorSurface = TypedValue()
        val colorMellow = TypedValue()
        // With resolveRefs true, data holds the resolved colour value that the animators use.
        backgroundView.context.theme.resolveAttribute(R.attr.colorSurface, colorSurface, true)
        backgroundView.context.theme.resolveAttribute(R.attr.colorMellow, colorMellow, true)

        // Fades over ANIMATION_START_DURATION (200), then back over ANIMATION_END_DURATION (1000).
        BackgroundColorAnimator(backgroundView, colorSurface.data, colorMellow.data, ANIMATION_START_DURATION)
            .setCompletionListener {
                BackgroundColorAnimator(backgroundView, colorMellow.data, colorSurface.data, ANIMATION_END_DURATION)
                    .setCompletionListener {
                        backgroundView.background = originalBackground
                        backgroundView.setPadding(
                            originalPadding[0],
                            originalPadding[1],
                            originalPadding[2],
                            originalPadding[3]
                        )
                    }
                    .start()
            }
            .start()

        return backgroundView
    }
}
