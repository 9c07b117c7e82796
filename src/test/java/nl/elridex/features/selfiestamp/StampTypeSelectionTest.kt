/*
 * Walks the personal-stamp screens in Robolectric against a StubServer: intro, type list, editor,
 * options, receiver form, order summary and bank choice. Robolectric starts nothing by itself, so
 * each screen is built from the intent its predecessor started, read back through the
 * predecessor's shadow. Results such as the picked photo and the filled form are delivered by hand
 * with receiveResult. The first test checks the type list, the editor's photo prompt and the
 * options discount on their own; the second drives a whole order and then inspects what the server
 * recorded.
 */
package nl.elridex.features.selfiestamp

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.squareup.picasso.PicassoProvider
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.time.Duration
import nl.elridex.app.TestElriDexApplication
import nl.elridex.features.awaitMain
import nl.elridex.features.selfiestamp.activities.customerInformation.StampCustomerInformationActivity
import nl.elridex.features.selfiestamp.activities.idealbankselection.BankOptionSelectionActivity
import nl.elridex.features.selfiestamp.activities.ordersummary.StampOrderSummaryActivity
import nl.elridex.features.selfiestamp.activities.stampeditactivity.StampEditActivity
import nl.elridex.features.selfiestamp.activities.stampintro.StampIntroActivity
import nl.elridex.features.selfiestamp.activities.stamptypeoptions.StampTypeOptionsActivity
import nl.elridex.services.utils.CurrencyUtils
import nl.elridex.features.selfiestamp.activities.stamptypeselection.StampTypeSelectionActivity
import nl.elridex.features.tap
import nl.elridex.features.typeIn
import nl.elridex.services.services.api.json.selfiestamp.models.FileName
import nl.elridex.services.services.api.json.selfiestamp.models.SelectedOrder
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

/** The personal stamp, from its intro (opened as the send options open it) to its order, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestElriDexApplication::class)
class StampTypeSelectionTest {
    /**
     * The test application, used as the context for intents, for private files and for the content
     * resolver that the photo is registered with.
     */
    private val app = ApplicationProvider.getApplicationContext<TestElriDexApplication>()
    /**
     * The server is started when the instance is built, once per test, and stopped after each
     * test.
     */
    private val server = StubServer().start()

    @After
    fun stopServer() = server.stop()

    @Test
    fun theTypesListTheStandInsStampsAndAChoiceOpensTheEditorAskingForAPhoto() {
        Robolectric.setupContentProvider(PicassoProvider::class.java) // the library's provider, which Android creates from the manifest
        val intro = Robolectric.buildActivity(StampIntroActivity::class.java, Intent(app, StampIntroActivity::class.java)).setup().get()
        intro.findViewById<View>(R.id.startButton).tap()
        val types = Robolectric.buildActivity(StampTypeSelectionActivity::class.java, shadowOf(intro).nextStartedActivity).setup().get()
        val list = types.findViewById<RecyclerView>(R.id.stamp_type_selection_recylerview)
        // Polls until the list's adapter has items. Each round advances the main looper 50 ms and
        // sleeps 20 ms so background loading can finish; once items are present, the remaining
        // rounds do nothing. After 200 empty rounds the loop ends quietly and the assertions below
        // fail.
        repeat(200) { if ((list.adapter?.itemCount ?: 0) == 0) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); Thread.sleep(20) } }
        // Every row needs a laid-out view holder; the !! throws for a position that is not on
        // screen.
        val rows = (0 until list.adapter!!.itemCount).map { list.findViewHolderForAdapterPosition(it)!!.itemView }

        assertEquals(listOf("Persoonlijke Nederland", "Persoonlijke Internationaal"), rows.map { it.findViewById<TextView>(R.id.stamp_title_text).text.toString() })
        // Taps the second row, whose product code is checked on the intent it starts.
        rows[1].tap()
        val edit = shadowOf(types).nextStartedActivity
        assertEquals(StampEditActivity::class.java.name, edit.component?.className)
        // The chosen type travels to the editor inside a serialized SelectedOrder keyed by that
        // class's name.
        assertEquals("PS-Internationaal", (edit.getSerializableExtra(SelectedOrder::class.java.name) as SelectedOrder).selectedStampType.unitOfMeasurement.productCode)
        val editor = Robolectric.buildActivity(StampEditActivity::class.java, edit).setup().get()
        // A fixed wait of 40 rounds, about two seconds of looper time, with no condition, while
        // the editor settles.
        repeat(40) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); Thread.sleep(20) }
        assertEquals(View.VISIBLE, editor.findViewById<View>(R.id.imagePicker).visibility) // no photo chosen yet: the editor asks for one

        // ten sheets: each sheet's printing costs 1.00 less than one sheet's, so 10.00 off in all
        val order = edit.getSerializableExtra(SelectedOrder::class.java.name) as SelectedOrder
        app.openFileOutput(FileName.positionedSelfieImage.fileName, Context.MODE_PRIVATE).use { // the photo as the editor places it
            Bitmap.createBitmap(48, 56, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 100, it)
        }
        // The options screen is opened directly with the editor's order copied at quantity 10,
        // skipping the editor's save.
        val options = Robolectric.buildActivity(StampTypeOptionsActivity::class.java, Intent(app, StampTypeOptionsActivity::class.java)
            .putExtra(SelectedOrder::class.java.name, order.copy(quantity = 10))).setup().get()
        // The expected text is built from the same string resource and currency formatter. 1000
        // stands for 10.00 (1.00 times ten sheets) and "10" is the sheet count, so the discount
        // line must match exactly.
        val discount = app.getString(R.string.selfiestamp_type_options_discount_text, CurrencyUtils().formatCurrency(options, 1000, false, false), "10")
        assertEquals(discount, options.findViewById<TextView>(R.id.discountText).text.toString())
    }

    /**
     * The screen [from] starts next, created as the system would create it: the started intent that names [type]
     * (an earlier start, such as the editor's image chooser, can still stand in the list while a save runs).
     */
    private fun <T : Activity> next(from: Activity, type: Class<T>): Pair<T, Intent> =
        awaitMain { generateSequence { shadowOf(from).nextStartedActivity }.firstOrNull { it.component?.className == type.name } }
            .let { Robolectric.buildActivity(type, it).setup().get() to it }

    /**
     * In this test each next call both finds and builds the started screen, so the steps must run
     * in this order, and each step must start the screen that the following next call waits for.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the editor crops the photo by drawing itself
    fun aPhotoStampIsPickedSavedGivenAQuantityAndAReceiverAndOrderedAtTheStandIn() {
        Robolectric.setupContentProvider(PicassoProvider::class.java) // the library's provider, which Android creates from the manifest
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA) // the user allowed the camera before
        // A content URI that the resolver serves from memory; the editor receives it as the
        // chooser's result.
        val photo = Uri.parse("content://photos/selfie.jpg")
        // A 600 by 800 JPEG at quality 90 gives the editor a real image to decode and crop.
        val jpeg = ByteArrayOutputStream().also { Bitmap.createBitmap(600, 800, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        // Registering the bytes makes opening the URI yield them instead of failing.
        shadowOf(app.contentResolver).registerInputStream(photo, ByteArrayInputStream(jpeg.toByteArray()))
        val intro = Robolectric.buildActivity(StampIntroActivity::class.java, Intent(app, StampIntroActivity::class.java)).setup().get()
        intro.findViewById<View>(R.id.startButton).tap()
        // Only the activity is destructured; its intent is not needed here.
        val (types) = next(intro, StampTypeSelectionActivity::class.java)
        // Taps the first type, so the order checked at the end carries the domestic product code.
        awaitMain { types.findViewById<RecyclerView>(R.id.stamp_type_selection_recylerview).findViewHolderForAdapterPosition(0) }.itemView.tap()
        val (editor) = next(types, StampEditActivity::class.java)

        editor.findViewById<View>(R.id.imagePicker).tap()
        val chooser = shadowOf(editor).nextStartedActivityForResult // the image chooser hands back the photo picked
        // Delivers RESULT_OK with the photo URI as data, in answer to the recorded start.
        shadowOf(editor).receiveResult(chooser.intent, Activity.RESULT_OK, Intent().setData(photo))
        // Waits until the editor view is shown, so the photo has loaded before saving.
        awaitMain { editor.findViewById<View>(R.id.stampEditor).takeIf { it.isShown } }
        // Saving opens the options screen, which next finds below.
        editor.findViewById<View>(R.id.action_save).tap()
        val (options) = next(editor, StampTypeOptionsActivity::class.java)
        options.findViewById<View>(R.id.quantity_controls_collapsed_quantity).tap() // opens the quantity control
        // One plus tap takes the quantity to 2, the value checked on the recorded order.
        options.findViewById<View>(R.id.plus_image_button).tap()
        options.findViewById<View>(R.id.receiver_address).tap()
        // The form's intent is kept as well, because its result must be handed back to the options
        // screen with that same intent.
        val (form, formIntent) = next(options, StampCustomerInformationActivity::class.java)
        form.findViewById<View>(R.id.postalCodeField).typeIn("3511AB")
        form.findViewById<View>(R.id.address_number_field).typeIn("12")
        // Waits for the address lookup to show the house number before the rest of the form is
        // filled and saved.
        awaitMain { form.findViewById<TextView>(R.id.address_text_view).text.takeIf { "12" in it } }
        listOf(R.id.email to "anna@example.nl", R.id.firstName to "Anna", R.id.lastName to "Visser").forEach { (field, text) -> form.findViewById<View>(field).typeIn(text) }
        form.findViewById<View>(R.id.action_save).tap()
        // Robolectric does not pass a finished activity's result to the activity that started it,
        // so the form's result code and intent are delivered to the options screen explicitly.
        shadowOf(options).receiveResult(formIntent, shadowOf(form).resultCode, shadowOf(form).resultIntent)
        options.findViewById<View>(R.id.next_button).tap()
        val (summary) = next(options, StampOrderSummaryActivity::class.java)
        // The order button needs the policies switch turned on first.
        summary.findViewById<View>(R.id.accept_policies_switch).tap()
        summary.findViewById<View>(R.id.orderButton).tap()
        val (banks) = next(summary, BankOptionSelectionActivity::class.java)
        // Taps the first bank once the list has laid out a row.
        awaitMain { banks.findViewById<RecyclerView>(R.id.bank_option_selection_recylerview).findViewHolderForAdapterPosition(0) }.itemView.tap()

        // the bank's checkout page opens for the order the stand-in took, with the photo, the quantity and the receiver
        val checkout = awaitMain { shadowOf(banks).nextStartedActivity?.data?.toString() }
        // The order id is whatever follows "checkout-" in the started URI; the !! fails the test
        // if the server recorded no such order.
        val order = server.mobile.externalOrder(checkout.substringAfter("checkout-"))!!
        // Reads each field by its dotted key and compares them all in one list: the first type's
        // product code, quantity 2, and the receiver's names and postal code.
        assertEquals(listOf("PS-Nederland", "2", "Anna", "Visser", "3511AB"), listOf("productCode", "quantity", "contactDetails.firstName", "contactDetails.lastName", "contactDetails.postalCode").map { order[it] })
        // The uploaded source and edited images must both be byte arrays longer than two bytes, so
        // an empty upload fails.
        assertTrue(listOf("sourceImage", "editedImage").all { (order[it] as ByteArray).size > 2 })
    }
}
