/*
 * Checks deep-link matching against Android's Uri parser. Custom-scheme links are matched by their
 * host, and http(s) links by their path. An https link whose host happens to equal an app route's
 * name matches nothing.
 */
package nl.elridex.app.routing

import android.content.Context
import android.net.Uri
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DeepLinkRoutingTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    @Test
    fun appLinkRoutesByItsHostAndWebLinkByItsPath() {
        assertEquals(DeeplinkRoute.AccountTab, DeeplinkRoute.match(Uri.parse("elridex://account"), context))
        assertEquals(DeeplinkRoute.MyMail, DeeplinkRoute.match(Uri.parse("https://www.carrier.example/mymail/123"), context))
        assertEquals(DeepLinkRouting.Shipment, DeepLinkRouting.match(Uri.parse("elridex://shipment?barcode=3SABC123"), context))
    }

    @Test
    fun webLinkWithAnAppHostIsNotRoutedByItsHost() {
        // http(s) links are matched on their path only, so a web link to a host named like an app
        // route goes nowhere.
        assertNull(DeeplinkRoute.match(Uri.parse("https://account/"), context))
    }
}
