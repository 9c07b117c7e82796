/*
 * Binds a regular navigation row. It maps the item's type to an icon drawable and a title string
 * resource. It then fills an ElriDexListItem with the badge, title, icon and a click handler that
 * reports the type. The separator above the row is shown according to the type's withSeparatorTop
 * flag.
 */
package nl.elridex.features.profile.accountnavigation

import android.view.View
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import nl.elridex.coreui.extensions.setVisible
import nl.elridex.components.view.ElriDexListItem
import nl.elridex.features.R as ElridexR
import nl.tpp.mobile.android.features.R

internal class AccountNavigationItemViewHolder(
    itemView: View,
    private val requestClickHandler: (AccountNavigationItemType) -> Unit
) : AccountNavigationViewHolder(itemView) {

    /**
     * Login and Logout share the lock icon. LoginPromo and Header fall through to -1, since the
     * adapter binds them with other holders.
     */
    @DrawableRes
    fun getIconDrawableResource(accountNavigationItemType: AccountNavigationItemType) = when (accountNavigationItemType) {
        AccountNavigationItemType.AddressRequest -> R.drawable.icon_addressbook
        AccountNavigationItemType.Login, AccountNavigationItemType.Logout -> R.drawable.icon_lock
        AccountNavigationItemType.MyMail -> R.drawable.icon_mail
        AccountNavigationItemType.MyProfile -> R.drawable.icon_account
        AccountNavigationItemType.OrderOverview -> R.drawable.icon_cart
        AccountNavigationItemType.PushNotifications -> R.drawable.icon_notification
        AccountNavigationItemType.DeliveryPreferences -> R.drawable.icon_settings
        else -> -1
    }

    /**
     * Each row type maps to its own title string id, and types without a row of this kind yield
     * -1, as with the icons.
     */
    @StringRes
    fun getTitleResourceId(accountNavigationItemType: AccountNavigationItemType) = when (accountNavigationItemType) {
        AccountNavigationItemType.AddressRequest -> 2131820781
        AccountNavigationItemType.Logout -> 2131820789
        AccountNavigationItemType.Login -> 2131820788
        AccountNavigationItemType.MyMail -> 2131820790
        AccountNavigationItemType.MyProfile -> 2131820796
        AccountNavigationItemType.OrderOverview -> 2131820794
        AccountNavigationItemType.PushNotifications -> 2131820793
        AccountNavigationItemType.DeliveryPreferences -> 2131820784
        else -> -1
    }

    /**
     * Runs on every bind of a recycled view, so it sets every field again, including a new click
     * lambda that captures this item's type.
     */
    override fun setData(item: AccountNavigationItem) {
        itemView.findViewById<View>(ElridexR.id.separator_account_navigation).setVisible(item.type.withSeparatorTop)
        itemView.findViewById<ElriDexListItem>(ElridexR.id.list_item_account_navigation).apply {
            setBadgeNumber(item.badgeNumber)
            setTextAndTitle(context.getString(getTitleResourceId(item.type)), null)
            setIconResource(getIconDrawableResource(item.type))
            setClickHandler { requestClickHandler(item.type) }
        }
    }
}
