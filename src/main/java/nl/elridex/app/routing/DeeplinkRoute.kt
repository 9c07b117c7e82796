/*
 * Maps an incoming deeplink Uri to a route by comparing it with each route's string resources.
 * `match` runs three passes in a fixed order: custom-scheme host match, then exact path match,
 * then path-prefix match. Within each pass the first route in declaration order wins. It returns
 * null when no pass finds a route.
 */
package nl.elridex.app.routing

import android.content.Context
import android.net.Uri
import nl.tpp.mobile.android.R
import java.util.Locale

/**
 * Used for creating navigation routes from deeplinks.
 */
enum class DeeplinkRoute(val deepLinkUriList: List<Int>) {
    AccountTab(listOf(R.string.link_app_account_tab)),
    /**
     * Matching uses `any` over this list, so the order of the resources here does not affect which
     * route is chosen.
     */
    AddressRequest(
        listOf(
            R.string.link_web_address_request_marketing,
            R.string.link_web_address_request,
            R.string.link_app_address_request
        )
    ),
    MyMail(
        listOf(
            R.string.link_app_my_mail,
            R.string.link_web_my_mail,
            R.string.link_web_my_mail_marketing,
        )
    ),
    MyMailOverview(listOf(R.string.link_app_my_mail_overview)),
    Notifications(listOf(R.string.link_web_push_notifications)),
    PasswordReset(listOf(R.string.link_app_password_reset)),
    ReceiveTab(listOf(R.string.link_app_receive_tab)),
    Registered(listOf(R.string.link_app_registered)),
    SendTab(listOf(R.string.link_app_send_tab)),
    OverviewTab(listOf(R.string.link_app_overview_tab)),
    ServiceTab(listOf(R.string.link_app_service_tab)),
    Login(listOf(R.string.link_app_login)),
    ;

    companion object {
        /**
         * Only non-web schemes are compared here, and only by host; a route's resource has to
         * equal the lowercased host.
         */
        private fun isAppSchemeMatch(uri: Uri, route: DeeplinkRoute, context: Context): Boolean {
            val host = uri.host
            return when {
                host == null -> false
                // Web links never match by host, so they can only be resolved by the path passes
                // in `match`.
                uri.scheme == "http" || uri.scheme == "https" -> false
                else -> route.deepLinkUriList.any {
                    host.lowercase(Locale.ROOT) == context.getString(it)
                }
            }
        }

        /**
         * Ignores the scheme, so a custom-scheme Uri with an unmatched host can still match by its
         * path.
         */
        private fun isUniversalMatch(
            uri: Uri,
            route: DeeplinkRoute,
            context: Context,
            exactMatch: Boolean,
        ): Boolean {
            val path = uri.path ?: return false
            return route.deepLinkUriList.any {
                val compareValue = context.getString(it)
                // The comparison is case-sensitive. With a resource of "/x", the path "/x/1" fails
                // the exact pass and succeeds only in the prefix pass.
                if (exactMatch) path == compareValue else path.startsWith(compareValue)
            }
        }

        /**
         * Try to parse an application route from the given deeplink uri.
         *
         * @param uri The deeplink uri
         * @param context The context used to resolve the link resources.
         * @return The parsed application deeplink route from uri or null if it could not be parsed.
         */
        fun match(uri: Uri, context: Context): DeeplinkRoute? {
            values().firstOrNull { isAppSchemeMatch(uri, it, context) }?.let { return it }
            // The exact pass runs before the prefix pass, so a route whose resource equals the
            // whole path beats an earlier-declared route that matches only as a prefix.
            values().firstOrNull { isUniversalMatch(uri, it, context, exactMatch = true) }?.let { return it }
            values().firstOrNull { isUniversalMatch(uri, it, context, exactMatch = false) }?.let { return it }

            return null
        }
    }
}
