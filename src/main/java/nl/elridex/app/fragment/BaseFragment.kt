/*
 * Base for injected fragments, supplying injected analytics, error and notification helpers, a
 * delayed loading dialog, data-binding inflation and an enter-animation callback. showLoader posts
 * a dialog after a delay, and hideLoader cancels any pending post and dismisses a shown dialog;
 * onStop calls hideLoader so no loader outlives the stopped fragment. onCreateAnimation, and
 * onViewCreated after a state restore, decide when onEnterAnimationEnd fires. onStart reports
 * through track, with failures only logged.
 */
package nl.elridex.app.fragment

import android.content.DialogInterface
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils

import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.transition.Transition

import dagger.android.support.DaggerAppCompatActivity
import dagger.android.support.DaggerFragment

import javax.inject.Inject

import nl.elridex.app.Trackable
import nl.elridex.app.extensions.createLoadingDialog
import nl.elridex.app.helpers.ErrorViewHelper
import nl.elridex.app.notifications.NotificationUpdateService
import nl.elridex.app.tracking.analytics.AnalyticsUseCase
import nl.elridex.core.extensions.TAG
import nl.elridex.core.logging.ElriDexLogger
import nl.tpp.mobile.android.R

abstract class BaseFragment : DaggerFragment(), Trackable {

    @Inject lateinit var analyticsService: AnalyticsUseCase
    @Inject lateinit var errorViewHelper: ErrorViewHelper
    @Inject lateinit var notificationUpdateService: NotificationUpdateService

    /**
     * The cast relies on the host check in onCreate, which throws for any other activity type.
     */
    val baseActivity get() = activity as DaggerAppCompatActivity

    /**
     * A Handler built without a looper binds to the constructing thread's looper, so loader posts
     * run on that thread.
     */
    private val loaderDelayHandler = Handler()
    /**
     * Non-null only after a delayed post has actually shown a dialog; showLoader uses it to skip
     * repeat calls.
     */
    private var loader: DialogInterface? = null

    /**
     * Returns null when there is no view or the view was not bound; the cast to T is unchecked, so
     * a wrong T fails only where the result is used.
     */
    fun <T : ViewDataBinding?> binding(): T? = view?.let { DataBindingUtil.getBinding<ViewDataBinding>(it) as T }

    @Synchronized
    fun hideLoader() {
        try {
            // Clearing queued posts first stops a pending showLoader from opening a dialog after
            // this hide.
            loaderDelayHandler.removeCallbacksAndMessages(null)
            loader?.dismiss()
        } catch (e: Throwable) {
            ElriDexLogger.warn(TAG(), e) { "Could not hide loader" }
        }

        // Reset even when dismiss throws, so the next showLoader is not blocked.
        loader = null
    }

    fun inflateWithDataBindingUtil(inflater: LayoutInflater, layoutId: Int, parent: ViewGroup?, attachToParent: Boolean): View {
        // Any failure in binding inflation falls back to plain inflation, whose view has no
        // binding for binding() to find.
        return try {
            DataBindingUtil
                .inflate<ViewDataBinding>(inflater, layoutId, parent, attachToParent).root
        } catch (e: Throwable) {
            inflater.inflate(layoutId, parent, attachToParent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (activity !is DaggerAppCompatActivity) {
            throw RuntimeException("All BaseFragments need a DaggerAppCompatActivity as their parent.")
        }
    }

    /**
     * Called once the fragment's enter animation has ended. Subclasses may override this.
     */
    open fun onEnterAnimationEnd() {}

    override fun onCreateAnimation(transit: Int, enter: Boolean, nextAnim: Int): Animation? {
        // With a shared element enter transition the callback does nothing; otherwise it fires
        // only for an entering, visible fragment.
        val onEnterAnimationEndFun = if (sharedElementEnterTransition is Transition) {
            {} // Nothing to do when a shared element transition is set
        } else {
            {
                if (enter && isVisible) onEnterAnimationEnd()
            }
        }

        // No animation resource: the callback runs at once and no Animation is returned.
        if (nextAnim == 0) {
            onEnterAnimationEndFun()

            return null
        }

        // Only the two appear animations get a listener; any other resource goes to the default
        // implementation and fires no callback here.
        if (nextAnim == R.anim.appear_enter || nextAnim == R.anim.appear_pop_enter) {

            return AnimationUtils.loadAnimation(context, nextAnim).apply {
                setAnimationListener(object : Animation.AnimationListener {
                    // Holds the view's elevation from before the animation so it can be restored
                    // afterwards.
                    var startZ = 0F

                    override fun onAnimationRepeat(animation: Animation) = Unit
                    override fun onAnimationEnd(animation: Animation) {
                        // The original Z is restored 200 ms after the animation ends.
                        view?.apply { postDelayed({ ViewCompat.setTranslationZ(this, startZ) }, 200) }

                        onEnterAnimationEndFun()
                    }

                    override fun onAnimationStart(animation: Animation) {
                        view?.let {
                            startZ = ViewCompat.getTranslationZ(it)
                            // The view is raised to Z 1 while the animation runs.
                            ViewCompat.setTranslationZ(it, 1f)
                        }
                    }
                })
            }

        } else {
            return super.onCreateAnimation(transit, enter, nextAnim)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Flag read back in onViewCreated to tell a recreated fragment from a fresh one.
        outState.putBoolean(FRAGMENT_STATE_HAS_BEEN_SAVED, true)
    }

    override fun onStart() {
        super.onStart()
        try {
            track()
        } catch (e: Exception) {
            ElriDexLogger.error(TAG(), e) { "Error tracking" }
        }
    }

    override fun onStop() {
        // Runs before super so the loader and any pending post are gone before the fragment stops.
        hideLoader()
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A restored fragment calls onEnterAnimationEnd here directly instead of waiting for an
        // animation.
        if (savedInstanceState?.getBoolean(FRAGMENT_STATE_HAS_BEEN_SAVED) == true) {
            onEnterAnimationEnd()
        }
    }

    @Synchronized
    fun showLoader(delay: Long = 150L) {
        // A shown loader blocks repeats, but a pending one is replaced and its delay restarts:
        // showLoader() then showLoader(500) 100 ms later shows one dialog 600 ms after the first
        // call.
        if (loader != null) return

        loaderDelayHandler.removeCallbacksAndMessages(null)
        loaderDelayHandler.postDelayed({
            // If the context is gone by then, loader stays null.
            loader = context?.createLoadingDialog()?.show()
        }, delay)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        private const val FRAGMENT_STATE_HAS_BEEN_SAVED = "FRAGMENT_STATE_HAS_BEEN_SAVED"
    }
}
