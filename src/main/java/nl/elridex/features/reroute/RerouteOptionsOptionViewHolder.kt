/*
 * Binds one reroute option to a recycled row. The list item gets the option's name, its extra info
 * and an icon tinted by whether the option is enabled. A banner shows the disabled reason when
 * there is one, and clicks on the row run the item's handler.
 */
package nl.elridex.features.reroute

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import nl.elridex.coreui.extensions.getResourceReference
import nl.elridex.coreui.extensions.setVisible
import nl.elridex.components.view.ElriDexBanner
import nl.elridex.components.view.ElriDexListItem
import nl.elridex.features.R

class RerouteOptionsOptionViewHolder(val view: View) : RecyclerView.ViewHolder(view) {

    fun setItem(item: RerouteOptionsItem.RerouteOption) {
        val listItem = view.findViewById<ElriDexListItem>(R.id.reroute_options_reroute_option_list_item)
        // A null extraInfo is shown as an empty string.
        listItem.setTextAndTitle(item.name, item.extraInfo ?: "")
        listItem.setIconResource(
            item.icon,
            view.context.getResourceReference(
                // Theme attribute resolved for the enabled or disabled state
                when (item.isEnabled) {
                    true -> R.attr.colorPrimary
                    false -> R.attr.colorMellow
                }
            )
        )

        val banner = view.findViewById<ElriDexBanner>(R.id.reroute_options_reroute_option_list_item_banner)
        // The banner shows only when a reason exists, so an option disabled without a reason gets
        // no banner.
        banner.setVisible(item.disabledReasonText != null)
        banner.message = item.disabledReasonText

        // The listener is set on every bind, which replaces the one left by the row's previous
        // item.
        view.setOnClickListener { item.clickHandler.invoke() }
        view.isEnabled = item.isEnabled
    }
}
