package nl.elridex.features.shipment.list

import android.view.View

// The loading view is an empty view; it only holds the inflated loading layout.
internal class MymailOverviewEntranceLoadingView(view: View) : MymailOverviewEntranceViewHolder(view)
