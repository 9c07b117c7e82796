package nl.elridex.addressrequest.extensions

import androidx.fragment.app.Fragment
import androidx.navigation.ui.AppBarConfiguration

import com.google.android.material.appbar.MaterialToolbar

import dev.chrisbanes.insetter.applyInsetter

import nl.elridex.app.extensions.setupNavGraphNavigation

/**
 * Pads the toolbar top for the status bar and display cutout insets.
 * @see setupNavGraphNavigation
 */
internal fun Fragment.setupNavGraphNavigationWithInsetter(
    toolbar: MaterialToolbar,
    configuration: AppBarConfiguration? = null,
) {
    // The insetter must be set up before navigation, so the toolbar keeps clear of the status bar
    // and any display cutout.
    toolbar.applyInsetter {
        type(statusBars = true, displayCutout = true) {
            padding(top = true)
        }
    }

    // Passing a null configuration leaves the choice of top-level destinations to
    // setupNavGraphNavigation.
    setupNavGraphNavigation(toolbar, configuration)
}
