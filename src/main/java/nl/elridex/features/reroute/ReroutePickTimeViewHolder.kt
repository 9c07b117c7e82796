/*
 * Fills one day row with a capitalized long-format date title and two time-frame buttons, standard
 * and evening. Each button is shown only when its from, to and costs are all present, and it
 * reports its own frame type with the row's date.
 */
package nl.elridex.features.reroute

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import nl.elridex.features.R
import nl.elridex.features.view.reroute.RerouteTimeFrameOption
import nl.elridex.services.services.api.json.v4.RerouteOtherAddressOtherDayItem
import nl.elridex.services.services.api.json.v4.RerouteOtherAddressTimeframeType
import nl.elridex.core.utils.DateTimeFormat
import nl.elridex.core.utils.DateUtils
import org.threeten.bp.OffsetDateTime

class ReroutePickTimeViewHolder(
    view: View,
    val onItemClick: (timeFrameType: RerouteOtherAddressTimeframeType, date: OffsetDateTime) -> Unit
) : RecyclerView.ViewHolder(view) {

    fun setData(item: RerouteOtherAddressOtherDayItem, isStandardPaid: Boolean, isEveningPaid: Boolean) {
        val standard = item.standard
        val evening = item.evening

        itemView.findViewById<TextView>(R.id.reroute_pick_time_list_item_title).text =
            DateUtils().format(itemView.context, item.date, DateTimeFormat.Long).capitalize()

        // Copying into locals lets the null check below smart-cast the values for setTimes and
        // setPrice.
        val from1 = standard?.from
        val to1 = standard?.to
        val costs1 = standard?.costs
        itemView.findViewById<RerouteTimeFrameOption>(R.id.reroute_pick_time_list_item_standard_button).apply {
            if (from1 != null && to1 != null && costs1 != null) {
                visibility = View.VISIBLE
                // The listener captures this item's date, so a recycled holder reports the day it
                // was last bound to.
                setOnClickListener { onItemClick(RerouteOtherAddressTimeframeType.Standard, item.date) }
                setTimes(
                    from = from1,
                    to = to1
                )
                // Costs are widened to Long, and the paid flag comes from the adapter, so it is
                // the same for every row.
                setPrice(costs1.toLong(), isStandardPaid)
            } else {
                // INVISIBLE rather than GONE keeps the button's space in the layout even when no
                // standard frame is offered.
                visibility = View.INVISIBLE
            }
        }

        val from2 = evening?.from
        val to2 = evening?.to
        val costs2 = evening?.costs
        itemView.findViewById<RerouteTimeFrameOption>(R.id.reroute_pick_time_list_item_evening_button).apply {
            if (from2 != null && to2 != null && costs2 != null) {
                visibility = View.VISIBLE
                // Same pattern as the standard button, but it reports the Evening type and uses
                // the evening paid flag.
                setOnClickListener { onItemClick(RerouteOtherAddressTimeframeType.Evening, item.date) }
                setTimes(
                    from = from2,
                    to = to2
                )
                setPrice(costs2.toLong(), isEveningPaid)
            } else {
                visibility = View.INVISIBLE
            }
        }
    }
}
