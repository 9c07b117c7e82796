package nl.elridex.features.profile.accountnavigation

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Every account navigation row holder binds through setData, so the adapter can bind any row
 * without knowing its concrete type.
 */
internal abstract class AccountNavigationViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    /**
     * Bind the data that should be shown for this account navigation item.
     */
    abstract fun setData(item: AccountNavigationItem)
}
