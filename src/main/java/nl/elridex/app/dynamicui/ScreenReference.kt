/*
 * Maps each named server-driven screen to string resources for its address and an optional title.
 * Only MyMailLanding, MyMailLetterOverview and PushNotifications set titleResId, and the two
 * my-mail screens share one title. The rest get null from the default, so callers must handle a
 * missing title.
 */
package nl.elridex.app.dynamicui

import androidx.annotation.StringRes
import java.io.Serializable
import nl.elridex.app.R

/**
 * The server-driven screens the app opens by name: the address of each screen on the dynamic UI API
 * (a path under its base URL) and, for screens opened outside a tab, a title. Serializable, as
 * PagerArguments carries a list of them.
 */
enum class ScreenReference(
    @StringRes val urlRes: Int,
    @StringRes val titleResId: Int? = null,
) : Serializable {
    /**
     * Java serializes enum constants by name, so renaming one breaks any serialized value that
     * still holds the old name.
     */
    AccountTab(R.string.screen_url_account_tab),
    DownloadApp(R.string.screen_url_download_app),
    FollowTab(R.string.screen_url_follow_tab),
    MyMailLanding(R.string.screen_url_my_mail_landing, R.string.screen_title_my_mail),
    MyMailLetterOverview(R.string.screen_url_my_mail_letter_overview, R.string.screen_title_my_mail),
    OverviewTab(R.string.screen_url_overview_tab),
    PushNotifications(R.string.screen_url_push_notifications, R.string.screen_title_push_notifications),
    ReceiveTab(R.string.screen_url_receive_tab),
    SendTab(R.string.screen_url_send_tab),
    ServiceTab(R.string.screen_url_service_tab),
    ShipmentSearch(R.string.screen_url_shipment_search),
}
