/*
 * Shows a fixed list of StampType rows: each row is inflated from the stamp type list item layout,
 * bound by passing the StampType at its position to the view holder's setItem, and wired to the
 * one click listener given to the adapter.
 */
package nl.elridex.features.selfiestamp.activities.stamptypeselection

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import nl.elridex.features.R
import nl.elridex.services.services.api.json.selfiestamp.models.StampType

class StampTypeAdapter(
    private val itemClickListener: StampTypeViewHolder.IClickListener,
    private val stamps: List<StampType>,
) : RecyclerView.Adapter<StampTypeViewHolder>() {
    override fun getItemCount(): Int {
        return stamps.size
    }

    override fun onBindViewHolder(holder: StampTypeViewHolder, position: Int) {
        holder.setItem(stamps[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StampTypeViewHolder {
        val view = LayoutInflater
            .from(parent.context)
            .inflate(R.layout.list_item_stamp_type, parent, false)

        // Every holder gets the same listener instance, so all row taps report to one place.
        return StampTypeViewHolder(view, itemClickListener)
    }
}
