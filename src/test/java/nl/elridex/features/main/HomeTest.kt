package nl.elridex.features.main

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.net.Uri
import android.provider.MediaStore
import android.view.KeyCharacterMap
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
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
import java.io.ByteArrayOutputStream
import java.time.Duration
import kotlin.math.abs
import kotlinx.coroutines.runBlocking
import nl.elridex.app.TestElriDexApplication
import nl.elridex.data.storage.source.preferences.modelsmovedwithpreferences.OnboardingSlidesSeenState
import nl.elridex.domain.model.Country
import nl.elridex.domain.repository.local.CountrySelectionRepo
import nl.elridex.app.navigation.FeatureModule
import nl.elridex.dynamicui.DynamicUIGalleryActivity
import nl.elridex.dynamicui.DynamicUIModalActivity
import nl.elridex.features.drawFrame
import nl.elridex.features.tap
import nl.elridex.dynamicui.fragment.dynamicuifragment.DynamicUIFragment
import nl.elridex.dynamicui.tabs.AccountTabFragment
import nl.elridex.dynamicui.tabs.FollowTabFragment
import nl.elridex.dynamicui.tabs.OverviewTabFragment
import nl.elridex.dynamicui.tabs.SendTabFragment
import nl.elridex.dynamicui.tabs.ServiceTabFragment
import nl.elridex.stubserver.StubCards
import nl.elridex.stubserver.StubScreens
import nl.elridex.stubserver.StubServer
import nl.elridex.stubserver.StubState
import nl.tpp.mobile.android.features.R
import org.junit.After
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog

/**
 * Home as the program opens it (after onboarding): its five tabs each show the screen the
 * stand-in server builds, a tap in a tab opens the screen it presents, and a link, resolved
 * through the manifest, opens it on the tab it names.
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
        repeat(800) {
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

    /** Launches [intent] as the system would: it must resolve to an activity of the installed package. */
    @Suppress("UNCHECKED_CAST")
    private fun <A : Activity> launch(intent: Intent): A {
        val info = checkNotNull(app.packageManager.resolveActivity(intent, 0)) { "$intent resolves to nothing" }.activityInfo
        return Robolectric.buildActivity(Class.forName(info.name) as Class<A>, intent).setup().also { started += it }.get()
    }

    /** Opens [link] as a browser or another app would: the activity the manifest's filters give it, then what it starts, up to an [A]. */
    private inline fun <reified A : Activity> openedBy(link: String): A {
        while (shadowOf(app).nextStartedActivity != null) Unit // what earlier screens started
        var activity: Activity = launch(Intent(Intent.ACTION_VIEW, Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE))
        while (activity !is A) activity = launch(awaitMain { shadowOf(app).nextStartedActivity })
        return activity
    }

    private fun homeAfter(link: String) = openedBy<MainActivity>(link)

    /** The node that shows [text] (or says it to a screen reader), once drawn: laid out as a frame would (Robolectric draws none). */
    private fun Activity.node(text: String) =
        composeRoots(window.decorView).firstNotNullOfOrNull { it.measureAndLayoutForTest(); find(it.semanticsOwner.unmergedRootSemanticsNode, text) }

    /** Taps [text] where it is drawn: a touch at the centre of its node, which must lie inside the window. */
    private fun Activity.tap(text: String) = tap(awaitMain { node(text) }, text)

    private fun Activity.tap(node: SemanticsNode, text: String) {
        val at = node.boundsInWindow.center
        assertTrue("$text is off screen", at.x in 0f..window.decorView.width.toFloat() && at.y in 0f..window.decorView.height.toFloat())
        val time = SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach { window.decorView.dispatchTouchEvent(MotionEvent.obtain(time, time, it, at.x, at.y, 0)) }
    }

    private fun composeRoots(view: View): List<ViewRootForTest> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is ViewRootForTest -> listOf(view)
        view is ViewGroup -> (0 until view.childCount).flatMap { composeRoots(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Two taps at a point of the window, 100 ms apart, as a finger double-taps; then the time a map takes to settle. */
    private fun Activity.doubleTap(x: Float, y: Float) {
        val time = SystemClock.uptimeMillis()
        listOf(time, time + 100).forEach { at ->
            listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach { window.decorView.dispatchTouchEvent(MotionEvent.obtain(at, at, it, x, y, 0)) }
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
    }

    private fun find(node: SemanticsNode, text: String): SemanticsNode? = node.children.firstNotNullOfOrNull { find(it, text) }
        ?: node.takeIf { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } || text in n.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() }

    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is ViewRootForTest -> view.measureAndLayoutForTest().let { composeTexts(view.semanticsOwner.unmergedRootSemanticsNode) }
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
        val home = homeAfter("elridex://account")

        assertEquals(AccountTabFragment::class.java, home.tabShowing("Your account").javaClass)
        assertEquals(R.id.account, home.bottomNavigation!!.selectedItemId)
        // an app link matched by RoutingActivity, and a web link it hands to the server through DeeplinkHandlerActivity
        listOf("elridex://send", "https://www.carrier.example/send").forEach { link ->
            assertEquals(SendTabFragment::class.java, homeAfter(link).tabShowing("What do you send?").javaClass)
        }
        assertEquals(OverviewTabFragment::class.java, homeAfter("elridex://overview").tabShowing("Send something").javaClass)
    }

    /** The link screen opened by name without a link (as another app may open it) starts Home and nothing else. */
    @Test
    fun theLinkScreenWithoutALinkOpensHomeAlone() {
        onboarded()
        while (shadowOf(app).nextStartedActivity != null) Unit
        launch<Activity>(Intent().setClassName(app, "nl.elridex.features.routing.RoutingActivity"))

        assertEquals(listOf(MainActivity::class.java.name), generateSequence { shadowOf(app).nextStartedActivity }.map { it.component?.className }.toList())
    }

    /**
     * A second link handed to the link screen a first link opened (as the system hands a new intent to the activity on
     * top) opens what the second link names: a web link it hands to the server, which opens the send tab.
     */
    @Test
    fun aLinkHandedToTheOpenLinkScreenOpensWhatItNames() {
        onboarded()
        while (shadowOf(app).nextStartedActivity != null) Unit
        launch<Activity>(Intent(Intent.ACTION_VIEW, Uri.parse("elridex://account")).addCategory(Intent.CATEGORY_BROWSABLE))
        while (shadowOf(app).nextStartedActivity != null) Unit // Home, for the first link

        started.last().newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.carrier.example/send")).addCategory(Intent.CATEGORY_BROWSABLE))
        var activity: Activity = launch(awaitMain { shadowOf(app).nextStartedActivity })
        while (activity !is MainActivity) activity = launch(awaitMain { shadowOf(app).nextStartedActivity })
        assertEquals(SendTabFragment::class.java, activity.tabShowing("What do you send?").javaClass)
    }

    /** The push settings as their link opens them: a switch tapped off is saved at the stand-in and shows off. */
    @Test
    fun aNotificationSwitchTappedOffStaysOff() {
        onboarded()
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val settings = openedBy<DynamicUIModalActivity>("https://www.carrier.example/notifications")

        settings.tap("Shipments: on")
        awaitMain { settings.node("Shipments: off") }
        assertTrue(server.state.devices.values.any { it.push == "Off" })
    }

    /**
     * The post offices from the service tab, on the map: zoomed in on Zwolle by double taps, the list holds the
     * offices of the area the map shows (Zwolle's; the country's middle, where the screen begins, has Amsterdam's),
     * and a tapped one opens the route to it. Native graphics: the screen's Compose vectors are drawn.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theServiceTabsMapListsTheOfficesOfTheAreaItShows() {
        onboarded()
        val home = launch<MainActivity>(FeatureModule.Home(app).get())
        home.bottomNavigation!!.selectedItemId = R.id.info_and_help
        home.tabShowing("Chat with us")
        home.tap("Post offices")
        home.tabShowing("Search a place or postal code to list its post offices.")

        home.tap("Map")
        // the map opens on the world (zoom 0 at 0° 0°; the stand-in's is a tile wide: 360° of longitude across, 540° of
        // latitude down); a double tap zooms in one level, keeping the place tapped under the finger
        val map = awaitMain { home.node("Google Map")?.boundsInWindow?.takeIf { it.height > 0 } }
        repeat(12) { home.doubleTap(map.left + map.width * (0.5f + 6.09f / 360), map.top + map.height * (0.5f - 52.52f / 540)) } // Zwolle
        home.tap("List")
        home.tabShowing("Postkantoor Zwolle")

        while (shadowOf(app).nextStartedActivity != null) Unit
        home.tap("Postkantoor Zwolle")
        assertEquals("geo", awaitMain { shadowOf(app).nextStartedActivity }.data?.scheme)
    }

    /** Native graphics: a push's fragment transition draws the screen (Compose vectors) into a bitmap. */
    @Test
    @Config(qualifiers = "w360dp-h1200dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aTapInATabOpensTheScreenItPresents() {
        onboarded()
        server.state.devices.values.forEach { it.shipments["3SABC1234567"] = StubState.Shipment("3SABC1234567", "1234AB", System.currentTimeMillis()) }
        val home = launch<MainActivity>(FeatureModule.Home(app).get())
        home.tabShowing("Send something")

        home.bottomNavigation!!.selectedItemId = R.id.track_trace
        home.tabShowing("3SABC1234567")
        home.tap("3SABC1234567")
        assertEquals(DynamicUIFragment::class.java, home.tabShowing("Stop following").javaClass)

        home.bottomNavigation!!.selectedItemId = R.id.send
        home.tabShowing("Parcel")
        home.tap("Parcel")
        assertEquals(DynamicUIFragment::class.java, home.tabShowing("Up to 2000 g").javaClass)
        // its form, refused without a weight (422, a NonBlocking alert), shows the alert
        home.tap("Calculate price")
        home.tabShowing("Enter a weight from 1 to 23000 grams.")
    }

    /**
     * The follow tab's Scan a barcode opens the scanner (the camera allowed before) with the action's hint, its close
     * button and its photo button, which opens the photo picker; Close returns to the tab. The scanner's answer to a
     * second scan, handed back as the device gives it (no camera frame arrives here), follows the shipment.
     */
    @Test
    @Config(qualifiers = "w360dp-h800dp")
    fun theFollowTabsScanOpensTheScannerAndItsBarcodeIsFollowed() {
        onboarded()
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val home = launch<MainActivity>(FeatureModule.Home(app).get())
        home.bottomNavigation!!.selectedItemId = R.id.track_trace
        home.tabShowing("Track a shipment")

        home.tap("Scan a barcode")
        val scan = awaitMain { shadowOf(home).nextStartedActivityForResult }
        val scanner = launch<Activity>(scan.intent)
        awaitMain { scanner.node("Point the camera at the barcode") }
        scanner.tap("Scan a photo")
        assertEquals(MediaStore.ACTION_PICK_IMAGES, awaitMain { shadowOf(scanner).nextStartedActivityForResult }.intent.action)
        scanner.tap("Close")
        assertTrue(scanner.isFinishing)
        shadowOf(home).receiveResult(scan.intent, shadowOf(scanner).resultCode, shadowOf(scanner).resultIntent)
        home.tabShowing("Track a shipment")

        home.tap("Scan a barcode")
        val found = Intent().putExtra("barcodeInputId", "barcode").putExtra("barcode", "3SXYZ9876543")
            .putExtra("postalCodeInputId", "postalCode").putExtra("postalCode", "9712CP").putExtra("SCAN_BARCODE_AUTO_SUBMIT", true)
        shadowOf(home).receiveResult(awaitMain { shadowOf(home).nextStartedActivityForResult }.intent, Activity.RESULT_OK, found)
        // The refreshed tab lists the followed shipment under Your shipments. (Its "Now following" message, shown as
        // a snackbar, came only once the test closed the activities when other test classes had run before this one.)
        awaitMain { texts(home.window.decorView).let { it.getOrNull(it.indexOf("Your shipments") + 1) }?.takeIf { it == "3SXYZ9876543" } }
        assertEquals("9712CP", server.state.devices.values.firstNotNullOf { it.shipments["3SXYZ9876543"] }.postalCode)
    }

    /** Types [typed] as a keyboard would into the text field, once a tap where it is drawn has focused it, until the field holds it. */
    private fun Activity.typeIn(typed: String) {
        fun field(node: SemanticsNode): SemanticsNode? = node.children.firstNotNullOfOrNull(::field)
            ?: node.takeIf { SemanticsProperties.EditableText in it.config && it.boundsInWindow.width > 0 }
        fun field() = composeRoots(window.decorView).firstNotNullOfOrNull { field(it.semanticsOwner.unmergedRootSemanticsNode) }
        tap(awaitMain { window.decorView.drawFrame(); field() }, "the text field")
        awaitMain { field()?.takeIf { it.config.getOrNull(SemanticsProperties.Focused) == true } }
        KeyCharacterMap.load(KeyCharacterMap.VIRTUAL_KEYBOARD).getEvents(typed.toCharArray()).forEach { window.decorView.dispatchKeyEvent(it) }
        awaitMain { field()?.takeIf { it.config.getOrNull(SemanticsProperties.EditableText)?.text == typed } }
    }

    /** The colour the window draws at the centre of the node that shows or is described by [text]. */
    private fun Activity.colourAt(text: String): Int {
        val drawn = Bitmap.createBitmap(window.decorView.width, window.decorView.height, Bitmap.Config.ARGB_8888)
        window.decorView.draw(Canvas(drawn))
        return checkNotNull(node(text)).boundsInWindow.center.let { drawn.getPixel(it.x.toInt(), it.y.toInt()) }
    }


    private fun Int.isNear(colour: Int) = listOf(16, 8, 0).all { abs((this shr it and 255) - (colour shr it and 255)) < 48 }

    private fun ByteArray.picture() = BitmapFactory.decodeByteArray(this, 0, size)

    private fun photo(colour: Int) =
        ByteArrayOutputStream().also { Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888).apply { eraseColor(colour) }.compress(Bitmap.CompressFormat.JPEG, 90, it) }.toByteArray()

    /** The photo picker hands back [file] as the photo chosen: a content uri that the media provider serves. */
    private fun Activity.pickPhoto(file: ByteArray) {
        val uri = Uri.parse("content://com.android.providers.media.documents/document/image%3A${file.size}")
        shadowOf(app.contentResolver).registerInputStreamSupplier(uri) { file.inputStream() }
        val picker = awaitMain { shadowOf(this).nextStartedActivityForResult }
        assertEquals(MediaStore.ACTION_PICK_IMAGES, picker.intent.action)
        shadowOf(this).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(uri))
    }

    /**
     * Home's Send tab, its Card tapped: the card editor. Frames run as the clock moves, so the shimmer of a photo on its
     * way does not hold up the main looper.
     */
    private fun cardEditor(): MainActivity {
        ShadowChoreographer.setPaused(true)
        onboarded()
        val home = launch<MainActivity>(FeatureModule.Home(app).get())
        home.bottomNavigation!!.selectedItemId = R.id.send
        home.tabShowing("Card")
        home.tap("Card")
        return home
    }

    /** Native graphics: the card's photo, frame and back are drawn and rendered as on a device. */
    @Test
    @Config(qualifiers = "w360dp-h1200dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theSendTabsCardTakesAPhotoInALayoutAndFrameAndATextOnItsBack() {
        val orange = Color.rgb(240, 128, 32)
        val blue = Color.rgb(30, 80, 200)
        val home = cardEditor()
        home.tabShowing("Layout")
        home.tap("One photo with a white border")
        // a frame can be chosen once its image has loaded
        awaitMain { home.node("Blue frame")?.let { home.tap(it, "Blue frame") }; home.node("Blue frame, selected") }
        home.tap("Photo: tap to choose one")
        home.pickPhoto(photo(orange))
        val card = awaitMain { server.cards.all.lastOrNull()?.takeIf { it.photos.isNotEmpty() } }
        awaitMain { home.colourAt("Photo: tap to choose one").takeIf { it.isNear(orange) } }
        home.tap("Next")

        home.tap("Tap to write your text")
        home.typeIn("Greetings from the dunes")
        home.tap("DONE")
        home.tabShowing("Colour")
        // the preview comes back in: frames drawn while its swatches load
        repeat(20) { home.window.decorView.drawFrame(); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) }
        home.tap("Blue")
        home.tap("Handwriting")
        home.tap("Make the card")

        val back = awaitMain { card.back }.picture()
        assertEquals(listOf("Greetings from the dunes", "blue", "script", "border", "blue"), listOf(card.text, card.color, card.font, card.layout, card.frame))
        // the front: the frame, the layout's white border, the photo
        val front = card.front!!.picture()
        assertEquals(listOf(true, true, true), listOf(front.getPixel(18, 300).isNear(blue), front.getPixel(48, 300).isNear(Color.WHITE), front.getPixel(450, 300).isNear(orange)))
        assertTrue("the back holds no blue text", (0 until back.width).any { x -> (0 until back.height).any { y -> back.getPixel(x, y).isNear(blue) } })

        // the made card's preview: its front, turned by its button to the typed back and again to the front
        val preview = launch<DynamicUIGalleryActivity>(awaitMain { generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.component?.className == DynamicUIGalleryActivity::class.java.name } })
        awaitMain { preview.node("The front of your card")?.takeIf { preview.colourAt("The front of your card").isNear(orange) } }
        preview.tap("Show the back")
        awaitMain { preview.node("The back of your card: Greetings from the dunes")?.takeIf { preview.node("The front of your card") == null } }
        preview.tap("Show the front")
        val shown = awaitMain { preview.node("The front of your card")?.takeIf { preview.node("The back of your card: Greetings from the dunes") == null } }.boundsInWindow
        // a tap below the card closes it
        val time = SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach { preview.window.decorView.dispatchTouchEvent(MotionEvent.obtain(time, time, it, shown.center.x, shown.bottom + 100, 0)) }
        awaitMain { preview.takeIf { it.isFinishing } }
    }

    /** A chosen file that is no photo: the stand-in refuses the upload, its alert shows and the card keeps nothing. */
    @Test
    @Config(qualifiers = "w360dp-h1200dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aChosenFileThatIsNoPhotoIsRefusedWithTheStandInsAlert() {
        val home = cardEditor()
        home.tabShowing("Layout")
        home.tap("Photo: tap to choose one")
        home.pickPhoto("%PDF-1.4 a letter".toByteArray())
        home.tabShowing("This file is no photo we can print. Choose a JPEG or PNG photo.")
        assertTrue(server.cards.all.last().photos.isEmpty())
    }

    /** A text too long for the card: the editor says so under the field, and the stand-in refuses to make the card, with its alert. */
    @Test
    @Config(qualifiers = "w360dp-h1200dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aTextTooLongForTheCardIsFlaggedAndTheCardIsNotMade() {
        val home = cardEditor()
        home.tap("Photo: tap to choose one")
        home.pickPhoto(photo(Color.YELLOW))
        awaitMain { home.colourAt("Photo: tap to choose one").takeIf { it.isNear(Color.YELLOW) } }
        home.tap("Next")

        home.tap("Tap to write your text")
        home.typeIn("Greetings from the dunes, where the wind blows all day long. ".repeat(20))
        home.tabShowing(StubCards.OVERFLOW)
        home.tap("DONE")
        home.tabShowing("Colour")
        home.tap("Make the card")
        home.tabShowing(StubCards.OVERFLOW)
        assertNull(server.cards.all.last().back)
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

    /**
     * A delivered shipment, opened from the follow tab, asks how its delivery went: a like is kept at the stand-in and
     * the question goes; a dislike offers the chat, which accepting opens on the shipment's feedback page.
     */
    @Test
    @Config(qualifiers = "w360dp-h1200dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aDeliveredShipmentAsksHowItWentAndADislikeOffersTheChat() {
        onboarded()
        val delivered = System.currentTimeMillis() - StubScreens.PHASES.size * StubScreens.PHASE_MS
        val shipments = listOf("3SLIKE00000001", "3SDISLIKE00001").associateWith { barcode ->
            server.state.devices.values.map { StubState.Shipment(barcode, "1234AB", delivered).also { sh -> it.shipments[barcode] = sh } }
        }
        val home = launch<MainActivity>(FeatureModule.Home(app).get())
        home.bottomNavigation!!.selectedItemId = R.id.track_trace
        home.tap("3SLIKE00000001")
        home.tabShowing("Are you happy with the delivery?")
        home.tap("Yes")
        awaitMain { shipments.getValue("3SLIKE00000001").firstOrNull { it.feedback == "Positive" } }
        awaitMain { home.node("Stop following")?.takeIf { home.node("Are you happy with the delivery?") == null } }

        home.tap(app.getString(nl.elridex.coreui.R.string.navigation_content_description)) // back to the follow tab
        home.tap("3SDISLIKE00001")
        home.tap("No")
        val chat = awaitMain { ShadowDialog.getLatestDialog()?.window?.decorView?.let(::composeRoots)?.firstNotNullOfOrNull { it.measureAndLayoutForTest(); find(it.semanticsOwner.unmergedRootSemanticsNode, "Chat with us") } }
        awaitMain { home.node("Stop following")?.takeIf { home.node("Are you happy with the delivery?") == null } } // refreshed under the offer
        while (shadowOf(app).nextStartedActivity != null) Unit
        chat.tap()
        assertEquals(DynamicUIModalActivity::class.java.name, awaitMain { shadowOf(app).nextStartedActivity }.component?.className)
        val page = app.provideAppComponent().chatbotSessionManager().activeSessionInstanceInfo?.uri
        assertEquals("${server.baseUrl}web/feedback-negative-3SDISLIKE00001", page?.substringBefore('?'))
        assertTrue(shipments.getValue("3SDISLIKE00001").any { it.feedback == "Negative" })
    }
}
