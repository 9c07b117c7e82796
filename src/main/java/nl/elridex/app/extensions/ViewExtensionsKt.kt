/*
 * View helpers for property animation, visibility, night-mode detection, switch state changes and
 * showing the soft keyboard. The animation helper chains one ViewPropertyAnimator call from only
 * the arguments that are non-null. The visible property is the GONE/VISIBLE switch that the
 * TextView text helper also uses.
 */
package nl.elridex.app.extensions

import android.animation.TimeInterpolator
import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Configuration
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.CompoundButton

import androidx.appcompat.widget.SwitchCompat

fun View.animation(
    startDelay: Long = 0,
    duration: Long = DEFAULT_ANIMATION_DURATION,
    withLayer: Boolean = true,
    alpha: Float? = null,
    scaleX: Float? = null,
    scaleY: Float? = null,
    translationY: Float? = null,
    translationX: Float? = null,
    rotation: Float? = null,
    interpolator: TimeInterpolator? = null,
    endAction: (() -> Unit)? = null
) {
    // The duration is multiplied by VIEW_ANIMATION_DURATION_SCALE, so the 300 ms default stays 300
    // ms at 1.0f. Null arguments are skipped, so those properties get no animation target.
    animate().setDuration((duration * VIEW_ANIMATION_DURATION_SCALE).toLong())
        .setStartDelay(startDelay)
        .apply {
            // When true, the view is drawn through a hardware layer for the length of the
            // animation.
            if (withLayer) withLayer()
            alpha?.let { alpha(it) }
            translationY?.let { translationY(it) }
            translationX?.let { translationX(it) }
            rotation?.let { rotation(it) }
            scaleX?.let { scaleX(it) }
            scaleY?.let { scaleY(it) }
            endAction?.let { action -> withEndAction { action() } }
            interpolator?.let { setInterpolator(it) }
        }
}

@get:SuppressLint("SwitchIntDef")
val View.nightModeIsActive
    get() = when (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) {
        Configuration.UI_MODE_NIGHT_YES -> true
        else -> false
    }

var View.visible: Boolean
    get() = this.visibility == VISIBLE
    set(value) {
        // False maps to GONE, not INVISIBLE, so the view takes no layout space. The getter also
        // reads an INVISIBLE view as false.
        this.visibility = if (value) VISIBLE else GONE
    }

fun SwitchCompat.setCheckedWithoutAnimation(
    checked: Boolean,
    onCheckedChangeListener: CompoundButton.OnCheckedChangeListener? = null
) {
    // The view is taken out of its parent around the state change and then put back. addView with
    // no index puts it back as the parent's last child. A switch whose parent is not a ViewGroup
    // is left untouched.
    val parent = parent as? ViewGroup ?: return
    parent.removeView(this)
    // The listener is detached only when one is passed in, so setChecked does not fire it before
    // it is re-attached. When null is passed, any existing listener stays attached and does fire.
    onCheckedChangeListener?.let { setOnCheckedChangeListener(null) }
    setChecked(checked)
    onCheckedChangeListener?.let { setOnCheckedChangeListener(it) }
    parent.addView(this)
}

fun View.showKeyboard(delay: Long = 0L) {
    // Both branches queue the same work on the view, so focus is requested before showSoftInput
    // targets the view. A delay of zero or less uses a plain post.
    if (delay <= 0) post {
        requestFocus()
        (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
    } else postDelayed({
        requestFocus()
        (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
    }, delay)
}

/**
 * The default fallback Duration for animations
 */
const val DEFAULT_ANIMATION_DURATION: Long = 300L
/**
 * Multiplier for every duration passed to animation. At 1.0f, durations are left unchanged.
 */
const val VIEW_ANIMATION_DURATION_SCALE: Float = 1.0f
