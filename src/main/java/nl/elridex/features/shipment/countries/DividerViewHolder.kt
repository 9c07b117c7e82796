/*
 * Holds a plain divider row view and binds no data.
 */
package nl.elridex.features.shipment.countries

import android.view.View

import androidx.recyclerview.widget.RecyclerView

class DividerViewHolder(view: View) : RecyclerView.ViewHolder(view)
