package nl.elridex.app.start

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.test.core.app.ApplicationProvider
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import java.io.File
import nl.elridex.app.TestElriDexApplication
import nl.elridex.app.splash.SplashActivity
import nl.elridex.stubserver.StubServer
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper

/**
 * Starts the program as a launcher would: the application from the manifest, then SplashActivity,
 * then every activity it starts in turn, up to the screen a user lands on. Prints that screen's
 * visible texts and writes a PNG of it (-Dstart.png).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(sdk = [35], application = TestElriDexApplication::class)
class StartProgram {

    @Test
    fun start() {
        val server = StubServer(8080).start()
        try {
            var activity: Activity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
            while (true) {
                val next = shadowOf(activity.application).nextStartedActivity ?: break
                println("started: ${next.component?.className}")
                activity = launch(next) ?: break
            }
            ShadowLooper.idleMainLooper()
            println("landed on: ${activity.javaClass.name}")
            visibleTexts(activity.window.decorView).forEach { println("  $it") }
            writePng(activity.window.decorView, File(System.getProperty("start.png", "start.png")))
        } finally {
            server.stop()
        }
    }

    private fun launch(intent: Intent): Activity? {
        val name = intent.component?.className ?: return null
        val type = runCatching { Class.forName(name) }.getOrNull()
        if (type == null) {
            println("not in the build: $name")
            return null
        }
        @Suppress("UNCHECKED_CAST")
        // The app names its screens under its store package; here they run in the manifest's package.
        val here = Intent(intent).setClassName(ApplicationProvider.getApplicationContext<android.content.Context>().packageName, name)
        return Robolectric.buildActivity(type as Class<Activity>, here).setup().get()
    }

    private fun visibleTexts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is ViewRootForTest -> composeTexts(view.semanticsOwner.unmergedRootSemanticsNode)
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { visibleTexts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun composeTexts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
            node.children.flatMap { composeTexts(it) }

    private fun writePng(view: View, file: File) {
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        file.absoluteFile.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screen written to: ${file.absolutePath}")
    }
}
