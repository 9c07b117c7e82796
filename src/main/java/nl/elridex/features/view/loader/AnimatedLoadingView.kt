/*
 * Runs a pull-to-refresh loader above a sibling content view. While the user pulls, the loader
 * slides down from an offset of minus its expanded height, the sibling moves down by the same
 * damped amount, and a car view slides in from the left in step. Passing the threshold sets
 * isExpanded, after which pulls report Refreshing until hideLoader. initLoader must run first,
 * since it sets car and expandedHeight, which the pull, show and hide methods read.
 */
package nl.elridex.features.view.loader

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewPropertyAnimator
import android.view.accessibility.AccessibilityEvent
import android.view.animation.AccelerateInterpolator
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.view.isVisible
import nl.elridex.coreui.components.customviews.ScrollingImageView
import nl.tpp.mobile.android.features.R

/**
 * Durations are in milliseconds. A full slide takes 650 ms and is scaled by how far the loader
 * still has to travel, but never drops below the matching MIN value.
 */
private const val PULL_TO_REFRESH_HIDE_ANIMATION_DURATION = 650f
private const val PULL_TO_REFRESH_HIDE_ANIMATION_DURATION_MIN = 50f
private const val PULL_TO_REFRESH_SHOW_ANIMATION_DURATION = 650f
private const val PULL_TO_REFRESH_SHOW_ANIMATION_DURATION_MIN = 100f
/**
 * Damps finger travel, so a 100 px pull moves the views 60 px.
 */
private const val PULL_TO_REFRESH_TRANSLATION_REDUCTION = 0.6f

internal class AnimatedLoadingView(
    context: Context,
    attrs: AttributeSet
) : FrameLayout(context, attrs) {

    lateinit var car: View
    /**
     * Set when a pull passes the threshold or the loader is shown, and cleared only by hideLoader.
     * While it is set, pull updates and pull ends are ignored.
     */
    var isExpanded = false
    var currentLoader: Loader? = null

    @Suppress("InjectDispatcher")
    private val carAnimation = AnimationUtils.loadAnimation(context, R.anim.car)

    @Suppress("FieldCanBeLocal", "InjectDispatcher")
    private val fireworksAnimation = AnimationUtils.loadAnimation(context, R.anim.fireworks)
    /**
     * Stays zero until initLoader reads the dimension, and the pull maths divides by it.
     */
    private var expandedHeight = 0

    /**
     * Replaces any previous loader layout and leaves the view invisible with its scrolling images
     * stopped.
     */
    fun initLoader(loader: Loader, carClickListener: (View) -> Unit) {
        currentLoader = loader
        removeAllViews()
        val view: View = inflate(context, loader.layout, this)
        loader.onInflated(view)
        car = view.findViewById(R.id.car)
        car.setOnClickListener { carClickListener(it) }
        visibility = View.INVISIBLE
        expandedHeight = resources.getDimension(R.dimen.loader_inflater_height).toInt()
        updateBackgroundAnimation(start = false)
    }

    fun pullToRefreshEnded(siblingView: View) {
        if (isExpanded) return

        // This is the share of the way still to travel up. With expandedHeight 200 and
        // translationY -50, fraction is 0.75 and the slide lasts 487 ms. A fully hidden loader
        // gives 0, so the 50 ms minimum applies.
        val fraction = 1f - (translationY / -expandedHeight)
        val duration = (fraction * PULL_TO_REFRESH_HIDE_ANIMATION_DURATION)
            .coerceIn(PULL_TO_REFRESH_HIDE_ANIMATION_DURATION_MIN, PULL_TO_REFRESH_HIDE_ANIMATION_DURATION)

        animate()
            .setDuration(duration.toLong())
            .translationY(-expandedHeight.toFloat())
            .withEndAction { isVisible = false }
        siblingView.animate()
            .setDuration(duration.toLong())
            .translationY(0f)
        updateBackgroundAnimation(start = false)
    }

    @Suppress("KotlinConstantConditions")
    fun updatePullToRefreshWithTranslation(
        pullTranslation: Float,
        siblingView: View
    ): LoaderPullToRefreshState {
        if (isExpanded) return LoaderPullToRefreshState.Refreshing
        // Cancelling any running slide stops it from fighting the finger-driven position.
        animate().cancel()
        siblingView.animate().cancel()
        isVisible = true
        val pullTranslationOffset = pullTranslation * PULL_TO_REFRESH_TRANSLATION_REDUCTION
        // With expandedHeight 200, a 400 px pull gives an offset of 240 and locks the loader fully
        // open. A 100 px pull gives an offset of 60, putting the loader at -140 and the sibling at
        // 60. A negative pull returns Idle.
        if (pullTranslationOffset >= expandedHeight) {
            translationY = 0f
            siblingView.translationY = expandedHeight.toFloat()
            isExpanded = true
            return LoaderPullToRefreshState.Expanded
        } else if (-expandedHeight + pullTranslationOffset < -expandedHeight) {
            translationY = -expandedHeight.toFloat()
            siblingView.translationY = 0f
            return LoaderPullToRefreshState.Idle
        } else {
            translationY = -expandedHeight + pullTranslationOffset
            siblingView.translationY = pullTranslationOffset
            positionCarInLoader()
            return LoaderPullToRefreshState.UpdatingTranslation
        }
    }

    fun positionCarInLoader() {
        // With translationY -140 and expandedHeight 200, progress is 0.7, so the car sits 70% of
        // the way toward its left start. Fully open, it reaches its laid-out spot.
        val progress = (translationY / -expandedHeight).coerceIn(0f, 1f)
        car.translationX = progress * (-((width + car.width) / 2)).toFloat()
    }

    fun resetPositionCarInLoader() {
        car.translationX = (-((width + car.width) / 2)).toFloat()
    }

    fun updateLoaderText(text: String) {
        val loaderTextView = findViewById<TextView?>(R.id.loader_text_view)
        loaderTextView?.text = text
    }

    fun showLoaderIfNotVisible(siblingView: View) {
        // Also runs when expanded but left partly hidden. At translationY -50 of 200 the slide
        // takes 162 ms, and at 0 it takes the 100 ms minimum.
        if (!isExpanded || translationY < 0) {
            animate().cancel()
            siblingView.animate().cancel()
            isExpanded = true
            isVisible = true
            val fraction = translationY / -expandedHeight
            val duration = (fraction * PULL_TO_REFRESH_SHOW_ANIMATION_DURATION)
                .coerceIn(PULL_TO_REFRESH_SHOW_ANIMATION_DURATION_MIN, PULL_TO_REFRESH_SHOW_ANIMATION_DURATION)

            animate()
                .setDuration(duration.toLong())
                .translationY(0f)
            siblingView.animate()
                .setDuration(duration.toLong())
                .translationY(expandedHeight.toFloat())
        }
        // The car drives to its laid-out spot after 400 ms, whether or not the slide ran.
        car.startAnimation(carAnimation)
        car.animate()
            .setInterpolator(DecelerateInterpolator())
            .setStartDelay(400)
            .setDuration(550)
            .translationX(0f)
        // Runs only if the inflated layout has this view.
        findViewById<View?>(R.id.new_year_loader_animated_fireworks)?.startAnimation(fireworksAnimation)
        updateBackgroundAnimation(start = true)
        findViewById<TextView?>(R.id.loader_text_view)?.apply {
            setText(R.string.loading_shipments)
            sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED)
        }
    }

    fun hideLoader(siblingView: View, callback: () -> Unit) {
        // Cleared at once, so a pull that arrives during the exit slide is tracked again.
        isExpanded = false
        // The start delay is reset because the animator keeps the 400 ms delay set on show. The
        // car exits to the mirror of its start plus 100 px.
        car.animate()
            .setDuration(400)
            .setStartDelay(0)
            .setInterpolator(AccelerateInterpolator())
            .translationX(((width + car.width) / 2 + 100).toFloat())
        // Slides up by the full measured height, not expandedHeight.
        animate()
            .setStartDelay(100)
            .setDuration(650)
            .translationY(-height.toFloat())
            .withEndAction {
                // Runs once the slide ends. The callback fires before the car returns to its left
                // start.
                car.clearAnimation()
                findViewById<View?>(R.id.new_year_loader_animated_fireworks)?.clearAnimation()
                isVisible = false
                callback.invoke()
                resetPositionCarInLoader()
                updateBackgroundAnimation(start = false)
            }
        siblingView.animate()
            .setStartDelay(100)
            .setDuration(650)
            .translationY(0f)
    }

    fun updateBackgroundAnimation(start: Boolean) {
        // Does nothing before initLoader. Ids that are missing or are not a ScrollingImageView are
        // skipped.
        currentLoader?.animatedLoadingViews
            ?.forEach { loadingViewIdRes ->
                val loadingView = findViewById<View?>(loadingViewIdRes) as? ScrollingImageView
                if (start) {
                    loadingView?.start()
                } else {
                    loadingView?.stop()
                }
            }
    }
}
