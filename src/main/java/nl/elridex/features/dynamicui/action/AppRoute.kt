/*
 * Lists the dynamic UI screen paths that open native app screens instead of server-driven ones.
 * Both sides of a match are lowercased, and the URI path loses any query part and one leading
 * slash. For example, a URI path "/API/Screen/PriceList" becomes "api/screen/pricelist" and
 * matches PriceList.
 */
package nl.elridex.features.dynamicui.action

import android.annotation.SuppressLint
import android.net.Uri

enum class AppRoute(private val path: String) {

    RetailStoreFinder("api/screen/retailstorefinder"),
    PriceList("api/screen/priceList"),
    AddressFinder("api/screen/postalCodeFinder"),
    Onboarding("api/screen/onboarding"),
    Disclaimer("api/screen/disclaimer"),
    TrackingSettings("api/screen/trackingSettings"),
    Feedback("api/screen/feedback");

    companion object {

        @SuppressLint("DefaultLocale")
        fun String.cleanUriPath() = toLowerCase().substringBefore("?").run {
            if (this@cleanUriPath.startsWith('/')) substring(1) else this
        }

        @SuppressLint("DefaultLocale")
        fun contains(uri: Uri): Boolean {
            values().forEach {
                if (it.path.toLowerCase() == uri.path?.cleanUriPath()) {
                    return true
                }
            }
            return false
        }

        @SuppressLint("DefaultLocale")
        fun getLocalRoute(uri: Uri): AppRoute {
            // This throws an Error, not an exception, when no path matches, so callers test
            // contains first.
            return values().find {
                it.path.toLowerCase() == uri.path?.cleanUriPath()
            } ?: throw Error("AppRoute for ${uri.path} does not exist!")
        }
    }
}
