/*
 * Base for Dagger-injected fragments that must sit in a DaggerAppCompatActivity, checked when the
 * fragment is created. On start it calls track and logs failures without rethrowing. Two exit
 * animations lift the fragment's view in Z while they run. A loading dialog is shown after a delay
 * through a main-thread handler and is dismissed, with any pending show cancelled, when the
 * fragment stops.
 */
package nl.elridex.app.fragment

import android.content.DialogInterface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.core.view.ViewCompat
import dagger.android.support.DaggerAppCompatActivity
import dagger.android.support.DaggerFragment
import javax.inject.Inject
import nl.elridex.app.R
import nl.elridex.app.Trackable
import nl.elridex.app.extensions.createLoadingDialog
import nl.elridex.app.helpers.ErrorViewHelper
import nl.elridex.app.tracking.analytics.AnalyticsUseCase
import nl.elridex.core.extensions.TAG
import nl.elridex.core.logging.ElriDexLogger
import nl.elridex.services.services.notification.NotificationUpdateService

abstract class ViewBindingBaseFragment : DaggerFragment(), Trackable {
    @Inject
    lateinit var analyticsUseCase: AnalyticsUseCase

    @Inject
    lateinit var errorViewHelper: ErrorViewHelper

    @Inject
    lateinit var notificationUpdateService: NotificationUpdateService

    /**
     * Bound to the main looper so the delayed dialog is created on the UI thread.
     */
    private val loaderDelayHandler = Handler(Looper.getMainLooper())

    /**
     * Non-null while a dialog is showing; showLoader returns early on it.
     */
    private var loader: DialogInterface? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (activity !is DaggerAppCompatActivity) {
            throw RuntimeException("All BaseFragments need a DaggerAppCompatActivity as their parent.")
        }
    }

    override fun onCreateAnimation(transit: Int, enter: Boolean, nextAnim: Int): Animation? {
        // No animation resource means no custom animation is created.
        if (nextAnim == 0) {
            return null
        }

        // Keep the exiting view above the other one while these animations run
        if (nextAnim == R.anim.slide_in_left_exit || nextAnim == R.anim.slide_out_right_exit) {
            val animation = AnimationUtils.loadAnimation(context, nextAnim)
            animation.setAnimationListener(object : Animation.AnimationListener {

                private var startZ = 0f

                override fun onAnimationStart(animation: Animation) {
                    // Records the original Z before raising it to 1; with no view the listener
                    // does nothing.
                    startZ = ViewCompat.getTranslationZ(view ?: return)
                    ViewCompat.setTranslationZ(view ?: return, 1f)
                }

                override fun onAnimationEnd(animation: Animation) {
                    // Restores the saved Z 200 ms after the animation finishes.
                    view?.apply { postDelayed({ ViewCompat.setTranslationZ(this, startZ) }, 200L) }
                }

                override fun onAnimationRepeat(animation: Animation) {
                }
            })

            return animation
        }

        return super.onCreateAnimation(transit, enter, nextAnim)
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
        // Hidden before super.onStop so no dialog stays up once the fragment stops.
        hideLoader()
        super.onStop()
    }

    @Synchronized
    fun showLoader(delay: Long = 150L) {
        if (loader != null) {
            return
        }

        // A pending show is replaced, so calling twice within the 150 ms default restarts the
        // delay.
        loaderDelayHandler.removeCallbacksAndMessages(null)
        loaderDelayHandler.postDelayed({
            // If the fragment has no context by then, no dialog is shown and loader stays null.
            loader = context?.createLoadingDialog()?.show()
        }, delay)
    }

    @Synchronized
    fun hideLoader() {
        try {
            // Cancels a scheduled show so a dialog not yet displayed never appears.
            loaderDelayHandler.removeCallbacksAndMessages(null)
            loader?.dismiss()
        } catch (e: Throwable) {
            ElriDexLogger.warn(TAG(), e) { "Could not hide loader" }
        }
        // Reset even when dismiss threw, so a later showLoader is not blocked.
        loader = null
    }
}
