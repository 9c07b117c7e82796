/*
 * Walks the launch flow in a single Robolectric test. Each intent an activity starts is taken from
 * the shadow application and built as the next activity. The choices map gives the labels to tap
 * on each screen, and awaitMain polls the main looper until the expected text, tap or next start
 * appears. The stub server on port 8080 runs for the whole class. The walk ends at MainActivity:
 * it waits for the first tab's view to show more than one text, prints those texts and renders the
 * window to a PNG.
 */
package nl.elridex.app.start

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import java.io.File
import java.time.Duration
import nl.elridex.app.TestElriDexApplication
import nl.elridex.app.splash.SplashActivity
import nl.elridex.features.main.MainActivity
import nl.elridex.stubserver.StubServer
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer

/**
 * Starts the program as a launcher would: the application from the manifest, then SplashActivity,
 * then every activity it starts in turn; on each onboarding screen it taps what a user would, up to
 * Home. Prints each screen it passes and the texts of Home's first tab, and writes a PNG of Home (-Dstart.png).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(sdk = [35], application = TestElriDexApplication::class)
class StartProgram {

    companion object {
        private val server = StubServer(8080)

        // Up before the application starts, so that its start registers the device, as on a phone.
        @JvmStatic @BeforeClass
        fun startServer() { server.start() }

        @JvmStatic @AfterClass
        fun stopServer() = server.stop()
    }

    @Test
    fun start() {
        // Frames run as the clock moves, so a screen's endless loader does not hold up the main looper.
        ShadowChoreographer.setPaused(true)
        var activity: Activity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        while (true) {
            // The inner loop follows every activity the current one started, one at a time, until
            // the queue is empty. launch returns null for an intent without a component or for a
            // class not on the classpath, and the walk then fails.
            while (true) activity = launch(shadowOf(activity.application).nextStartedActivity ?: break) ?: error("the start stops here")
            println("screen: ${activity.javaClass.name}")
            if (activity is MainActivity) break
            // A screen with no entry in choices gets no taps; the round then only waits for it to
            // start the next activity.
            val taps = choices[activity.javaClass.simpleName].orEmpty()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // the screen settles
            // For a screen with taps, this waits until its first label is visible. For one without
            // taps, the list is returned at once, empty or not. Either way, the texts are printed.
            awaitMain { visibleTexts(activity.window.decorView).takeIf { taps.isEmpty() || taps[0] in it } }.forEach { println("  $it") }
            for (tap in taps) awaitMain { click(activity.window.decorView, tap).takeIf { it } }.also { println("  tap: $tap") }
            // Peeking leaves the intent in the queue, so the inner loop takes it at the top of the
            // next round.
            awaitMain { shadowOf(activity.application).peekNextStartedActivity() }
        }
        val host = (activity as MainActivity).supportFragmentManager.primaryNavigationFragment!!
        // The tab is the primary navigation fragment of the host's child fragment manager. The
        // wait ends only once its view shows at least two texts.
        val tab = awaitMain { host.childFragmentManager.primaryNavigationFragment?.view?.takeIf { visibleTexts(it).size > 1 } }
        println("first tab, as the stand-in built it:")
        visibleTexts(tab).forEach { println("  $it") }
        // The path comes from the start.png system property, or start.png in the working
        // directory; writePng creates missing parent directories.
        writePng(activity.window.decorView, File(System.getProperty("start.png", "start.png")))
    }

    /** What a user taps on each onboarding screen, in order. */
    private val choices = mapOf(
        "CountrySelectionActivity" to listOf("The Netherlands", "Continue"),
        "CookieConsentActivity" to listOf("Accept"),
        "TourSlidesActivity" to List(5) { "Next" } + "I understand",
    )

    /**
     * Same polling as in the other tests: at most 400 rounds of 50 ms looper time plus a 25 ms
     * sleep.
     */
    private fun <T> awaitMain(done: () -> T?): T {
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            done()?.let { return it }
            Thread.sleep(25)
        }
        error("timed out")
    }

    /** Clicks the innermost clickable view or Compose node that shows [label]. */
    private fun click(view: View, label: String): Boolean = when {
        view.visibility != View.VISIBLE -> false
        view is ViewRootForTest -> clickNode(view.semanticsOwner.unmergedRootSemanticsNode, label)
        // A matching TextView passes the click to its nearest clickable ancestor, itself included.
        // first throws NoSuchElementException when no view up to the root is clickable.
        view is TextView && view.text?.toString() == label -> generateSequence(view as View) { it.parent as? View }.first { it.isClickable }.performClick()
        // any stops at the first child that took the click, so one call clicks at most one
        // element.
        view is ViewGroup -> (0 until view.childCount).any { click(view.getChildAt(it), label) }
        else -> false
    }

    /**
     * Children are tried first, so the deepest node with an OnClick action whose subtree texts
     * include the label exactly is the one clicked. A parent is tried only when none of its
     * children took the click.
     */
    private fun clickNode(node: SemanticsNode, label: String): Boolean = node.children.any { clickNode(it, label) } ||
        (label in composeTexts(node) && node.config.getOrNull(SemanticsActions.OnClick)?.action?.invoke() == true)

    private fun launch(intent: Intent): Activity? {
        val name = intent.component?.className ?: return null
        // A failing Class.forName means the activity is not on the test classpath; the name is
        // printed, and the null result makes start fail.
        val type = runCatching { Class.forName(name) }.getOrNull()
        if (type == null) {
            println("not in the build: $name")
            return null
        }
        @Suppress("UNCHECKED_CAST")
        return Robolectric.buildActivity(type as Class<Activity>, intent).setup().get()
    }

    private fun visibleTexts(view: View): List<String> = when {
        // Invisible, gone or fully transparent views are skipped together with everything below
        // them.
        view.visibility != View.VISIBLE || view.alpha == 0f -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        // A Compose root's own texts, then those of the views it hosts.
        view is ViewGroup -> (view as? ViewRootForTest)?.semanticsOwner?.unmergedRootSemanticsNode?.let(::composeTexts).orEmpty() +
            (0 until view.childCount).flatMap { visibleTexts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun composeTexts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
            node.children.flatMap { composeTexts(it) }

    private fun writePng(view: View, file: File) {
        // coerceAtLeast(1) keeps createBitmap, which throws on a zero size, working when the
        // window has no layout yet.
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        file.absoluteFile.parentFile?.mkdirs()
        // The quality argument is ignored for PNG, which is lossless.
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screen written to: ${file.absolutePath}")
    }
}
