/*
 * Checks the order overview and detail screens against an order the StubServer holds. After
 * signInAtStub, the test creates the order by posting two products straight to the server's orders
 * endpoint with the sign-in token, and keeps the returned JSON. It then opens the overview by
 * class name. The first row must show that order's number, and tapping it starts the detail
 * screen, whose total row must show totalPrice formatted by CurrencyUtils.
 */
package nl.elridex.features.order

import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import nl.elridex.app.TestElriDexApplication
import nl.elridex.features.awaitMain
import nl.elridex.features.order.overview.OrderDetailActivity
import nl.elridex.features.order.overview.OrderOverviewActivity
import nl.elridex.features.signInAtStub
import nl.elridex.services.utils.CurrencyUtils
import nl.elridex.stubserver.StubServer
import nl.elridex.features.tap
import nl.tpp.mobile.android.features.R
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The account's order overview, opened by its class name as the account menu does, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestElriDexApplication::class)
class OrderScreensTest {
    private val app = ApplicationProvider.getApplicationContext<TestElriDexApplication>()
    private val server = StubServer().start()

    @After
    fun stopServer() = server.stop()

    @Test
    fun theOverviewListsTheAccountsOrderAndOpensItsDetail() {
        val token = signInAtStub(app)
        val items = """{"items":[{"productId":"letters-DOM-20","country":"NL"},{"productId":"parcels-DOM-2000","country":"NL"}]}"""
        // Either reply shape is accepted: the order nested under "order", or the body itself when
        // there is no such object.
        val order = JSONObject(OkHttpClient().newCall(Request.Builder().url("http://127.0.0.1:8080/mobile/api/orders")
            .header("Authorization", "Bearer $token").post(items.toRequestBody("application/json".toMediaType())).build()).execute().body!!.string()).let { it.optJSONObject("order") ?: it } // 402: the order, to pay
        val overview = Robolectric.buildActivity(OrderOverviewActivity::class.java, Intent().setClassName(app, OrderOverviewActivity::class.java.name)).setup().get()

        // findViewHolderForAdapterPosition gives null until the list has bound that row, so the
        // lookup is repeated inside awaitMain.
        val row = awaitMain { overview.findViewById<RecyclerView>(R.id.order_overview_list).findViewHolderForAdapterPosition(0)?.itemView }
        assertEquals(app.getString(R.string.order_number, order.getString("orderNumber")), row.findViewById<TextView>(R.id.order_title).text.toString())
        row.tap()
        // The tap starts the detail through the application, so its intent is read from the app's
        // shadow and used to build the detail activity.
        val detail = Robolectric.buildActivity(OrderDetailActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        // The total sits in the row at adapter position 2, so the wait lasts until that row is
        // bound.
        val total = awaitMain { detail.findViewById<RecyclerView>(R.id.order_detail_list).findViewHolderForAdapterPosition(2)?.itemView }
        assertEquals(CurrencyUtils().formatCurrency(app, order.getLong("totalPrice"), false, false), total.findViewById<TextView>(R.id.order_total_price).text.toString())
    }
}
