/*
 * Pages through the feedback SDK's form screen as the app opens it. The test writes a two-page
 * form definition into the SDK's database under an id and asks FeatureModule for the intent for
 * that form. It rebuilds that intent with the same class name set against the application, then
 * drives the activity by tapping views found by their visible text. Once the activity is
 * finishing, the test checks that the last close broadcast reports the form as sent.
 */
package nl.elridex.analytics.lorrovia

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.lorrovia.sdk.ubform.db.UbDatabase
import com.lorrovia.sdk.ubform.db.form.FormDaoImpl
import com.lorrovia.sdk.ubform.sdk.entity.FeedbackResult
import com.lorrovia.sdk.ubform.sdk.form.IntentCloserFactory
import java.time.Duration
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.runBlocking
import nl.elridex.app.TestElriDexApplication
import nl.elridex.app.navigation.FeatureModule
import nl.elridex.app.tracking.analytics.lorrovia.LorroviaForm
import nl.elridex.features.tap
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The feedback form as the program opens it: paged through with its toolbar button, sent, and closed. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = TestElriDexApplication::class)
class FeedbackFormTest {
    private val app = ApplicationProvider.getApplicationContext<TestElriDexApplication>()

    @Test
    fun filledInFormSendsItsAnswerAndCloses() {
        // The form as the SDK keeps it in its store.
        val form = """{"pages":[{"text":"How was your delivery?","button":"Next"},{"text":"Good, thanks","button":"Send"}]}"""
        // single waits for the replace flow's one emission; it throws if the flow emits none or
        // more than one.
        runBlocking { FormDaoImpl(UbDatabase(app).writableDatabase).replace("delivery-form", form).single() }
        val intent = FeatureModule.Lorrovia(app, LorroviaForm.Dynamic("delivery-form", emptyList())).get()
        // The activity class is known only by the name in the intent, so it is loaded by
        // reflection; the cast assumes the class is an Activity.
        val name = intent.component!!.className
        @Suppress("UNCHECKED_CAST")
        val screen = Robolectric.buildActivity(Class.forName(name) as Class<Activity>, Intent(intent).setClassName(app, name)).setup().get()

        // Next is the first page's button; tapping it must bring up the second page's text.
        awaitMain { screen.find("Next") }.tap()
        awaitMain { screen.find("Good, thanks") }
        awaitMain { screen.find("Send") }.tap()

        // takeIf returns the screen only once it is finishing, so awaitMain waits until then.
        awaitMain { screen.takeIf { it.isFinishing } }
        // last picks the newest close broadcast if more than one was sent.
        val close = shadowOf(app).broadcastIntents.last { it.action == IntentCloserFactory.ACTION_CLOSE_FORM }
        assertEquals(FeedbackResult("delivery-form", sent = true), close.getParcelableExtra<FeedbackResult>(IntentCloserFactory.EXTRA_FEEDBACK_RESULT))
    }

    private fun Activity.find(text: String): View? = find(window.decorView, text)

    /**
     * Depth-first search in child order. A view that is not visible hides its whole subtree, and
     * the first TextView whose text matches exactly is returned.
     */
    private fun find(view: View, text: String): View? = when {
        view.visibility != View.VISIBLE -> null
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }

    /**
     * Each of the 200 rounds gives 50 ms of main-looper time and a 25 ms real sleep.
     */
    private fun <T> awaitMain(done: () -> T?): T {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            done()?.let { return it }
            Thread.sleep(25)
        }
        error("timed out")
    }
}
