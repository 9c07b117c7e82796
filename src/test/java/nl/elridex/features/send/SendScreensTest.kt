/*
 * Drives the send, stamp-code and payment screens under Robolectric against a StubServer, and
 * checks what reaches the basket, the server and the started intents. Each test builds its
 * activity with Robolectric and then polls with awaitMain, which advances the main looper in small
 * steps until a condition yields a value, because screens load their data asynchronously.
 * enterAddress and tapRow build on awaitMain to fill the address form and tap list rows.
 * placeOrder posts an order straight to the server to get an order id. Server state, such as which
 * orders count as paid, is set through server.state before a screen reads it.
 */
package nl.elridex.features.send

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import androidx.appcompat.app.AlertDialog
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import kotlinx.coroutines.runBlocking
import nl.elridex.app.RequestStatus
import nl.elridex.app.TestElriDexApplication
import nl.elridex.app.navigation.FeatureModule
import nl.elridex.features.map.ui.PostOfficeMapActivity
import nl.elridex.features.order.shoppingbasket.ShoppingBasketActivity
import nl.elridex.features.payment.HandlePaymentResultActivity
import nl.elridex.features.payment.Payment
import nl.elridex.features.payment.PaymentActivity
import nl.elridex.features.payment.PurchaseFlow
import nl.elridex.features.signInAtStub
import nl.elridex.features.stampcode.StampCodeActivity
import nl.elridex.features.stampcode.selection.ItemType
import nl.elridex.features.stampcode.selection.StampCodeSelectionActivity
import nl.elridex.features.tap
import nl.elridex.features.typeIn
import nl.elridex.services.services.api.json.payment.PaymentInstruction
import nl.elridex.services.services.api.json.payment.PaymentProvider
import nl.elridex.services.services.api.json.payment.PaymentProviderIssuer
import nl.elridex.services.services.api.json.v4.Address
import nl.elridex.stubserver.StubServer
import nl.tpp.mobile.android.features.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/** The send screens as the program opens them, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestElriDexApplication::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // real text metrics: under the legacy graphics the typed-in parcel test's confirm button never showed (cause not found)
class SendScreensTest {
    /**
     * The application context, cast to TestElriDexApplication; it builds intents, resolves strings
     * and reaches the app component's API services.
     */
    private val app = ApplicationProvider.getApplicationContext<TestElriDexApplication>()
    /**
     * Started when the test instance is constructed, and JUnit 4 makes a new instance for each
     * test method, so each test gets its own server; stopServer shuts it down after each test.
     */
    private val server = StubServer().start()

    @After
    fun stopServer() = server.stop()

    /**
     * Polls up to 200 times. Each round runs the main-looper tasks due within 50 ms of virtual
     * time, returns done's first non-null result, and otherwise sleeps 25 ms of real time so
     * background work can progress. The worst case is about 200 × 25 ms = 5 s of real sleep before
     * an IllegalStateException "timed out". done must return null to keep waiting, which is why
     * callers use takeIf or safe casts.
     */
    private fun <T> awaitMain(done: () -> T?): T {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            // repeat and let are inline, so this return leaves awaitMain itself with the value.
            done()?.let { return it }
            Thread.sleep(25)
        }
        error("timed out")
    }

    /**
     * Waits until the RecyclerView has a view holder for the position, then taps its row. Rows
     * that are not laid out never get a holder, so callers scroll first for far positions.
     */
    private fun RecyclerView.tapRow(position: Int) = awaitMain { findViewHolderForAdapterPosition(position) }.itemView.tap()

    /** Types an address into the form the contact view opens and confirms it with the bar's OK. */
    private fun SendParcelActivity.enterAddress(contact: Int, postalCode: String, number: String, vararg names: Pair<Int, String>) {
        findViewById<View>(contact).tap()
        // The contact view brings up a SendAddressFragment; waiting for its view ensures the form
        // is inflated before fields are typed in.
        val form = awaitMain { (currentFragment as? SendAddressFragment)?.view }
        form.findViewById<View>(R.id.postalCodeField).typeIn(postalCode)
        form.findViewById<View>(R.id.address_number_field).typeIn(number)
        // Waits until the address text view contains the house number, i.e. the postal code and
        // number have been taken in, before the name fields are filled.
        awaitMain { form.findViewById<TextView>(R.id.address_text_view).text.takeIf { number in it } }
        names.forEach { (field, text) -> form.findViewById<View>(field).typeIn(text) }
        findViewById<View>(R.id.menu_confirm).tap()
        // Waiting for the detail fragment to return lets a following enterAddress call find the
        // other contact view.
        awaitMain { currentFragment as? SendParcelDetailFragment }
    }

    @Test
    fun aParcelChosenFromTheCatalogueWithItsSenderAndReceiverTypedInReachesTheBasket() {
        // FeatureModule.SendParcel(app).get() supplies the launch intent, so the activity starts
        // from the same intent the navigation module builds.
        val activity = Robolectric.buildActivity(SendParcelActivity::class.java, FeatureModule.SendParcel(app).get()).setup().get()
        // The product list is awaited only after this explanation button is tapped.
        awaitMain { activity.findViewById<Button>(R.id.printretail_explanation_button) }.tap()
        // Waits until the adapter holds two or more rows.
        val list = awaitMain { activity.findViewById<RecyclerView>(R.id.list)?.takeIf { (it.adapter?.itemCount ?: 0) > 1 } }

        list.tapRow(0)

        val detail = awaitMain { activity.currentFragment as? SendParcelDetailFragment }
        // Row 0 is expected to be the product with this description in the server's catalogue.
        assertEquals("Parcel up to 2000 g", detail.viewData!!.product.description)
        assertTrue(awaitMain { detail.view?.findViewById<TextView>(R.id.shipment_classification_text) }.text.isNotEmpty())

        activity.enterAddress(R.id.contact_view_sender, "3511AB", "12", R.id.firstName to "Anna", R.id.lastName to "Visser")
        activity.enterAddress(R.id.contact_view_receiver, "1012AB", "5", R.id.firstName to "Bram", R.id.lastName to "Smit", R.id.email to "bram@example.nl")
        detail.requireView().findViewById<View>(R.id.confirm_button).tap()

        // Robolectric records started activities without launching them, so the basket screen is
        // built from the intent the confirm button started.
        val basket = Robolectric.buildActivity(ShoppingBasketActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        // single() fails on zero or several items, so the flow must add exactly one basket line.
        val item = basket.viewModel.orderService.safelyReadBasket().items.single()
        // Sender and recipient are compared as "first last postal number" strings, in the order of
        // the two enterAddress calls.
        assertEquals(listOf("Anna Visser 3511AB 12", "Bram Smit 1012AB 5"), listOf(item.sender!!, item.recipient!!).map { "${it.firstName} ${it.lastName} ${it.postalCode} ${it.houseNumber}" })
        assertEquals("bram@example.nl", item.recipient!!.email)
    }

    @Test
    fun theInternationalLinkOpensOnceAndNotAgainWhenTheCatalogueComesBack() {
        val activity = Robolectric.buildActivity(SendParcelActivity::class.java, FeatureModule.SendParcel(app).get()).setup().get()
        awaitMain { activity.findViewById<Button>(R.id.printretail_explanation_button) }.tap()
        val list = awaitMain { activity.findViewById<RecyclerView>(R.id.list)?.takeIf { (it.adapter?.itemCount ?: 0) > 1 } }
        // The international link is taken to be the adapter's last row.
        val international = list.adapter!!.itemCount - 1
        // Scrolling first gives the last row a view holder; without it tapRow would time out.
        list.scrollToPosition(international)
        list.tapRow(international)
        // The tap must start an ACTION_VIEW intent rather than one of the app's own screens.
        assertEquals(Intent.ACTION_VIEW, awaitMain { shadowOf(activity).nextStartedActivity }.action)

        list.tapRow(0)
        awaitMain { activity.currentFragment as? SendParcelDetailFragment }
        // Going back from the detail fragment brings the catalogue list back.
        activity.onBackPressedDispatcher.onBackPressed()
        awaitMain { activity.findViewById<RecyclerView>(R.id.list)?.takeIf { (it.adapter?.itemCount ?: 0) > 1 } }
        // nextStartedActivity removes each intent it returns, and the link's intent was already
        // taken above, so null means nothing was started after the catalogue returned.
        assertEquals(null, shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun aSignedInUsersProfileAsSenderWithTheGivenReceiverOffersTheConfirmButton() {
        // Signs in so that the detail screen loads a profile for the sender.
        signInAtStub(app)
        // A receiver address with street, number, postal code, city and country but no person
        // names.
        val to = Address(null, "Damrak", "5", null, "1012AB", "Amsterdam", "NL", null, null)
        val activity = Robolectric.buildActivity(SendParcelActivity::class.java, FeatureModule.SendParcel(app, to).get()).setup().get()
        awaitMain { activity.findViewById<Button>(R.id.printretail_explanation_button) }.tap()
        awaitMain { activity.findViewById<RecyclerView>(R.id.list)?.takeIf { (it.adapter?.itemCount ?: 0) > 1 } }.tapRow(0)

        val detail = awaitMain { activity.currentFragment as? SendParcelDetailFragment }
        // The confirm button is checked only after the profile request has reached Success.
        awaitMain { detail.viewModel.profileRequestStatus.value as? RequestStatus.Success }
        assertTrue(detail.requireView().findViewById<View>(R.id.confirm_button).isShown)
        // the receiver, given as an address without a person, says that its address is incomplete
        val error = detail.requireView().findViewById<View>(R.id.contact_view_receiver).findViewById<TextView>(R.id.contact_error_text_view)
        // Visibility and text are compared as one list, so a failure reports both values.
        assertEquals(listOf(true, app.getString(R.string.send_address_incomplete)), listOf(error.isShown, error.text.toString()))
    }

    @Test
    fun aStampCodeOrderPutsTheCodeInTheBasket() {
        val activity = Robolectric.buildActivity(StampCodeSelectionActivity::class.java, Intent(app, StampCodeSelectionActivity::class.java)).setup().get()
        // Waits until the selection list has at least one row.
        val list = awaitMain { activity.findViewById<RecyclerView>(R.id.list)?.takeIf { (it.adapter?.itemCount ?: 0) > 0 } }
        val items = activity.viewModel.letterWeightClassItems.value!!
        // indexOfFirst gives -1 if there is no Letter row; the view-holder wait below would then
        // time out.
        val letter = items.indexOfFirst { it is ItemType.Letter }

        awaitMain { list.findViewHolderForAdapterPosition(letter) }.itemView.findViewById<View>(R.id.quantity_controls_collapsed_quantity_empty).tap() // "+" opens the control at 1
        // Polled until the button is enabled, since the quantity change reaches it asynchronously.
        awaitMain { activity.findViewById<Button>(R.id.payment_summary_button).takeIf { it.isEnabled } }.tap()

        // The expected code is the first product of the tapped letter type.
        val code = (items[letter] as ItemType.Letter).stampCodeSelection.letterType.products.first().productCode
        // The basket must hold exactly that one product code.
        assertEquals(listOf(code), activity.orderService.safelyReadBasket().items.map { it.productCode })
        val basketIntent = shadowOf(activity).nextStartedActivity
        assertEquals(ShoppingBasketActivity::class.java.name, basketIntent.component?.className)
        val basket = Robolectric.buildActivity(ShoppingBasketActivity::class.java, basketIntent).setup().get()
        // Terms are agreed to before submit, as the basket screen's order requires.
        basket.agreeToTerms(true)
        basket.submit()
        // the stand-in answers the order with its bank choice (402: to pay)
        assertEquals(PaymentActivity::class.java.name, awaitMain { shadowOf(basket).nextStartedActivity }.component?.className)
    }

    @Test
    fun theStampCodeSelectionOpensWithTheSignedLettersPrice() {
        val activity = Robolectric.buildActivity(StampCodeSelectionActivity::class.java, Intent(app, StampCodeSelectionActivity::class.java)).setup().get()
        val list = awaitMain { activity.findViewById<RecyclerView>(R.id.list) }
        // Turns indexOfFirst's -1 into null, so awaitMain keeps polling until a Signed row exists.
        val signed = awaitMain { activity.viewModel.letterWeightClassItems.value?.indexOfFirst { it is ItemType.Signed }?.takeIf { it >= 0 } }

        // Scrolling makes the Signed row's view holder exist before it is looked up.
        list.scrollToPosition(signed)
        val price = awaitMain { list.findViewHolderForAdapterPosition(signed) }.itemView.findViewById<TextView>(R.id.signed_starting_price)
        assertTrue(price.isShown && price.text.isNotEmpty())
        // Also requires the stamp types request itself to have ended in Success.
        assertTrue(activity.viewModel.stampTypesRequestStatus.value is RequestStatus.Success)
    }

    @Test
    fun aPaidStampCodeOrderShowsItsCodeAndCanBeMarkedUsed() {
        val id = placeOrder("letterStampCode-DOM-20")
        server.state.payments[id] = "Paid" // the test's own call: the stand-in answers unpaid by itself
        val send = app.provideAppComponent().sendApiService()
        // Fetches the order again on each call, so later calls see changes the screen has sent to
        // the server.
        fun order() = runBlocking { send.getOrderPaymentStatus(null, id).body()!!.order }
        val item = order().items.single()
        val activity = Robolectric.buildActivity(StampCodeActivity::class.java, StampCodeActivity.createIntent(app, OrderWithProduct(order(), item))).setup().get()

        // The screen must show the same code the server returned for the order's item.
        assertEquals(item.letterStampCodeDetails!!.code, activity.viewModel.stampCode)
        // valid_until formatted with an empty argument leaves only its fixed text, which must
        // appear in the product label.
        assertTrue(activity.findViewById<TextView>(R.id.stampcode_product).text.contains(app.getString(R.string.valid_until, "")))
        val findLetterbox = activity.findViewById<View>(R.id.pzc_find_letterbox_button)
        assertFalse(findLetterbox.isShown) // only once the code is used
        activity.findViewById<View>(R.id.stamp_code_used).tap()
        // Waits until stampCodeUsed holds a non-null value after the tap.
        awaitMain { activity.viewModel.stampCodeUsed.value }
        // Reads the order again from the server to check that the used flag was stored there.
        assertTrue(order().items.single().letterStampCodeDetails!!.isUsed)
        assertTrue(activity.findViewById<View>(R.id.pzc_mailbox).height > 0) // the letterbox illustration shows
        findLetterbox.tap()
        // The letterbox button must open the post office map.
        assertEquals(PostOfficeMapActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }

    @Test
    fun aUsedStampCodeWhoseUnmarkFailsShowsUsedAgain() {
        val id = placeOrder("letterStampCode-DOM-20")
        server.state.payments[id] = "Paid"
        val item = runBlocking { app.provideAppComponent().sendApiService().getOrderPaymentStatus(null, id).body()!!.order }.items.single()
        // A copy already marked used, so a tap on the box asks to unmark it.
        val used = item.copy(letterStampCodeDetails = item.letterStampCodeDetails!!.copy(isUsed = true))
        // an order the stand-in does not know, so the change fails
        val activity = Robolectric.buildActivity(StampCodeActivity::class.java, StampCodeActivity.createIntent(app, OrderWithProduct("unknown", used))).setup().get()
        val box = activity.findViewById<CheckBox>(R.id.stamp_code_used)

        box.tap()
        // Taps the negative button of the latest AlertDialog shown after the tap; after that
        // choice and the failing change, the box must still be checked.
        awaitMain { ShadowDialog.getLatestDialog() as? AlertDialog }.getButton(DialogInterface.BUTTON_NEGATIVE).tap()
        assertTrue(box.isChecked)
    }

    @Test
    fun anUnpaidPaymentResultShowsTheUnpaidScreen() {
        val order = placeOrder("parcels-DOM-2000")
        // One provider with one issuer, so the bank list has a single row 0.
        val provider = PaymentProvider("IDEAL", listOf(PaymentProviderIssuer().apply { issuerId = "0021"; name = "Bank A" }))
        val payment = Payment.SendOrder(PurchaseFlow.Basket, order, emptyList())
        // The instruction points payment at the server's pay path for this order.
        val bankChoice = Robolectric.buildActivity(PaymentActivity::class.java, PaymentActivity.createIntent(
            app, PaymentInstruction.Order(listOf(provider), "${server.baseUrl}pay", order), provider, payment,
        )).setup().get()
        // Tapping the only bank row starts the payment with that issuer.
        awaitMain { bankChoice.findViewById<RecyclerView>(R.id.bank_list) }.tapRow(0)

        // The result arrives as a VIEW intent on the app's paymentresult URI with no further
        // parameters.
        val result = Robolectric.buildActivity(HandlePaymentResultActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("elridex://paymentresult"))).setup().get()

        // ifEmpty turns empty text into null, so polling continues until a message is set.
        val message = awaitMain { result.findViewById<TextView>(R.id.payment_result_message).text.toString().ifEmpty { null } }
        // This order was never marked paid in server.state, and the result screen must then show
        // payment_result_unknown.
        assertEquals(app.getString(R.string.payment_result_unknown), message)
    }

    /** An order placed with the stand-in as the basket places it (402: to pay); its id. */
    private fun placeOrder(productId: String): String {
        // Posts directly to the server's orders endpoint with HttpURLConnection instead of the
        // app's API service.
        val connection = URL("${server.baseUrl}mobile/api/orders").openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", "application/json")
        // use closes the output stream once the JSON body with the single product id has been
        // written.
        connection.outputStream.use { it.write("""{"items":[{"productId":"$productId"}]}""".toByteArray()) }
        // HttpURLConnection throws on inputStream for error codes such as 402, so the body is read
        // from errorStream in that case. The regex takes the first "id" value of the form ORD
        // followed by digits, and !! fails the test if there is none.
        return Regex("\"id\"\\s*:\\s*\"(ORD\\d+)\"").find((if (connection.responseCode == 402) connection.errorStream else connection.inputStream).bufferedReader().readText())!!.groupValues[1]
    }
}
