/*
 * Binds the login promo card in an account navigation row, connecting its primary and secondary
 * actions to the click handlers given at construction; the bound item itself is not read.
 */
package nl.elridex.features.profile.accountnavigation

import android.view.View
import nl.elridex.coreui.components.customviews.ElriDexCardView
import nl.elridex.features.R

internal class AccountNavigationPromoViewHolder(
    itemView: View,
    private val loginPromoPrimaryClickHandler: () -> Unit,
    private val loginPromoSecondaryClickHandler: () -> Unit
) : AccountNavigationViewHolder(itemView) {
    override fun setData(item: AccountNavigationItem) {
        // The card is looked up with findViewById on every bind instead of being cached in the
        // holder.
        itemView.findViewById<ElriDexCardView>(R.id.list_item_account_navigation_login_promo_card).setPrimaryAction {
            loginPromoPrimaryClickHandler.invoke()
        }
        itemView.findViewById<ElriDexCardView>(R.id.list_item_account_navigation_login_promo_card).setSecondaryAction {
            loginPromoSecondaryClickHandler.invoke()
        }
    }
}
