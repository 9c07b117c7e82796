/*
 * A common base, so the adapter holds letter and loading holders alike.
 */
package nl.elridex.features.shipment.list

import android.view.View
import androidx.recyclerview.widget.RecyclerView

internal abstract class MymailOverviewEntranceViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
