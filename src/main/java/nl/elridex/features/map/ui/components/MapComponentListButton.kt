/*
 * Gives the map list button a click handler, and shows or hides it by animating its bottom margin
 * between 0 and minus its height.
 */
package nl.elridex.features.map.ui.components

import android.animation.ValueAnimator
import android.widget.RelativeLayout
import androidx.core.view.doOnPreDraw
import nl.elridex.features.databinding.PostofficeMapListButtonBinding

internal fun PostofficeMapListButtonBinding.initListeners(onClick: () -> Unit) {
    root.setOnClickListener { onClick() }

    root.doOnPreDraw {
        (root.layoutParams as RelativeLayout.LayoutParams).apply {
            // Before the first draw, a button that is not translated upward starts at minus its
            // height, so a 48 px tall button gives -48.
            bottomMargin = if (root.translationY < 0) 0 else -root.height
            root.layoutParams = this
        }
    }
}

internal fun PostofficeMapListButtonBinding.setVisibility(visible: Boolean) {
    val translation = if (visible) 0 else (root.height * -1)
    val layoutParams = root.layoutParams as RelativeLayout.LayoutParams

    ValueAnimator.ofInt(layoutParams.bottomMargin, translation).apply {
        addUpdateListener { updatedAnimation ->
            layoutParams.bottomMargin = updatedAnimation.animatedValue as Int
            // Editing the params in place does not trigger a new layout, hence this request.
            root.requestLayout()
        }
        duration = 300
        start()
    }
}
