/*
 * Maps an incoming deep link Uri to one of the routing entries by comparing it against string
 * resources. Each entry owns a list of resource ids, and match walks the entries in declaration
 * order. It returns the first entry whose list passes either the custom-scheme host check or the
 * path-prefix check. It returns null when nothing matches, so callers must handle links that have
 * no route.
 */
package nl.elridex.app.routing

import android.content.Context
import android.net.Uri
import androidx.annotation.StringRes
import java.util.Locale
import nl.elridex.app.R

/**
 * Each id must name a string resource; the strings are read through the passed Context on every
 * match, not cached in the enum.
 */
enum class DeepLinkRouting(
    @StringRes val deepLinkUriList: List<Int>,
) {
    AccountTab(
        listOf(
            R.string.link_app_account_tab,
        ),
    ),

    AddressRequest(
        listOf(
            R.string.link_web_address_request_marketing,
            R.string.link_app_address_request,
            R.string.link_web_address_request,
        ),
    ),

    IDinTransaction(
        listOf(
            R.string.link_app_idin_transaction,
        ),
    ),

    MyMail(
        listOf(
            R.string.link_app_my_mail,
            R.string.link_web_my_mail,
            R.string.link_web_my_mail_marketing,
        ),
    ),

    Notifications(
        listOf(
            R.string.link_web_push_notifications,
        ),
    ),

    PasswordReset(
        listOf(
            R.string.link_app_password_reset,
        ),
    ),

    PaymentResult(
        listOf(
            R.string.link_web_payment_return_url_failure,
            R.string.link_web_payment_return_url_success,
            R.string.link_app_payment_result,
            R.string.link_app_prepared_order,
        ),
    ),

    QrCode(
        listOf(
            R.string.link_web_qr_code,
        ),
    ),

    ReceiveTab(
        listOf(
            R.string.link_web_receive,
            R.string.link_app_receive_tab,
        ),
    ),

    Registered(
        listOf(
            R.string.link_app_registered,
        ),
    ),

    SelectSend(
        listOf(
            R.string.link_web_stamp_code_legacy,
        ),
    ),

    SendACard(
        listOf(
            R.string.link_web_send_card,
            R.string.link_app_send_card,
            R.string.link_web_send_card_marketing,
        ),
    ),

    SendParcel(
        listOf(
            R.string.link_web_send_package,
            R.string.link_web_prepared_order,
            R.string.link_web_prepared_order_new,
            R.string.link_app_send_parcel,
        ),
    ),

    SendTab(
        listOf(
            R.string.link_app_send_tab,
        ),
    ),

    ServiceTab(
        listOf(
            R.string.link_app_service_tab,
        ),
    ),

    Shipment(
        listOf(
            R.string.link_app_shipment,
        ),
    ),

    StampCode(
        listOf(
            R.string.link_web_stamp_code,
            R.string.link_app_stamp_code,
            R.string.link_web_stamp_code_marketing,
        ),
    ),

    ;

    companion object {
        /**
         * Host check for custom-scheme links: http and https URIs, a null uri or a missing host
         * all give false. The host is lowercased with Locale.ROOT but the resource strings are
         * used as written, so only a string with no uppercase letters can match. Because
         * startsWith is used, a host that merely begins with an entry's string also counts.
         */
        fun isAppSchemeMatch(
            uri: Uri?,
            toMatchList: List<Int>,
            context: Context,
        ) = uri?.host?.takeUnless { uri?.scheme == "http" || uri?.scheme == "https" }
            ?.let { host -> toMatchList.any { host.lowercase(Locale.ROOT).startsWith(context.getString(it)) } }
            ?: false

        /**
         * Path-prefix check with no scheme filter, so it also runs for custom-scheme links; the
         * comparison is case-sensitive, and a null uri or path gives false.
         */
        fun isUniversalMatch(
            uri: Uri?,
            toMatchList: List<Int>,
            context: Context,
        ) = uri?.path?.let { path -> toMatchList.any { path.startsWith(context.getString(it)) } }
            ?: false

        /**
         * The order of the enum constants breaks ties: if a link fits the strings of two entries,
         * the one declared first wins, so reordering or inserting entries can change routing.
         * Every call resolves all the strings again through context.getString.
         */
        fun match(
            uri: Uri,
            context: Context,
        ): DeepLinkRouting? =
            DeepLinkRouting.values().find { entry ->
                isAppSchemeMatch(uri, entry.deepLinkUriList, context) || isUniversalMatch(uri, entry.deepLinkUriList, context)
            }
    }
}
