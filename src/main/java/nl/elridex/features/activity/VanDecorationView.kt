/*
 * Drives a looping Lottie van across this frame from left to right. setup must run first: it keeps
 * the loader and inflates the given layout into this frame, taking its child with id van. On its
 * first call, animateVan loads the loader's animation, sets it to loop forever, plays it and shows
 * the van. Each drive starts the van off-screen on the left and slides it past the right edge over
 * five seconds. A running flag, cleared by the animator listener on end or cancel, makes calls
 * during a drive do nothing.
 */
package nl.elridex.features.activity

import android.animation.Animator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewPropertyAnimator
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import androidx.annotation.LayoutRes
import androidx.core.view.isVisible
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import nl.elridex.core.extensions.TAG
import nl.elridex.core.logging.ElriDexLogger
import nl.elridex.coreui.components.customviews.loader.Loader
import nl.elridex.features.R

class VanDecorationView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    private lateinit var van: LottieAnimationView
    private var currentAnimator: ViewPropertyAnimator? = null
    private var currentLoader: Loader? = null
    /**
     * Set on the first drive so the Lottie animation is loaded and started only once; it keeps
     * looping between drives.
     */
    private var didSetAnimation: Boolean = false
    /**
     * True from the start of a drive until the listener reports end or cancel.
     */
    private var isAnimationRunning: Boolean = false

    fun setup(loader: Loader, @LayoutRes customViewRes: Int) {
        currentLoader = loader
        van = View.inflate(context, customViewRes, this).findViewById(R.id.van)
    }

    fun animateVan() {
        // Without setup, van is unset and reading it would throw, so log and return instead.
        if (!::van.isInitialized) {
            ElriDexLogger.error(TAG()) { "VanDecorationView was not properly initialized before triggering an animation with a Shake" }
            return
        }
        if (isAnimationRunning) return

        isAnimationRunning = true

        if (!didSetAnimation) {
            didSetAnimation = true
            van.run {
                repeatCount = LottieDrawable.INFINITE
                // With no loader or no animation from it, setAnimation is skipped but the view is
                // still played and shown.
                currentLoader?.bottomBarVanAnimation?.toInt()?.let { setAnimation(it) }
                playAnimation()
                isVisible = true
            }
        }

        currentAnimator?.cancel()
        resetVanPosition()

        currentAnimator = van.animate()
            .setInterpolator(LinearInterpolator())
            .setStartDelay(10)
            .setDuration(5000)
            .translationX((width + van.width).toFloat())
            .withEndAction { resetVanPosition() }
            .apply {
                setListener(
                    object : Animator.AnimatorListener {
                        override fun onAnimationStart(animation: Animator) = Unit
                        override fun onAnimationEnd(animation: Animator) {
                            isAnimationRunning = false
                        }

                        override fun onAnimationCancel(animation: Animator) {
                            isAnimationRunning = false
                        }

                        override fun onAnimationRepeat(animation: Animator) = Unit
                    },
                )
            }
    }

    private fun resetVanPosition() {
        // The offset is half the container width plus two van widths to the left, using integer
        // division. For example, width 1000 and van 100 give -(500 + 200) = -700.
        van.translationX = -(width / 2 + van.width * 2).toFloat()
    }

    /**
     * This needs setup first, because van is lateinit.
     */
    fun setVanClickListener(clickListener: OnClickListener) {
        van.setOnClickListener(clickListener)
    }
}
