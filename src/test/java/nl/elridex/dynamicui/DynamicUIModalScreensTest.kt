/*
 * Runs server-driven screens inside DynamicUIModalActivity against a StubServer that is started
 * once for the whole class. Each test waits until the app's start has stored the device as
 * registered, may change the server's state, and then launches the modal for a screen path. It
 * then polls until text appears, either in the Compose tree or in plain TextViews of the latest
 * dialog or the activity window. On every poll it moves Robolectric's main-looper clock forward by
 * one 16 ms frame. Some tests stop the server to reach the offline and network error paths, and
 * they start it again before they finish.
 */
package nl.elridex.dynamicui

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.preference.PreferenceManager
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.core.view.children
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import java.io.File
import java.text.SimpleDateFormat
import java.util.concurrent.TimeUnit
import nl.elridex.app.ElriDexApplication
import nl.elridex.app.TestElriDexApplication
import nl.elridex.app.chatbot.ui.ChatbotFragment
import nl.elridex.app.dynamicui.DynamicUIArguments
import nl.elridex.app.dynamicui.DynamicUIFeatureArgs
import nl.elridex.app.navigation.FeatureModule
import nl.elridex.features.signInAtStub
import nl.elridex.stubserver.StubIdentity
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import java.util.Base64
import nl.elridex.stubserver.StubServer
import nl.elridex.stubserver.StubState
import nl.elridex.features.tap
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

/**
 * Server-driven screens in the modal activity as FeatureModule opens it, against the stand-in server, and the chat
 * that the modal opens at its chatbot destination.
 * Native graphics: a push's fragment transition draws the screen (Compose vectors) into a bitmap, which
 * Robolectric's legacy graphics cannot make; a tall screen keeps each screen's items composed.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = TestElriDexApplication::class, qualifiers = "w360dp-h1200dp")
class DynamicUIModalScreensTest {
    /**
     * The rule launches no activity; ActivityScenario does that, and the rule is used only to wait
     * on and find nodes in whatever Compose roots exist.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    private val app = ApplicationProvider.getApplicationContext<ElriDexApplication>()

    companion object {
        // This unstarted instance is replaced by the one startServer starts, and every test
        // reaches the server through this field.
        private var server = StubServer()

        // Up before the app starts, so that its start registers the device, as the screens need.
        @JvmStatic @BeforeClass
        fun startServer() { server = StubServer().start() }

        @JvmStatic @AfterClass
        fun stopServer() = server.stop()
    }

    // Screens are asked for once the registration that the app's start sends is stored as done.
    private fun open(url: String, beforeOpen: () -> Unit = {}): ActivityScenario<DynamicUIModalActivity> = awaitRegistration().let {
        // This runs after registration but before the screen is requested, so a test can stop the
        // server or add shipments to the registered devices and still affect the first load.
        beforeOpen()
        // The url may be a relative screen path such as "Screen/SendTab" or an absolute one, as in
        // the no-JSON test.
        ActivityScenario.launch(FeatureModule.DynamicUI(app, DynamicUIArguments.FragmentArguments(featureArgs = DynamicUIFeatureArgs.Remote(url))).get())
    }

    private fun awaitRegistration() {
        val prefs = PreferenceManager.getDefaultSharedPreferences(app)
        val end = System.currentTimeMillis() + 30_000
        // The stored value can carry JSON quotes, so they are trimmed before comparing. After 30 s
        // the loop returns without throwing, and the caller goes on.
        while (prefs.getString("DEVICE_REGISTRATION_STATE", null)?.trim('"') != "Registered" && System.currentTimeMillis() < end) {
            Thread.sleep(100)
        }
    }

    // Robolectric's main-looper clock stands still unless the looper is idled for a time; a screen's
    // form state waits on a 50 ms debounce on Main, so each poll lets that clock run a frame.
    private fun await(text: String) = compose.waitUntil(15_000) {
        ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS)
        // The unmerged tree is used so that text inside a merged clickable node is still found.
        compose.onAllNodesWithText(text, useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty()
    }

    // Markdown text (paragraphs, alert messages) is drawn by TextViews, outside the Compose tree.
    private fun awaitDialogText(text: String) = compose.waitUntil(15_000) {
        ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS)
        // With no dialog open, orEmpty yields an empty list, so the poll simply runs again.
        text in ShadowDialog.getLatestDialog()?.window?.decorView?.texts().orEmpty()
    }

    /**
     * This is a depth-first walk that ignores visibility: a TextView contributes its text, a
     * ViewGroup contributes its children's texts in order, and any other view contributes nothing.
     */
    private fun View.texts(): List<String> =
        if (this is TextView) listOf(text.toString()) else (this as? ViewGroup)?.children?.flatMap { it.texts() }?.toList().orEmpty()

    private fun tap(text: String) = compose.onNodeWithText(text, useUnmergedTree = true).tap()

    @Test
    fun componentScreenShowsItsTitleAndItemsAndPresentScreenOpensTheNext() {
        open("Screen/SendTab")
        await("What do you send?")
        compose.onNodeWithText("Send", useUnmergedTree = true).assertExists()
        compose.onNodeWithText("Parcel", useUnmergedTree = true).assertExists()

        // Tapping Letter pushes the next screen, and its button text shows that the push happened.
        tap("Letter")
        await("Calculate price")
        compose.onNodeWithText("Up to 20 g", useUnmergedTree = true).assertExists()
    }

    @Test
    fun submitPostsTheFormValuesAndShowsTheAnswer() {
        val scenario = open("Screen/Send/letter")
        await("Calculate price")
        // refused (422, a NonBlocking alert): the alert shows as a snackbar
        tap("Calculate price")
        // The snackbar lives in the activity window, not in a dialog, so the window's TextViews
        // are read on each poll.
        compose.waitUntil(15_000) {
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS)
            var texts = emptyList<String>()
            scenario.onActivity { texts = it.window.decorView.texts() }
            "Enter a weight from 1 to 2000 grams." in texts
        }
        // onNode requires exactly one node with a set-text action, so the form must have a single
        // field.
        compose.onNode(hasSetTextAction()).performTextInput("30")
        tap("Calculate price")
        awaitDialogText("Sending a letter of 30 g costs € 2,42.")
    }

    @Test
    fun theChatOpensAtItsDestination() {
        var chat: Intent? = null
        open("Screen/ServiceTab").onActivity {
            // The session is started from the open modal, and the intent it starts is captured so
            // it can be launched as a second scenario.
            app.provideAppComponent().chatbotSessionManager().startChatSession(it, Uri.parse("https://chatbot.carrier.example/chat"))
            chat = shadowOf(it).nextStartedActivity
        }
        // The chat's intent reopens DynamicUIModalActivity, which must land on the chatbot
        // destination with ChatbotFragment as the primary fragment.
        ActivityScenario.launch<DynamicUIModalActivity>(chat!!).onActivity {
            val host = it.supportFragmentManager.findFragmentById(R.id.modalNavigationHostFragment) as NavHostFragment
            assertEquals(R.id.dialogChatbot, host.navController.currentDestination?.id)
            assertTrue(host.childFragmentManager.primaryNavigationFragment is ChatbotFragment)
        }
    }

    @Test
    fun openWebStartsABrowserIntent() {
        val scenario = open("Screen/ServiceTab")
        await("Privacy statement")
        tap("Privacy statement")
        var intent: Intent? = null
        // nextStartedActivity removes what it returns, so the poll stops at the first intent it
        // sees.
        compose.waitUntil(15_000) { scenario.onActivity { intent = shadowOf(it).nextStartedActivity }; intent != null }
        assertEquals(Intent.ACTION_VIEW, intent!!.action)
        assertEquals("${server.baseUrl}web/privacy", intent!!.dataString)
    }

    @Test
    fun unreachableServerShowsTheErrorScreenAndRetryLoadsTheScreen() {
        // The server stops only after registration, so just the screen request fails.
        open("Screen/SendTab") { server.stop() }
        await(app.getString(R.string.error_offline_title))
        // The server is restarted before Retry is tapped, so the retry can load the screen.
        server.start()
        tap(app.getString(R.string.error_offline_refresh_button_title))
        await("What do you send?")
    }

    /** A screen answered with no JSON (a web page) shows the error screen with the text for an answer that cannot be read. */
    @Test
    fun aScreenAnsweredWithNoJsonShowsTheUnreadableAnswerText() {
        // This absolute url points at the stub's web page, which is not JSON.
        val scenario = open("${server.baseUrl}web/privacy")
        compose.waitUntil(15_000) {
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS)
            var texts = emptyList<String>()
            scenario.onActivity { texts = it.window.decorView.texts() }
            app.getString(R.string.dynamicUi_error_json_message) in texts
        }
    }

    /** A command button whose request cannot reach the server shows the network error as an alert. */
    @Test
    fun aCommandThatCannotReachTheServerShowsTheNetworkError() {
        open("Screen/Shipment/3SCMD1234567") {
            // The shipment is added to every stored device, because the test does not know which
            // one the app registered.
            server.state.devices.values.forEach { it.shipments["3SCMD1234567"] = StubState.Shipment("3SCMD1234567", null, System.currentTimeMillis()) }
        }
        await("Stop following")
        // The server is stopped only after the screen has loaded, so only the command's request
        // fails.
        server.stop()
        try {
            tap("Stop following")
            awaitDialogText(app.getString(R.string.dynamicUi_error_network_message))
        } finally {
            // The server is restarted even if the wait fails, so later tests in the class still
            // have a server.
            server.start()
        }
    }

    @Test
    fun theServiceTabOpensThePostOfficeMapWithItsViews() {
        open("Screen/ServiceTab")
        await("Post offices")
        tap("Post offices")
        await("List")
        // Both view labels must appear before the test passes.
        await("Map")
    }

    @Test
    fun myMailShowsTheAccountsLettersAndOpeningOneShowsItAsRead() {
        val token = signInAtStub(app)
        // The token's second dot-separated part is decoded as base64url JSON, and its "sub" gives
        // the user the stub keys letters by.
        val user = StubIdentity.User(JSONObject(String(Base64.getUrlDecoder().decode(token.split('.')[1]))).getString("sub"), "", "")
        fun post(path: String, body: String) = OkHttpClient().newCall(Request.Builder().url("${server.baseUrl}mobile/api/letters/validation/$path")
            .header("Authorization", "Bearer $token").post(body.toRequestBody("application/json".toMediaType())).build()).execute().close()
        // The request and then the verify with the stub's code validate letters for this user, so
        // MyMail lists them.
        post("_request", "{}")
        post("_verify", """{"validationCode":"${server.mobile.codeFor(user, "request")}"}""")

        open("Screen/AccountTab")
        await("MyMail")
        tap("MyMail")
        await("Your letters")
        // Each tile shows its scan, with the letter's date and sender readable below it, under the header and clear of the other tiles.
        val letters = server.mobile.lettersOf(user)!!.map { it["partyName"] as String to SimpleDateFormat("d MMM yyyy").format(it["deliveredAt"]) }
        // A scan's description is exactly "Letter from X", while the tile's description starts
        // with "Letter from X,". That is why scans are matched exactly here and tiles by substring
        // below.
        compose.waitUntil(15_000) { ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS); letters.all { (from) -> compose.onAllNodesWithContentDescription("Letter from $from", useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty() } }
        val header = compose.onNodeWithText("Your letters", useUnmergedTree = true).fetchSemanticsNode()
        // The whole root view is drawn to target/letters-grid.png, and its height bounds the texts
        // below.
        val window = (header.root as ViewRootForTest).view.rootView.apply { Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).also { draw(Canvas(it)) }.compress(Bitmap.CompressFormat.PNG, 100, File("target/letters-grid.png").outputStream()) }
        val tiles = letters.map { (from) -> compose.onNodeWithContentDescription("Letter from $from,", substring = true).fetchSemanticsNode().boundsInWindow }
        letters.forEachIndexed { i, (from, date) ->
            val scan = compose.onNodeWithContentDescription("Letter from $from", useUnmergedTree = true).fetchSemanticsNode().boundsInWindow
            for (text in listOf(date, from).map { compose.onNode(hasText(it) and hasAnyAncestor(hasContentDescription("Letter from $from,", substring = true)), true).fetchSemanticsNode().boundsInWindow }) {
                // Each text must have a height and sit below its scan. The scan must sit below the
                // header, and the text's bottom must stay within its tile and the window; for
                // example, a date at top 400 needs a scan bottom of 400 or less.
                assertTrue("$from: $text under $scan, in ${tiles[i]} below ${header.boundsInWindow}", scan.height > 0 && text.height > 0 && text.top >= scan.bottom && scan.top >= header.boundsInWindow.bottom && text.bottom <= minOf(tiles[i].bottom, window.height.toFloat()))
                // Each text is checked against every tile other than its own for overlap.
                assertTrue("$from: $text under another tile", (tiles - tiles[i]).none { it.overlaps(text) })
            }
        }
        // The first substring match in the merged tree is the tile for that sender.
        compose.onAllNodesWithContentDescription("Letter from Belastingdienst", substring = true)[0].tap() // the letter's card
        await("Barcode")
        // Opening the letter must leave exactly one Belastingdienst letter at the stub, marked
        // read.
        assertEquals(listOf(true), server.mobile.lettersOf(user)!!.filter { it["partyName"] == "Belastingdienst" }.map { it["read"] })
    }
}
