package nl.elridex.features.main

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.preference.PreferenceManager
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import java.time.Duration
import kotlinx.coroutines.runBlocking
import nl.elridex.app.TestElriDexApplication
import nl.elridex.data.storage.source.preferences.modelsmovedwithpreferences.OnboardingSlidesSeenState
import nl.elridex.domain.model.Country
import nl.elridex.domain.repository.local.CountrySelectionRepo
import nl.elridex.app.navigation.FeatureModule
import nl.elridex.dynamicui.tabs.AccountTabFragment
import nl.elridex.dynamicui.tabs.FollowTabFragment
import nl.elridex.dynamicui.tabs.OverviewTabFragment
import nl.elridex.dynamicui.tabs.SendTabFragment
import nl.elridex.dynamicui.tabs.ServiceTabFragment
import nl.elridex.features.routing.RoutingActivity
import nl.elridex.stubserver.StubServer
import nl.tpp.mobile.android.features.R
import org.junit.After
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Home as the program opens it (after onboarding): its five tabs each show the screen the
 * stand-in server builds, and a deeplink through RoutingActivity opens it on the tab it names.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = TestElriDexApplication::class)
class HomeTest {
    private val app = ApplicationProvider.getApplicationContext<TestElriDexApplication>()

    companion object {
        private var server = StubServer()

        // Up before the app starts, so that its start registers the device, as the tab screens need.
        @JvmStatic @BeforeClass
        fun startServer() { server = StubServer().start() }

        @JvmStatic @AfterClass
        fun stopServer() = server.stop()
    }

    private val started = mutableListOf<ActivityController<*>>()

    /**
     * Closes the test's activities and runs what Compose has posted: Robolectric's reset drops
     * queued messages, and Compose's main dispatcher, finding its dispatch still marked as posted,
     * would never post again, so the next test's screens would never draw.
     */
    @After
    fun closeActivities() {
        started.forEach { it.pause().stop().destroy() }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    private fun awaitRegistration() {
        val prefs = PreferenceManager.getDefaultSharedPreferences(app)
        val end = System.currentTimeMillis() + 30_000
        while (prefs.getString("DEVICE_REGISTRATION_STATE", null)?.trim('"') != "Registered" && System.currentTimeMillis() < end) {
            Thread.sleep(100)
        }
    }

    private fun <T> awaitMain(done: () -> T?): T {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            done()?.let { return it }
            Thread.sleep(25)
        }
        error("timed out")
    }

    /** A user who has passed every onboarding step. */
    private fun onboarded() = app.provideAppComponent().run {
        updateCountrySelectionUseCase()(CountrySelectionRepo.CountrySelection(Country.NL))
        setHasCompletedTermsAndConditionsUseCase()(true)
        runBlocking { trackingService().acceptAll() }
        preferenceService().ONBOARDING_SLIDES_SHOWN.set(OnboardingSlidesSeenState(listOf("seen")))
    }.also { awaitRegistration() }

    /** Launches [intent] as the program would: its class name, in this package. */
    @Suppress("UNCHECKED_CAST")
    private fun <A : Activity> launch(intent: Intent): A {
        val name = intent.component!!.className
        return Robolectric.buildActivity(Class.forName(name) as Class<A>, Intent(intent).setClassName(app, name)).setup().also { started += it }.get()
    }

    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is ViewRootForTest -> composeTexts(view.semanticsOwner.unmergedRootSemanticsNode)
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun composeTexts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap { composeTexts(it) }

    /** The selected tab's screen, once it shows [text]. */
    private fun MainActivity.tabShowing(text: String) = awaitMain {
        val host = supportFragmentManager.primaryNavigationFragment as NavHostFragment
        host.childFragmentManager.primaryNavigationFragment?.takeIf { text in texts(window.decorView) }
    }

    @Test
    fun aDeeplinkOpensTheTabItNames() {
        onboarded()
        launch<RoutingActivity>(Intent(Intent.ACTION_VIEW, Uri.parse("elridex://account")).setClass(app, RoutingActivity::class.java))
        val home = launch<MainActivity>(shadowOf(app).nextStartedActivity)

        assertEquals(AccountTabFragment::class.java, home.tabShowing("Your account").javaClass)
        assertEquals(R.id.account, home.bottomNavigation!!.selectedItemId)
    }

    @Test
    fun homeShowsFiveTabsEachWithItsScreen() {
        onboarded()
        val home = launch<MainActivity>(FeatureModule.Home(app).get())
        val nav = home.bottomNavigation!!
        assertEquals(listOf(R.id.overview, R.id.track_trace, R.id.send, R.id.account, R.id.info_and_help), (0 until nav.menu.size()).map { nav.menu.getItem(it).itemId })

        assertEquals(OverviewTabFragment::class.java, home.tabShowing("Send something").javaClass)
        listOf(
            R.id.track_trace to ("Track a shipment" to FollowTabFragment::class.java),
            R.id.send to ("What do you send?" to SendTabFragment::class.java),
            R.id.info_and_help to ("Popular topics" to ServiceTabFragment::class.java),
            R.id.account to ("Your account" to AccountTabFragment::class.java),
        ).forEach { (id, screen) ->
            nav.selectedItemId = id
            assertEquals(screen.second, home.tabShowing(screen.first).javaClass)
        }
    }
}
