/*
 * Turns a list of other-day reroute items into rows, one per item, giving every holder the same
 * click callback so a tap reports the chosen time frame type and date.
 */
package nl.elridex.features.reroute

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import nl.elridex.services.services.api.json.v4.RerouteOtherAddressOtherDayItem
import nl.elridex.services.services.api.json.v4.RerouteOtherAddressTimeframeType
import nl.tpp.mobile.android.features.R
import org.threeten.bp.OffsetDateTime

class ReroutePickTimeAdapter(
    var items: List<RerouteOtherAddressOtherDayItem>,
    private val onItemClick: (timeFrameType: RerouteOtherAddressTimeframeType, date: OffsetDateTime) -> Unit
) : RecyclerView.Adapter<ReroutePickTimeViewHolder>() {

    /**
     * These flags apply to every row alike. Setting them or items does not notify the adapter, so
     * rows show new values only after they are rebound.
     */
    var isStandardPaid = false
    var isEveningPaid = false

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReroutePickTimeViewHolder =
        ReroutePickTimeViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.reroute_other_address_pick_time_list_item, parent, false),
            onItemClick
        )

    override fun onBindViewHolder(holder: ReroutePickTimeViewHolder, position: Int) {
        holder.setData(items[position], isStandardPaid, isEveningPaid)
    }
}
