/*
 * Checks that picking a bank in PaymentActivity opens that bank's payment page and saves the
 * payment for the user's return. One IDEAL provider with one issuer is built in memory, so no
 * server is involved. The activity is opened with the intent PaymentActivity.createIntent builds
 * for a basket order.
 */
package nl.elridex.features.payment

import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import nl.elridex.app.TestElriDexApplication
import nl.elridex.features.tap
import nl.elridex.services.extensions.value
import nl.elridex.services.services.api.json.payment.PaymentInstruction
import nl.elridex.services.services.api.json.payment.PaymentProvider
import nl.elridex.services.services.api.json.payment.PaymentProviderIssuer
import nl.tpp.mobile.android.features.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The bank list of a payment, opened as the basket opens it, and the bank's page the chosen bank leads to. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestElriDexApplication::class)
class PaymentBankChoiceTest {
    @Test
    fun choosingABankOpensItsPageAndKeepsThePaymentForTheReturn() {
        val provider = PaymentProvider("IDEAL", listOf(PaymentProviderIssuer().apply { issuerId = "0021"; name = "Bank A" }))
        val instruction = PaymentInstruction.Order(listOf(provider), "https://127.0.0.1/pay?order=o-1", "o-1")
        val intent = PaymentActivity.createIntent(RuntimeEnvironment.getApplication(), instruction, provider, Payment.SendOrder(PurchaseFlow.Basket, "o-1", emptyList()))
        val activity = Robolectric.buildActivity(PaymentActivity::class.java, intent).setup().get()
        // Idling the main looper lets the bank list bind its first row before it is tapped.
        shadowOf(Looper.getMainLooper()).idle()

        activity.findViewById<RecyclerView>(R.id.bank_list).findViewHolderForAdapterPosition(0)!!.itemView.tap()

        // The page URL already has a query, so the provider name and the issuer's id are appended
        // as &brandCode=IDEAL and &issuerId=0021.
        assertEquals("https://127.0.0.1/pay?order=o-1&brandCode=IDEAL&issuerId=0021", shadowOf(activity).nextStartedActivity.data.toString())
        val stored = activity.featuresPreferences.ACTIVE_PAYMENT_JSON.value!!.payment
        assertTrue(stored is Payment.SendOrder)
        assertEquals("o-1", stored.orderId)
        // Choosing a bank ends the screen once the bank page is started.
        assertTrue(activity.isFinishing)
    }
}
