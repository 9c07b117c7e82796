/*
 * Extracts a tracking code and an optional postal code from text, normally the clipboard's first
 * item. getTrackingDataFromClipboard reads the clipboard, and getTrackingDataFromString finds the
 * code first and then looks for the postal code only in the remaining text.
 */
package nl.elridex.features.utils

import android.content.ClipboardManager
import android.content.Context
import java.util.Locale
import nl.elridex.core.utils.StringUtils

class ClipboardUtils(val context: Context) {

    data class TrackingData(val barcode: String, val postalcode: String?)

    fun getClipboardData(): String? {
        return try {
            // Reads only the first item of the primary clip; a missing service, an empty clip or
            // any thrown error gives null.
            val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?

            if (clipboard?.hasPrimaryClip() == true) {
                clipboard.primaryClip?.getItemAt(0)?.text?.toString()
            } else {
                null
            }
        } catch (ignore: Throwable) {
            null
        }
    }

    fun getTrackingCodeFromString(barcodeString: String): String? {
        // Uppercasing with the default locale lets lowercase input match; the first match wins.
        val trackingCode = barcodeString.uppercase(Locale.getDefault())
        return StringUtils.TRACKING_CODE_PATTERN_3S_ONLY.toRegex().find(trackingCode)?.value
    }

    fun getZipcodeFromString(zipcodeString: String): String? {
        return StringUtils.POSTAL_CODE_PATTERN.toRegex().find(zipcodeString)?.value
    }

    fun getTrackingDataFromString(trackingDataString: String): TrackingData? {
        val trackingCode = getTrackingCodeFromString(trackingDataString)
        if (trackingCode == null) {
            return null
        } else {
            // Removing the code, ignoring case, keeps the postal code search out of its
            // characters; the zipcode may be null even when a code is found.
            val zipcode = getZipcodeFromString(trackingDataString.replace(trackingCode, "", true))
            return TrackingData(trackingCode, zipcode)
        }
    }

    fun getTrackingDataFromClipboard(): TrackingData? {
        val clipboardString = getClipboardData()

        return if (clipboardString != null) {
            getTrackingDataFromString(trackingDataString = clipboardString)
        } else {
            null
        }
    }
}
