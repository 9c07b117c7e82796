/*
 * Base activity for feature screens that adds a shake-triggered easter egg and places snackbars
 * above the bottom navigation. A shake moves isVehicleAnimating from false to true. While it is
 * true, a Compose view shows a vehicle animation that sets the flag back to false when it
 * finishes, and tapping the animation launches startPakketGame through the split install loader.
 * The shake listener is created in initializeVanEasterEggToTriggerGame and removed in onDestroy,
 * so shakes do nothing until that method has run.
 */
package nl.elridex.features.activity

import android.view.Gravity
import android.view.View
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.snackbar.Snackbar
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import nl.elridex.app.SplitInstallLoader
import nl.elridex.app.SplitInstallLoader.Companion.startPakketGame
import nl.elridex.app.activity.ViewBindingNavigationActivity
import nl.elridex.app.di.ModuleInjector
import nl.elridex.app.utils.ShakeEventListener
import nl.elridex.core.extensions.TAG
import nl.elridex.core.logging.ElriDexLogger
import nl.elridex.coreui.components.customviews.loader.Loader
import nl.elridex.coreui.compose.theme.ElriDexTheme
import nl.elridex.coreui.extensions.findOptional
import nl.elridex.domain.model.Theme
import nl.elridex.features.di.FeaturesModuleInjector
import nl.tpp.mobile.android.features.R

public abstract class FeaturesActivity : ViewBindingNavigationActivity(), ShakeEventListener.ShakeListener {

    private var shakeEventListener: ShakeEventListener? = null

    @Inject
    lateinit var splitInstallLoader: SplitInstallLoader

    /**
     * Shared by onShake and the composable. Each compareAndSet only makes its change from the
     * expected state, so shaking again while the animation runs changes nothing.
     */
    internal val isVehicleAnimating = MutableStateFlow(false)

    override val moduleInjector: Class<out ModuleInjector>
        get() = FeaturesModuleInjector::class.java

    fun initializeVanEasterEggToTriggerGame(theme: Theme) {
        // Setup happens only for themes whose loader shows the bus on the bottom bar. If the
        // layout has no such ComposeView, nothing is set up, and that includes the shake listener.
        if (Loader.shouldDisplayBusOnBottomBar(theme)) {
            findViewById<ComposeView>(R.id.games_trigger_van_animation)?.let { composeView ->

                composeView.setContent {
                    // Collecting the flow as state recomposes this content on every flag change,
                    // which shows or clears the animation.
                    val isVehicleAnimating by isVehicleAnimating.collectAsState()

                    if (isVehicleAnimating) {
                        ElriDexTheme {
                            VehicleLottieAnimation(
                                loader = Loader.current(theme),
                                onVehicleAnimationFinished = {
                                    this.isVehicleAnimating.compareAndSet(
                                        expect = true,
                                        update = false,
                                    )
                                },
                                onVehicleAnimationClick = {
                                    launch {
                                        startPakketGame(splitInstallLoader, this@FeaturesActivity)
                                    }
                                },
                            )
                        }
                    }
                }

                // Initialize the ShakeEventListener with the current context
                try {
                    // Any listener left from an earlier call is removed first, so calling this
                    // method again does not leave two listeners registered.
                    shakeEventListener?.removeListener()
                    shakeEventListener = ShakeEventListener(this)
                    shakeEventListener?.registerListener()
                } catch (exception: Exception) {
                    // A failure here is only logged. The compose content stays in place, but
                    // shakes will never set the flag, so the animation never appears.
                    ElriDexLogger.error(TAG()) { "Failed to initialize the Van Easter Egg: ${exception.message}" }
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        // Make sure to remove our shake listener
        shakeEventListener?.removeListener()
    }

    override fun onShake() {
        isVehicleAnimating.compareAndSet(expect = false, update = true)
    }

    /**
     * Only has effect when the bottom navigation is present.
     */
    fun positionSnackbarOnTopOfBottomNavigation(snackbar: Snackbar) {
        // adjust anchor position of snackbar to top of bottom navigation
        findOptional<View>(R.id.navigation)?.let { bottom ->
            val layoutParams = snackbar.view.layoutParams
            (layoutParams as? CoordinatorLayout.LayoutParams)?.setAnchorId(R.id.navigation)
            (layoutParams as? CoordinatorLayout.LayoutParams)?.anchorGravity = Gravity.TOP
            (layoutParams as? CoordinatorLayout.LayoutParams)?.gravity = Gravity.TOP
            (layoutParams as? CoordinatorLayout.LayoutParams)?.let { snackbar.view.layoutParams = it }
        }
    }
}
