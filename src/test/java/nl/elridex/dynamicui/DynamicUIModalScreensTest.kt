package nl.elridex.dynamicui

import android.preference.PreferenceManager
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import nl.elridex.app.ElriDexApplication
import nl.elridex.app.TestElriDexApplication
import nl.elridex.app.dynamicui.DynamicUIArguments
import nl.elridex.app.dynamicui.DynamicUIFeatureArgs
import nl.elridex.app.navigation.FeatureModule
import nl.elridex.stubserver.StubServer
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Server-driven screens in the modal activity as FeatureModule opens it, against the stand-in server.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestElriDexApplication::class)
class DynamicUIModalScreensTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val app = ApplicationProvider.getApplicationContext<ElriDexApplication>()

    companion object {
        private var server = StubServer()

        // Up before the app starts, so that its start registers the device, as the screens need.
        @JvmStatic @BeforeClass
        fun startServer() { server = StubServer().start() }

        @JvmStatic @AfterClass
        fun stopServer() = server.stop()
    }

    // The app names its screens under its store package; here they run in the manifest's package.
    // Screens are asked for once the registration that the app's start sends is stored as done.
    private fun open(url: String): ActivityScenario<DynamicUIModalActivity> = awaitRegistration().let { ActivityScenario.launch(
        FeatureModule.DynamicUI(app, DynamicUIArguments.FragmentArguments(featureArgs = DynamicUIFeatureArgs.Remote(url))).get()
            .let { it.setClassName(app.packageName, it.component!!.className) },
    ) }

    private fun awaitRegistration() {
        val prefs = PreferenceManager.getDefaultSharedPreferences(app)
        val end = System.currentTimeMillis() + 30_000
        while (prefs.getString("DEVICE_REGISTRATION_STATE", null)?.trim('"') != "Registered" && System.currentTimeMillis() < end) {
            Thread.sleep(100)
        }
    }

    private fun await(text: String) = compose.waitUntil(15_000) { compose.onAllNodesWithText(text, useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty() }

    @Test
    fun componentScreenShowsItsTitleAndItems() {
        open("Screen/SendTab")
        await("What do you send?")
        compose.onNodeWithText("Send", useUnmergedTree = true).assertExists()
        compose.onNodeWithText("Parcel", useUnmergedTree = true).assertExists()
    }
}
