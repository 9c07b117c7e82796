/*
 * Animates the row of phase icons whenever status indicators are set. Each icon scales to full
 * size if selected, or to a smaller ratio otherwise, and gets its icon and background as its
 * animation starts. The first call shrinks every icon to zero so they grow in, and later calls
 * with the same selected index do nothing. previousIndex is the only state kept between calls; it
 * is updated at the end of each pass, so start delays are measured from the previously selected
 * phase.
 */
package nl.elridex.shipmentdetail.detail

import android.animation.Animator
import android.content.Context
import android.util.AttributeSet
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ImageView
import android.widget.LinearLayout
import kotlin.math.abs

class PhaseIconLayout(
    context: Context,
    attrs: AttributeSet
) : LinearLayout(context, attrs) {

    /**
     * Assigning a non-null value runs animate; assigning null only clears the field.
     */
    var statusIndicators: StatusIndicators? = null
        set(value) {
            field = value
            if (value != null) {
                animate(value)
            }
        }

    @Suppress("MagicNumber") // Animation
    fun animate(indicators: StatusIndicators) {
        // previousIndex is null only before the first animate call, so only then are all indicator
        // views set to scale zero for the grow-in.
        if (previousIndex == null) {
            // Hide all (first shipment load).
            indicators.items.map { indicator ->
                findViewById<ImageView>(indicator.view)
            }.forEach { views ->
                views.scaleX = 0f
                views.scaleY = 0f
            }
        }

        val index = indicators.selected.index
        if (previousIndex != null && index == previousIndex) {
            // Nothing to animate
            return
        }
        // Delay grows with distance from the previous selection: with start 1, icon 3 waits 200 *
        // (1 + 2) = 600 ms and icon 1 waits 200 ms.
        val start = previousIndex ?: 0
        // Inside the loop, index is the position in items and shadows the selected index read
        // above.
        indicators.items.forEachIndexed { index, indicator ->
            val views = findViewById<ImageView>(indicator.view)
            // Unselected icons are scaled down relative to the selected icon size
            val scale = when (indicator.selected) {
                true -> 1f
                false -> {
                    // The unselected scale is the ratio of two dimension resources, both read in
                    // pixels.
                    context.resources.getDimensionPixelSize(2131165601).toFloat() /
                        context.resources.getDimensionPixelSize(2131165602)
                }
            }
            views.animate()
                .setStartDelay((200 * (1 + abs(start - index))).toLong())
                .setInterpolator(AccelerateDecelerateInterpolator())
                .scaleX(scale)
                .scaleY(scale)
                .setDuration(400).apply {
                    // The icon and background are applied at animation start, so the new look
                    // appears once the start delay has passed, not at once.
                    setListener(createAnimationListener(indicator, views))
                }
        }
        previousIndex = index
    }

    fun createAnimationListener(indicator: StatusIndicator, view: ImageView): Animator.AnimatorListener =
        object : Animator.AnimatorListener {

            override fun onAnimationEnd(animation: Animator) {
                // Nothing to do
            }

            override fun onAnimationStart(animation: Animator) {
                // A null icon passes resource 0, which leaves the view without an image.
                view.setImageResource(indicator.icon ?: 0)
                view.setBackgroundResource(indicator.background)
            }

            override fun onAnimationRepeat(animation: Animator) {
                // Nothing to do
            }

            override fun onAnimationCancel(animation: Animator) {
                // Nothing to do
            }
        }

    private var previousIndex: Int? = null
}
