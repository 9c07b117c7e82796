/*
 * Finds which enum route a deep-link Uri belongs to by checking its host against each route's host
 * strings from string resources. Web links using http or https are rejected, and match returns
 * null when no route fits.
 */
package nl.elridex.app.routing

import android.content.Context
import android.net.Uri
import java.util.Locale
import nl.elridex.app.R

enum class DeeplinkAppRoute(
    val deepLinkUriList: List<Int>,
) {
    Login(
        deepLinkUriList = listOf(R.string.deeplink_uri_list_login),
    );

    companion object {
        fun match(uri: Uri, context: Context): DeeplinkAppRoute? =
            values().firstOrNull { isAppSchemeMatch(uri, it, context) }

        private fun isAppSchemeMatch(uriData: Uri?, supportedRoute: DeeplinkAppRoute, context: Context): Boolean {
            val uriHost = uriData?.host ?: return false
            // Any non-web scheme passes, including a null scheme, because null differs from both
            // strings.
            val validScheme = uriData.scheme != "http" && uriData.scheme != "https"
            val deeplinkUriList = supportedRoute.deepLinkUriList

            if (validScheme && deeplinkUriList.isNotEmpty()) {
                // Only the Uri host is lowercased, so the resource strings must already be
                // lowercase to match.
                return deeplinkUriList.any { uriHost.lowercase(Locale.ROOT) == context.getString(it) }
            }
            return false
        }
    }
}
