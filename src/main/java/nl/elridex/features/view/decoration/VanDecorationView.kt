/*
 * A FrameLayout that hosts a looping Lottie van and slides it across its own width. setup must run
 * first: it stores the loader and inflates the layout that holds the van. On its first call
 * animateVan starts the Lottie loop. Each call then slides the van left to right over five
 * seconds, unless a slide is already running.
 */
package nl.elridex.features.view.decoration

import android.animation.Animator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewPropertyAnimator
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import com.airbnb.lottie.LottieAnimationView
import nl.elridex.coreui.components.customviews.loader.Loader
import nl.elridex.core.extensions.TAG
import nl.elridex.core.logging.ElriDexLogger
import nl.elridex.features.R

class VanDecorationView(
    context: Context,
    attributeSet: AttributeSet?,
) : FrameLayout(context, attributeSet) {

    /**
     * Kept so a leftover slide can be cancelled before a new one starts.
     */
    private var currentAnimator: ViewPropertyAnimator? = null
    /**
     * Ensures the Lottie animation is chosen and started only once; later calls only repeat the
     * slide.
     */
    private var didSetAnimation: Boolean = false
    /**
     * Makes calls during a slide return early; the listener clears it on end or cancel.
     */
    private var isAnimationRunning: Boolean = false
    private lateinit var van: LottieAnimationView
    private var currentLoader: Loader? = null

    private fun resetVanPosition() {
        // For example, with a width of 400 and a van width of 50, this gives -(200 + 100) = -300.
        van.translationX = -(width / 2 + van.width * 2).toFloat()
    }

    fun animateVan() {
        // Guards the lateinit access, so a call made before setup logs an error instead of
        // throwing.
        if (!::van.isInitialized) {
            ElriDexLogger.error(TAG()) { "VanDecorationView was not properly initialized before triggering an animation with a Shake" }
            return
        }
        if (isAnimationRunning) {
            return
        }
        isAnimationRunning = true
        if (!didSetAnimation) {
            didSetAnimation = true
            van.repeatCount = Animation.INFINITE
            currentLoader?.let {
                // The loader's value is converted to an Int resource id; if the loader or the
                // value is null, no animation is set here.
                it.bottomBarVanAnimation?.toInt()?.let {
                    van.setAnimation(it)
                }
            }
            van.playAnimation()
            van.visibility = VISIBLE
        }
        currentAnimator?.cancel()
        resetVanPosition()
        // Moves at constant speed to translationX width + van width, for example 400 + 50 = 450,
        // after a 10 ms delay.
        currentAnimator =
            van
                .animate()
                .setInterpolator(LinearInterpolator())
                .setStartDelay(10)
                .setDuration(5000)
                .translationX((width + van.width).toFloat())
                .withEndAction {
                    // Puts the van back at its start position, so the next call slides from the
                    // same place.
                    resetVanPosition()
                }.apply {
                    setListener(
                        object : Animator.AnimatorListener {
                            override fun onAnimationStart(animation: Animator) {
                            }

                            override fun onAnimationEnd(animation: Animator) {
                                isAnimationRunning = false
                            }

                            override fun onAnimationCancel(animation: Animator) {
                                isAnimationRunning = false
                            }

                            override fun onAnimationRepeat(animation: Animator) {
                            }
                        },
                    )
                }
    }

    fun setVanClickListener(clickListener: OnClickListener) {
        van.setOnClickListener(clickListener)
    }

    /**
     * Inflates the layout into this view and expects a LottieAnimationView with the id
     * bus_lottie_animation; if it is missing, the cast throws.
     */
    fun setup(loader: Loader, layout: Int) {
        currentLoader = loader
        View.inflate(context, layout, this).run {
            van = findViewById(R.id.bus_lottie_animation) as LottieAnimationView
        }
    }
}
