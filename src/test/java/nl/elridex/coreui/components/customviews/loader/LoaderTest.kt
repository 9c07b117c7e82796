/*
 * Checks that Loader.current picks a loader per app theme, and that a loader's layout, once
 * inflated and handed to onInflated, is set up for the current day or night mode. The order
 * matters: inflate loader.layout first, then call onInflated on that view. The Christmas case runs
 * with the night qualifier and the Cycling case runs without it, so the two tests cover both
 * states of the darkened overlay.
 */
package nl.elridex.coreui.components.customviews.loader

import android.view.LayoutInflater
import android.view.View
import nl.elridex.coreui.R
import nl.elridex.coreui.components.customviews.ScrollingImageView
import nl.elridex.domain.model.Theme
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class LoaderTest {

    @Test
    @Config(qualifiers = "night")
    fun christmasThemeInflatesItsScrollingLayersAndDarkensAtNight() {
        // Christmas has its own loader, so current returns the CHRISTMAS entry checked below.
        val loader = Loader.current(Theme.Christmas)
        val view = LayoutInflater.from(RuntimeEnvironment.getApplication()).inflate(loader.layout, null)

        loader.onInflated(view)

        assertEquals(Loader.CHRISTMAS, loader)
        // Every id in animatedLoadingViews must resolve, inside the inflated layout, to a
        // ScrollingImageView; all is true for an empty list too.
        assertTrue(loader.animatedLoadingViews.all { view.findViewById<View>(it) is ScrollingImageView })
        // With the night qualifier set, onInflated leaves the darkened overlay visible.
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.darkened_overlay).visibility)
    }

    @Test
    fun aThemeWithoutItsOwnLoaderGetsTheDefaultOneWhichStaysLightByDay() {
        // Cycling has no loader of its own, so current falls back to DEFAULT.
        val loader = Loader.current(Theme.Cycling)
        val view = LayoutInflater.from(RuntimeEnvironment.getApplication()).inflate(loader.layout, null)

        loader.onInflated(view)

        assertEquals(Loader.DEFAULT, loader)
        // Without the night qualifier the overlay ends up GONE, so the default loader stays light
        // by day.
        assertEquals(View.GONE, view.findViewById<View>(R.id.darkened_overlay).visibility)
    }
}
