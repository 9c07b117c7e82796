/*
 * Drives the send-a-card flow end to end under Robolectric with native graphics, from a photo or
 * an empty start through the editor, text, overview, address forms and bank choice, against a
 * StubServer started per test and stopped after each. The await and tap helpers make every step
 * wait for the main looper and the server, then press views the way a finger would. The first test
 * then reads back the order the server received and checks its front, back and receivers.
 * DeviceFileObserver is a shadow used only by the second test, so that the editor's file watch
 * fires once a picked photo is written.
 */
package nl.elridex.features.sendacard

import android.Manifest
import android.app.Activity
import android.app.ActivityManager
import android.content.ClipData
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.net.Uri
import android.os.FileObserver
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.squareup.picasso.PicassoProvider
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.nio.file.FileSystems
import java.nio.file.StandardWatchEventKinds
import java.nio.file.WatchService
import java.time.Duration
import java.util.concurrent.TimeUnit
import kotlin.concurrent.thread
import nl.elridex.app.RequestStatus
import nl.elridex.app.TestElriDexApplication
import nl.elridex.features.centreOnScreen
import nl.elridex.features.send.SendAddressFragment
import nl.elridex.features.view.cropimage.CropImageEditor
import nl.elridex.features.sendacard.form.receiver.SendACardReceiverFormFragment
import nl.elridex.features.sendacard.paymentoverview.SendACardPaymentOverviewFragment
import nl.elridex.features.sendacard.paymentoverview.SendACardViewType
import nl.elridex.services.services.api.json.send.SendAddress
import nl.elridex.stubserver.StubServer
import nl.tpp.mobile.android.features.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject

/** The send-a-card flow as the program opens it (its host by class name), against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestElriDexApplication::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // real pixels: the ordered front is read back
class SendACardFlowTest {
    /**
     * Taken once per test instance, so both the content resolver registrations and the granted
     * permissions apply to the application every activity here runs in.
     */
    private val app = ApplicationProvider.getApplicationContext<TestElriDexApplication>()
    /**
     * Started when the test instance is built, before any activity exists, so the first request of
     * each screen finds it listening.
     */
    private val server = StubServer().start()

    @After
    fun stopServer() = server.stop()

    /**
     * Polls [done] until it returns non-null, giving queued main-thread work and posted delays 50
     * ms of looper time plus 20 ms of real time for background threads each round.
     */
    private fun <T> await(what: String, done: () -> T?): T {
        // 900 rounds give about 45 s of looper time and 18 s of real sleep before the error below.
        repeat(900) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            // An exception thrown by [done] counts as not yet, so lookups of views that do not
            // exist yet can use !! or casts freely.
            runCatching(done).getOrNull()?.let { return it }
            Thread.sleep(20)
        }
        error("timed out waiting for $what")
    }

    /** A tap where the user's finger lands, on the view [find] gives once it is shown and laid out with a size inside the window. */
    private fun tap(what: String, find: () -> View?) {
        // Pairs the view with its position in the window and accepts it only when shown with a
        // non-zero size, so a view still laid out as zero by zero is waited for rather than
        // tapped.
        val (view, at) = await(what) { find()?.let { it to IntArray(2).also(it::getLocationInWindow) }?.takeIf { (v, _) -> v.isShown && v.width > 0 && v.height > 0 } }
        // The centre of the view in window coordinates; a view at (100, 200) sized 80 by 40 gives
        // (140, 220).
        val (x, y) = at[0] + view.width / 2f to at[1] + view.height / 2f
        // A point outside the root could never reach the view through hit-testing, so it fails
        // here with the view's name instead of as a silent missed tap.
        check(x < view.rootView.width && y < view.rootView.height) { "$what lies outside the window" }
        val time = SystemClock.uptimeMillis()
        // Sent through the root rather than to the view itself, so parents can intercept and
        // hit-testing picks the target, as with a real touch; down and up share one time.
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach { view.rootView.dispatchTouchEvent(MotionEvent.obtain(time, time, it, x, y, 0)) }
    }

    @Test
    fun aCardWithATextIsOrderedAtTheStandInAfterTheBankChoice() {
        // A photo shared with the app: the intro stores the launching intent's image as the card's front.
        val photo = Uri.parse("content://photos/front.jpg")
        val colour = Color.rgb(30, 140, 200)
        // A solid 800 by 600 image in [colour], compressed as JPEG at quality 90, so the later
        // pixel checks can find the same colour within JPEG's small drift.
        val jpeg = ByteArrayOutputStream().also { Bitmap.createBitmap(800, 600, Bitmap.Config.ARGB_8888).apply { eraseColor(colour) }.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        // Only this URI resolves to the bytes; the intro reads the photo through the content
        // resolver.
        shadowOf(app.contentResolver).registerInputStream(photo, ByteArrayInputStream(jpeg.toByteArray()))
        // The host is named by class name in a string, as the program opens it.
        val intent = Intent().setClassName(app, "nl.elridex.features.sendacard.SendACardNavHostActivity")
            .apply { clipData = ClipData.newRawUri("front", photo) }
        // a phone's memory class (Robolectric's is 16 MB): Picasso's memory cache then holds the print-size frame the editor
        // loaded, from which the front is made (the front's own load of it hands Picasso a target it holds weakly)
        shadowOf(app.getSystemService(ActivityManager::class.java)).setMemoryClass(256)
        // Picasso takes its context from this provider, so it must exist before any screen loads
        // an image.
        Robolectric.setupContentProvider(PicassoProvider::class.java) // the library's provider, which Android creates from the manifest
        val activity = Robolectric.buildActivity(SendACardNavHostActivity::class.java, intent).setup().get()
        val nav = activity.findNavController(R.id.send_a_card_host_fragment)
        // The current screen is the last fragment the nav host's child manager holds.
        fun screen(): Fragment = activity.supportFragmentManager.findFragmentById(R.id.send_a_card_host_fragment)!!.childFragmentManager.fragments.last()
        // Waits for both the destination and its view, since the destination changes before the
        // fragment's view is created.
        fun reach(destination: Int) = await("destination $destination") { (nav.currentDestination?.id == destination && screen().view != null).takeIf { it } }
        fun next() = tap("the next item") { activity.findViewById(R.id.send_a_card_next) }

        // Waits for a click listener as well as the button, because tapping before the intro
        // attaches its listener would do nothing.
        tap("the catalogue's price") { activity.findViewById<Button>(R.id.send_a_card_intro_next_button)?.takeIf { it.hasOnClickListeners() } }
        reach(R.id.sendACardChooseTypeFragment)
        tap("the card types") { activity.findViewById<RecyclerView>(R.id.send_a_card_choose_type_recyclerview).getChildAt(0) }
        reach(R.id.sendACardEditFrontFragment)
        await("the front photo") { (activity.findViewById<View>(R.id.send_a_card_edit_front_editor).visibility == View.VISIBLE).takeIf { it } }
        // the frame around it, drawn as the screen draws it (the editor lays out the frame's window when it draws)
        val editor = activity.findViewById<CropImageEditor>(R.id.send_a_card_edit_front_editor)
        // Drawing onto a throwaway bitmap makes the editor lay out its frame, and the stamp
        // rectangle stays empty until then; retried until it is not.
        await("the frame") { editor.draw(Canvas(Bitmap.createBitmap(editor.width, editor.height, Bitmap.Config.ARGB_8888))); editor.getStampRect().takeIf { !it.isEmpty } }
        next()
        reach(R.id.sendACardEditContentFragment)
        activity.findViewById<EditText>(R.id.send_a_card_edit_content_message).setText("Fijne verjaardag!")
        tap("the text's next button") { activity.findViewById(R.id.send_a_card_edit_content_next_button) }
        reach(R.id.sendACardEditContentStyleFragment)
        // the style screen shows the text rendered as the card's back
        await("the text preview") { activity.findViewById<ImageView>(R.id.send_a_card_edit_content_style_preview).drawable?.takeIf { it.intrinsicWidth > 0 } }
        // The preview is moved into view so the next tap and the later drawing see it with a size.
        activity.findViewById<View>(R.id.send_a_card_edit_content_style_preview).centreOnScreen() // shown with a size, inside the window
        next()
        reach(R.id.sendACardPaymentOverviewFragment)

        fun list() = activity.findViewById<RecyclerView>(R.id.send_a_card_payment_overview)
        // Only attached children are searched, so a row scrolled out of the list is missing until
        // scrollTo brings it back.
        fun rows(id: Int) = list().let { l -> (0 until l.childCount).mapNotNull { l.getChildAt(it).findViewById<View>(id) } }
        fun row(id: Int, last: Boolean = false) = tap("row $id") { rows(id).let { if (last) it.lastOrNull() else it.firstOrNull() } }
        val overview = screen() as SendACardPaymentOverviewFragment
        // Scrolls to the last adapter item the predicate matches, which for receivers is the
        // newest one.
        fun scrollTo(match: (SendACardViewType) -> Boolean) = list().scrollToPosition(overview.adapter.items.indexOfLast(match))
        // A view's bounds in window coordinates, comparable between views in different parents.
        fun windowRect(view: View) = IntArray(2).also(view::getLocationInWindow).let { Rect(it[0], it[1], it[0] + view.width, it[1] + view.height) }
        // The card's front lies whole in the window above the sender, sized by the card's ratio (not the bitmap's height), and shows the photo.
        val cardFront = await("the card's front") { list().findViewById<CardPreviewImage>(R.id.send_a_card_order_preview_image)?.image?.takeIf { it.drawable != null && it.isShown && it.height > 0 } }
        val sender = await("the sender row") { rows(R.id.send_a_card_sender_contact_view).singleOrNull() }
        // The whole window drawn into a bitmap, read for the front's colour and saved as an image
        // for inspection.
        val screenshot = Bitmap.createBitmap(cardFront.rootView.width, cardFront.rootView.height, Bitmap.Config.ARGB_8888).also { cardFront.rootView.draw(Canvas(it)) }
        File("target/send-a-card-overview.png").outputStream().use { screenshot.compress(Bitmap.CompressFormat.PNG, 100, it) }
        // The overview's first item is the card, whose catalogue entry gives the front's
        // dimensions.
        val dimensions = (overview.adapter.items.first() as SendACardViewType.Card).catalogueItem.frontsideDimensions
        val frontRect = windowRect(cardFront)
        // The front must start inside the window and end above the sender row and within the
        // screenshot, so it is shown whole.
        assertTrue("card front at $frontRect", frontRect.top >= 0 && frontRect.bottom <= windowRect(sender).top && frontRect.bottom <= screenshot.height)
        // The height follows the card's ratio within one pixel; a 600 wide view for a 1500 by 1000
        // front must be 400 high.
        assertEquals(cardFront.width * dimensions.heightInPixels / dimensions.widthInPixels.toFloat(), cardFront.height.toFloat(), 1f)
        // Being shorter than the drawable's own height shows the view was sized by the ratio, not
        // by the bitmap.
        assertTrue(cardFront.height < cardFront.drawable.intrinsicHeight)
        // Each RGB channel within 16 of the other, a tolerance for JPEG and scaling drift.
        fun near(a: Int, b: Int) = listOf(Color::red, Color::green, Color::blue).all { Math.abs(it(a) - it(b)) < 16 }
        assertTrue(near(screenshot.getPixel(frontRect.centerX(), frontRect.centerY()), colour))
        // The delivery date row's title says what the date is, for the one receiver.
        fun deliveryDateTitle(): String {
            // The delivery date row may lie off screen, and rows finds only attached children.
            scrollTo { it is SendACardViewType.DeliveryDate }
            // Requires a single shown title, so a duplicate row fails by timing out.
            return await("the delivery date title") { rows(R.id.send_a_card_selected_delivery_date_title).singleOrNull()?.takeIf { it.isShown }?.let { (it as TextView).text.toString() } }
        }
        // With one receiver the title is singular; with two below it is plural.
        assertEquals("Delivery date of your card", deliveryDateTitle())
        // The address forms are confirmed through their callback, with the address a user would type.
        fun address(name: String) = SendAddress(firstName = name, lastName = "Jansen", email = "$name@example.nl", postalCode = "1234AB", houseNumber = "1", street = "Dorpsstraat", town = "Utrecht", country = "NL")
        scrollTo { it is SendACardViewType.ContactViewReceiver }
        row(R.id.send_a_card_receiver_contact_view)
        reach(R.id.sendACardReceiverFormFragment)
        // Awaits the address form's callback once the pager's current page has one, then calls it
        // at once, as confirming the form would.
        await("the address form") { (screen() as SendACardReceiverFormFragment).viewPagerAdapter.currentFragment?.callback }(address("Anna"))
        reach(R.id.sendACardPaymentOverviewFragment)
        scrollTo { it is SendACardViewType.ContactViewSender }
        row(R.id.send_a_card_sender_contact_view)
        reach(R.id.sendACardSenderFormFragment)
        // The status object held before the sender form opens, so a later refresh shows up as a
        // different object.
        val refreshed = overview.viewModel.loadingStatus.value
        // The sender form holds exactly one child fragment; single fails if there are more.
        await("the sender form") { (screen().childFragmentManager.fragments.single() as SendAddressFragment).callback }(address("Sanne"))
        reach(R.id.sendACardPaymentOverviewFragment)
        // A second receiver, added once the overview's refresh of the order has ended (it saves the order it read).
        await("the overview's refresh") { overview.viewModel.loadingStatus.value.takeIf { it !== refreshed && it !is RequestStatus.Loading } }
        scrollTo { it is SendACardViewType.AddReceiver }
        row(R.id.send_a_card_overview_add_receiver_button)
        scrollTo { it is SendACardViewType.ContactViewReceiver }
        // Both receiver rows must be attached before the last one, the new receiver, is tapped.
        await("the second receiver row") { rows(R.id.send_a_card_receiver_contact_view).takeIf { it.size == 2 } }
        row(R.id.send_a_card_receiver_contact_view, last = true)
        reach(R.id.sendACardReceiverFormFragment)
        await("the address form") { (screen() as SendACardReceiverFormFragment).viewPagerAdapter.currentFragment?.callback }(address("Bram"))
        reach(R.id.sendACardPaymentOverviewFragment)
        assertEquals("Delivery date of your cards", deliveryDateTitle())
        scrollTo { it is SendACardViewType.Summary }
        // The policies row in the summary must be tapped before the next button becomes enabled.
        row(R.id.send_a_card_payment_overview_policies)
        // Tapping a disabled button would do nothing, so the test waits until it is enabled.
        tap("the enabled next button") { list().findViewById<View>(R.id.send_a_card_payment_overview_next_button)?.takeIf { it.isEnabled } }
        reach(R.id.sendACardChooseBankFragment)
        val banks = activity.findViewById<RecyclerView>(R.id.send_a_card_choose_bank_list)
        // The first bank in the list is chosen; the checkout then starts as a new activity.
        tap("the banks") { banks.getChildAt(0) }

        // the bank's checkout page opens for the order the stand-in took, which keeps the card's parts
        val checkout = await("the checkout page") { shadowOf(activity).nextStartedActivity?.data?.toString() }
        // The text after "checkout-" is the order's id at the server; !! fails the test when the
        // server holds no such order.
        val order = server.mobile.externalOrder(checkout.substringAfter("checkout-"))!!
        // Each image is stored as a byte array under its form field name.
        val (front, back) = listOf("frontImage", "backsideImage").map { order[it] as ByteArray }
        // Every JPEG starts with the bytes FF D8, so both parts are checked to be JPEGs without
        // decoding.
        assertTrue(listOf(front, back).all { it.size > 2 && it[0] == 0xFF.toByte() && it[1] == 0xD8.toByte() }) // two JPEGs
        assertEquals(1748, BitmapFactory.decodeByteArray(back, 0, back.size).width) // the text image, the card back's width
        // the front is the photo inside its frame: the photo's colour at the centre, the frame's at the corner
        val card = BitmapFactory.decodeByteArray(front, 0, front.size)
        // The centre must match the photo's colour and the pixel at (4, 4) must not, showing a
        // frame drawn around the photo.
        assertEquals(listOf(true, false), listOf(card.getPixel(card.width / 2, card.height / 2), card.getPixel(4, 4)).map { near(it, colour) })
        // The receivers come back in the order they were added.
        assertEquals(listOf("Anna", "Bram"), (0..1).map { order["receivers[$it].recipientFirstName"] })
    }

    /**
     * A device's file observer, for the one the editor reloads its photo by: Robolectric's reports a file's writes but
     * never its CLOSE_WRITE (Java's watch service knows no close); this tells CLOSE_WRITE once writes to the file stop.
     */
    @Implements(FileObserver::class)
    class DeviceFileObserver {
        /**
         * The observer being shadowed, to which the watch thread delivers its event.
         */
        @RealObject lateinit var real: FileObserver
        /**
         * The one file watched, made absolute so its parent directory is known.
         */
        private lateinit var file: File
        /**
         * Kept so stopWatching can close it, which ends the watch thread.
         */
        private var service: WatchService? = null

        @Implementation
        protected fun __constructor__(files: List<File>, mask: Int) { file = files.single().absoluteFile }

        @Implementation
        protected fun startWatching() {
            val watch = FileSystems.getDefault().newWatchService().also { service = it }
            // Java's watch service registers directories, so the parent is watched and events are
            // filtered by the file's name.
            file.parentFile.toPath().register(watch, StandardWatchEventKinds.ENTRY_MODIFY)
            // A daemon thread does not keep the JVM alive after the tests end.
            thread(isDaemon = true) {
                // Closing the service makes the blocked take or poll throw, which ends the loop
                // quietly here.
                runCatching {
                    while (true) {
                        // Blocks until the first event of a burst.
                        var key = watch.take()
                        var written = false
                        // Keeps draining while events arrive within 100 ms of each other and notes
                        // whether any named this file; writes at 0, 50 and 120 ms form one burst
                        // that ends about 220 ms in.
                        while (key != null) { written = key.pollEvents().any { it.context().toString() == file.name } || written; key.reset(); key = watch.poll(100, TimeUnit.MILLISECONDS) }
                        // One CLOSE_WRITE per burst that touched the file, delivered on the watch
                        // thread; bursts touching other files only send nothing.
                        if (written) real.onEvent(FileObserver.CLOSE_WRITE, file.name)
                    }
                }
            }
        }

        @Implementation
        protected fun stopWatching() { service?.close() }
    }

    @Test
    @Config(shadows = [DeviceFileObserver::class])
    fun aCardStartedWithoutAPhotoTakesTheOneThePickerHandsBack() {
        val photo = Uri.parse("content://photos/picked.jpg")
        // An unpainted 800 by 600 image; only its arrival in the editor is checked, not its
        // colour.
        val jpeg = ByteArrayOutputStream().also { Bitmap.createBitmap(800, 600, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        shadowOf(app.contentResolver).registerInputStream(photo, ByteArrayInputStream(jpeg.toByteArray()))
        // With the camera already allowed, the add-image button needs no permission prompt.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA) // the user allowed the camera before
        Robolectric.setupContentProvider(PicassoProvider::class.java) // the library's provider, which Android creates from the manifest
        // Started without clip data, so the front editor has no photo and shows its add-image
        // button.
        val activity = Robolectric.buildActivity(SendACardNavHostActivity::class.java, Intent().setClassName(app, "nl.elridex.features.sendacard.SendACardNavHostActivity")).setup().get()
        tap("the catalogue's price") { activity.findViewById<Button>(R.id.send_a_card_intro_next_button)?.takeIf { it.hasOnClickListeners() } }
        tap("the card types") { activity.findViewById<RecyclerView>(R.id.send_a_card_choose_type_recyclerview).getChildAt(0) }

        tap("the add-image button") { activity.findViewById(R.id.send_a_card_edit_front_add_image_button) }
        // Waits for the chooser the button starts for a result, whose intent is needed to answer
        // it.
        val chooser = await("the image chooser") { shadowOf(activity).nextStartedActivityForResult } // it hands back the photo picked
        // Answers as the picker would, with RESULT_OK and the photo's URI as data.
        shadowOf(activity).receiveResult(chooser.intent, Activity.RESULT_OK, Intent().setData(photo))
        // The editor being shown with a width shows the picked photo reached it, which relies on
        // the file observer shadow of this test.
        await("the photo in the editor") { activity.findViewById<View>(R.id.send_a_card_edit_front_editor).takeIf { it.isShown && it.width > 0 } }
    }
}
