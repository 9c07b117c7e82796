/*
 * Checks that ElriDexTheme exposes the Material3 palette that matches the ThemeMode it is given.
 * Two themes, one Dark and one Light, are composed in the same content. Each writes its
 * textDefault colour into a local, and the values are compared with the raw palettes once
 * composition has run.
 */
package nl.elridex.coreui.compose.theme

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.graphics.Color
import nl.elridex.coreui.compose.theme.m3.colors
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ElriDexThemeTest {

    @Test
    fun themeModeChoosesTheMaterial3Palette() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        var dark: Color? = null
        var light: Color? = null

        // Both theme blocks compose within one setContent, and each captures
        // MaterialTheme.colors.textDefault as it is under its own theme.
        activity.setContent {
            ElriDexTheme(ThemeMode.Dark) { dark = MaterialTheme.colors.textDefault }
            ElriDexTheme(ThemeMode.Light) { light = MaterialTheme.colors.textDefault }
        }
        // Composition is driven by the main looper, so it is idled before the captured locals are
        // read; before that they may still be null.
        shadowOf(Looper.getMainLooper()).idle()

        // The dark palette uses basicWhite for default text and the light palette uses
        // basicDarkGrey.
        assertEquals(Color(DarkElriDexColors.basicWhite), dark)
        assertEquals(Color(LightElriDexColors.basicDarkGrey), light)
    }
}
