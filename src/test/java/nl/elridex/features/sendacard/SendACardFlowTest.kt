package nl.elridex.features.sendacard

import android.content.ClipData
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import android.widget.Button
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.squareup.picasso.PicassoProvider
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.time.Duration
import nl.elridex.app.TestElriDexApplication
import nl.elridex.features.sendacard.form.receiver.SendACardReceiverFormFragment
import nl.elridex.features.sendacard.paymentoverview.SendACardPaymentOverviewFragment
import nl.elridex.services.services.api.json.send.SendAddress
import nl.elridex.features.sendacard.paymentoverview.SendACardViewType
import nl.elridex.stubserver.StubServer
import nl.tpp.mobile.android.features.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The send-a-card flow as the program opens it (its host by class name), against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestElriDexApplication::class)
class SendACardFlowTest {
    private val app = ApplicationProvider.getApplicationContext<TestElriDexApplication>()
    private val server = StubServer().start()

    @After
    fun stopServer() = server.stop()

    private fun <T> await(what: String, done: () -> T?): T {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            runCatching(done).getOrNull()?.let { return it }
            Thread.sleep(20)
        }
        error("timed out waiting for $what")
    }

    @Test
    fun aCardWithATextAndTwoReceiversReachesThePaymentOverviewWithBoth() {
        // A photo shared with the app: the intro stores the launching intent's image as the card's front.
        val photo = Uri.parse("content://photos/front.jpg")
        val jpeg = ByteArrayOutputStream().also { Bitmap.createBitmap(800, 600, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        shadowOf(app.contentResolver).registerInputStream(photo, ByteArrayInputStream(jpeg.toByteArray()))
        val intent = Intent().setClassName(app, "nl.elridex.features.sendacard.SendACardNavHostActivity")
            .apply { clipData = ClipData.newRawUri("front", photo) }
        Robolectric.setupContentProvider(PicassoProvider::class.java) // the library's provider, which Android creates from the manifest
        val activity = Robolectric.buildActivity(SendACardNavHostActivity::class.java, intent).setup().get()
        val nav = activity.findNavController(R.id.send_a_card_host_fragment)
        fun screen(): Fragment = activity.supportFragmentManager.findFragmentById(R.id.send_a_card_host_fragment)!!.childFragmentManager.fragments.last()
        fun reach(destination: Int) = await("destination $destination") { (nav.currentDestination?.id == destination && screen().view != null).takeIf { it } }

        await("the catalogue's price") { activity.findViewById<Button>(R.id.send_a_card_intro_next_button)?.takeIf { it.hasOnClickListeners() } }.performClick()
        reach(R.id.sendACardChooseTypeFragment)
        await("the card types") { activity.findViewById<RecyclerView>(R.id.send_a_card_choose_type_recyclerview).getChildAt(0) }.performClick()
        reach(R.id.sendACardEditFrontFragment)
        await("the front photo") { (activity.findViewById<android.view.View>(R.id.send_a_card_edit_front_editor).visibility == android.view.View.VISIBLE).takeIf { it } }
        shadowOf(activity).clickMenuItem(R.id.send_a_card_next)
        reach(R.id.sendACardEditContentFragment)
        activity.findViewById<EditText>(R.id.send_a_card_edit_content_message).setText("Fijne verjaardag!")
        activity.findViewById<Button>(R.id.send_a_card_edit_content_next_button).performClick()
        reach(R.id.sendACardEditContentStyleFragment)
        shadowOf(activity).clickMenuItem(R.id.send_a_card_next)
        reach(R.id.sendACardPaymentOverviewFragment)

        val overview = screen() as SendACardPaymentOverviewFragment
        val list = activity.findViewById<RecyclerView>(R.id.send_a_card_payment_overview)
        list.scrollToPosition(overview.adapter.items.indexOfFirst { it is SendACardViewType.AddReceiver })
        await("the add-receiver row") { list.findViewById<Button>(R.id.send_a_card_overview_add_receiver_button) }.performClick()
        // each receiver row opens the receiver form; its address form confirms a receiver through its callback
        listOf("Anna", "Bram").forEach { name ->
            reach(R.id.sendACardPaymentOverviewFragment)
            val rows = activity.findViewById<RecyclerView>(R.id.send_a_card_payment_overview)
            rows.scrollToPosition((screen() as SendACardPaymentOverviewFragment).adapter.items.indexOfLast { it is SendACardViewType.ContactViewReceiver })
            await("the receiver rows") { rows.findViewById<android.view.View>(R.id.send_a_card_receiver_contact_view) }
            val receiverRows = (0 until rows.childCount).mapNotNull { rows.getChildAt(it).findViewById<android.view.View>(R.id.send_a_card_receiver_contact_view) }
            receiverRows.last().performClick()
            reach(R.id.sendACardReceiverFormFragment)
            val confirm = await("the address form") { (screen() as SendACardReceiverFormFragment).viewPagerAdapter.currentFragment?.callback }
            confirm(SendAddress(firstName = name, lastName = "Jansen", postalCode = "1234AB", houseNumber = "1", street = "Dorpsstraat", town = "Utrecht", country = "NL"))
        }
        reach(R.id.sendACardPaymentOverviewFragment)
        val model = (screen() as SendACardPaymentOverviewFragment).viewModel.orderModel.value
        assertEquals("Fijne verjaardag!", model?.message)
        assertEquals(listOf("Anna", "Bram"), model?.receivers?.map { it.customerInformation.firstName })
    }
}
