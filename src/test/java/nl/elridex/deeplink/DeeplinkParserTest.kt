/*
 * Checks, under Robolectric, the kind of deeplink DeeplinkParser makes from an intent: an
 * app-scheme link, an https link, push extras that take priority over the intent's data, and an
 * intent with none of these.
 */
package nl.elridex.deeplink

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import nl.elridex.app.routing.DeeplinkAppRoute
import nl.elridex.deeplink.ui.DeeplinkArguments
import nl.elridex.deeplink.ui.DeeplinkParser
import nl.elridex.domain.repository.remote.DynamicUIRepo.Companion.DeeplinkRequestType
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DeeplinkParserTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    @Test
    fun `app link, web link and push payload parse to their routes`() {
        val app = DeeplinkParser.parseDeeplinkFrom(Intent(Intent.ACTION_VIEW, Uri.parse("elridex://login")), context)
        assertEquals(DeeplinkArguments.App(DeeplinkAppRoute.Login), app)

        val web = Uri.parse("https://www.example.nl/track-and-trace/3SABCD1234")
        // An https link becomes a Url request whose value is the full link string, unchanged.
        val url = DeeplinkParser.parseDeeplinkFrom(Intent(Intent.ACTION_VIEW, web), context) as DeeplinkArguments.Remote.Url
        assertEquals(DeeplinkRequestType.Url, url.type)
        assertEquals(web.toString(), url.toRequestValue())

        val extras = Bundle().apply {
            putString("deeplinkId", "42")
            // A non-string extra, used to pin down how such values end up in the payload.
            putInt("badge", 3)
        }
        // Push extras win even when the intent also carries an app link.
        val pushIntent = Intent(Intent.ACTION_VIEW, Uri.parse("elridex://login")).putExtra("PUSH_NOTIFICATION_EXTRAS", extras)
        val push = DeeplinkParser.parseDeeplinkFrom(pushIntent, context) as DeeplinkArguments.Remote.PushPayload
        assertEquals(DeeplinkRequestType.PushPayload, push.type)
        // The push request value is a JSON object built from the bundle's extras.
        val value = JSONObject(push.toRequestValue())
        assertEquals("42", value.getString("deeplinkId"))
        // The Int extra reaches the JSON as an empty string, not as its number.
        assertEquals("", value.getString("badge"))

        // An intent with no data and no push extras gives null.
        assertNull(DeeplinkParser.parseDeeplinkFrom(Intent(), context))
    }
}
