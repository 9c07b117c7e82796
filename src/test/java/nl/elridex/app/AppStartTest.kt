/*
 * Starts SplashActivity under Robolectric with the test application and checks which activity it
 * starts next. With no stored state, the splash hands over to country selection. The check reads
 * the shadow application's queue of started activities and compares class names as strings.
 */
package nl.elridex.app

import androidx.test.core.app.ApplicationProvider
import nl.elridex.app.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The program's start: the application from the manifest and the launcher activity. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestElriDexApplication::class)
class AppStartTest {
    private val app: ElriDexApplication = ApplicationProvider.getApplicationContext()

    /**
     * setup() takes the activity through create, start, resume and a visible layout, so whatever
     * the splash starts in those steps is already queued when it returns.
     */
    private fun startSplash() = Robolectric.buildActivity(SplashActivity::class.java).setup().get()

    @Test
    fun aFreshInstallStartsAtTheFirstOnboardingStep() {
        startSplash()

        assertEquals(
            "nl.elridex.app.countryselection.CountrySelectionActivity",
            shadowOf(app).nextStartedActivity.component?.className,
        )
    }
}
