package nl.elridex.addressrequest.requestoverview

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * General view holder for all the items we have to create in the [RecyclerView] adapter
 */
abstract class RequestOverviewViewHolder(
    itemView: View,
) : RecyclerView.ViewHolder(itemView)
