/*
 * Feeds a RecyclerView with account navigation rows built from a list of item types. Each type is
 * wrapped in an AccountNavigationItem. getItemViewType sends LoginPromo and Header to their own
 * holders and layouts, and every other type to a shared row holder. Each callback passed in goes
 * to the matching holder. The setters change items in place or replace the list, then redraw every
 * row.
 */
package nl.elridex.features.profile.accountnavigation

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import nl.tpp.mobile.android.features.R
import nl.elridex.services.services.api.json.ProfileJson

internal class AccountNavigationAdapter(
    itemTypes: List<AccountNavigationItemType>,
    private val itemClickHandler: (AccountNavigationItemType) -> Unit,
    private val loginPromoPrimaryClickHandler: () -> Unit,
    private val loginPromoSecondaryClickHandler: () -> Unit,
    private val qrCodeClickHandler: () -> Unit
) : RecyclerView.Adapter<AccountNavigationViewHolder>() {

    /**
     * Replaced as a whole by setNavigationItems, while the badge and profile setters change single
     * items in place.
     */
    private var items = itemTypes.map { AccountNavigationItem(it) }

    override fun getItemCount() = items.size

    /**
     * The data class hash covers type, badgeNumber and profileJson, so an item's id changes
     * whenever either mutable field is set.
     */
    override fun getItemId(position: Int) = items[position].hashCode().toLong()

    // 0 = regular item, 1 = login promo, 2 = header
    override fun getItemViewType(position: Int) = when (items[position].type) {
        AccountNavigationItemType.LoginPromo -> 1
        AccountNavigationItemType.Header -> 2
        else -> 0
    }

    /**
     * Only the first item of the given type is updated, e.g. setBadgeNumber(MyMail, 3) puts 3 on
     * the MyMail row. With no such item nothing changes, yet the whole list still redraws.
     */
    fun setBadgeNumber(itemType: AccountNavigationItemType, badgeNumber: Int) {
        items.firstOrNull { it.type == itemType }?.badgeNumber = badgeNumber
        notifyDataSetChanged()
    }

    fun setNavigationItems(itemTypes: List<AccountNavigationItemType>) {
        // New items start with badge 0 and no profile, so values set earlier through
        // setBadgeNumber or setProfileJson are dropped.
        items = itemTypes.map(::AccountNavigationItem)
        notifyDataSetChanged()
    }

    fun setProfileJson(itemType: AccountNavigationItemType, profileJson: ProfileJson) {
        items.firstOrNull { it.type == itemType }?.profileJson = profileJson
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: AccountNavigationViewHolder, position: Int) {
        holder.setData(items[position])
    }

    /**
     * These view type numbers must stay in step with the ones getItemViewType returns.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AccountNavigationViewHolder = when (viewType) {
        1 -> AccountNavigationPromoViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.list_item_account_navigation_login_promo,
                parent,
                false
            ),
            loginPromoPrimaryClickHandler,
            loginPromoSecondaryClickHandler
        )
        2 -> AccountNavigationHeaderViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.list_item_account_navigation_header,
                parent,
                false
            ),
            qrCodeClickHandler
        )
        else -> AccountNavigationItemViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.list_item_account_navigation,
                parent,
                false
            ),
            itemClickHandler
        )
    }
}
