/*
 * Extracts deeplink arguments from a launching intent by trying the sources in a fixed priority:
 * the push-notification extras bundle, then intent data matching a known app route, then the first
 * NDEF record of an NFC discovery, and finally the raw intent data as a URL. The first source that
 * yields a value wins. A null intent or an intent with none of these gives null.
 */
package nl.elridex.deeplink.ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.nfc.NdefMessage
import android.nfc.NfcAdapter
import android.os.Bundle
import nl.elridex.app.routing.DeeplinkAppRoute
import nl.elridex.core.extensions.TAG
import nl.elridex.core.logging.ElriDexLogger

internal object DeeplinkParser {
    private fun getDeeplinkAppRouteOrNull(intent: Intent, context: Context) = intent.data?.run { DeeplinkAppRoute.match(this, context) }

    private fun getNfcDeeplinkOrNull(intent: Intent): Uri? {
        // Only NDEF_DISCOVERED intents carry NDEF messages, so any other action skips NFC parsing.
        if (NfcAdapter.ACTION_NDEF_DISCOVERED != intent.action) {
            return null
        }

        val rawMessages = intent.getParcelableArrayExtra(NfcAdapter.EXTRA_NDEF_MESSAGES)?.let { messages ->
            messages.map { (it as NdefMessage) }
        } ?: return null

        // Only the first record of the first message is read. If it can't be mapped to a URI, the
        // null result is logged and parsing falls through to `intent.data`.
        return rawMessages.first().records[0].toUri()
            .also {
                if (it == null) {
                    ElriDexLogger.error(intent.TAG()) { "Couldn't parse NFC data to Uri." }
                }
            }
    }

    private fun getPushNotificationExtrasOrNull(intent: Intent): Bundle? {
        return intent.getBundleExtra("PUSH_NOTIFICATION_EXTRAS")
    }

    fun parseDeeplinkFrom(intent: Intent?, context: Context): DeeplinkArguments? {
        if (intent == null) return null
        getPushNotificationExtrasOrNull(intent)?.let { return DeeplinkArguments.Remote.PushPayload(bundle = it) }
        // Checked before the NFC and raw-URL fallbacks, so data matching an app route is handled
        // locally instead of being sent to the server.
        getDeeplinkAppRouteOrNull(intent, context)?.let { return DeeplinkArguments.App(it) }
        getNfcDeeplinkOrNull(intent)?.let { return DeeplinkArguments.Remote.Url(value = it) }
        intent.data?.let { return DeeplinkArguments.Remote.Url(value = it) }

        return null
    }
}
