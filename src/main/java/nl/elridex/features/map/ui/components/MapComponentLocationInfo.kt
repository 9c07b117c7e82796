/*
 * Drives the selected-location panel: a click handler, a starting margin set before the first
 * draw, and text and icon taken from a SelectedLocationViewState. Showing slides the panel up by
 * its own height through translationY and animates the list button's top margin to 25 dp over 300
 * ms; hiding returns both to 0.
 */
package nl.elridex.features.map.ui.components

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.widget.RelativeLayout
import androidx.core.view.doOnPreDraw
import nl.elridex.features.databinding.PostofficeMapLocationInfoBinding
import nl.elridex.features.map.model.SelectedLocationViewState

internal fun PostofficeMapLocationInfoBinding.initListeners(onClick: () -> Unit) {
    root.setOnClickListener { onClick() }

    root.doOnPreDraw {
        (root.layoutParams as RelativeLayout.LayoutParams).apply {
            // Same rule as the list button: a panel already translated upward keeps margin 0,
            // otherwise it gets minus its height.
            bottomMargin = if (root.translationY < 0) 0 else -root.height
            root.layoutParams = this
        }
    }
}

internal fun PostofficeMapLocationInfoBinding.setData(viewState: SelectedLocationViewState) {
    // A null title shows as empty text.
    postOfficeTitle.text = viewState.title ?: ""
    postOfficeSubtitle.text = viewState.subTitle
    postOfficeIcon.setImageResource(viewState.iconRes)
}

@SuppressLint("CheckResult")
internal fun PostofficeMapLocationInfoBinding.setVisibility(
    visible: Boolean,
    listButton: RelativeLayout?,
) {
    root.animate().translationY(((if (visible) -1 else 0) * root.height).toFloat())
    listButton?.apply {
        // Visible gives 25 dp in pixels, so 50 at density 2; hidden gives 0.
        val topMarginPx = (if (visible) 1 else 0) * 25f * resources.displayMetrics.density
        val params = layoutParams as RelativeLayout.LayoutParams
        ValueAnimator.ofInt(
            params.topMargin,
            topMarginPx.toInt(),
        ).apply {
            addUpdateListener { updatedAnimation ->
                params.topMargin = updatedAnimation.animatedValue as Int
                listButton.requestLayout()
            }
            duration = 300
            start()
        }
    }
}
