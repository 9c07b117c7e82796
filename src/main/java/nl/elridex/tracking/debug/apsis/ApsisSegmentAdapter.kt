/*
 * Feeds a RecyclerView with pairs of a segment and its enabled flag, one row each; rows are bound
 * by ApsisSegmentViewHolder, which reports switch changes back through onSegmentToggle.
 */
package nl.elridex.tracking.debug.apsis

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import nl.elridex.app.tracking.apsis.ApsisSegment
import nl.elridex.tracking.databinding.ApsisDebugOptionItemBinding

class ApsisSegmentAdapter(
    var items: List<Pair<ApsisSegment, Boolean>>,
    private val onSegmentToggle: (ApsisSegment, Boolean) -> Unit,
) : RecyclerView.Adapter<ApsisSegmentViewHolder>() {

    /**
     * The item id is the segment's segmentId widened to Long, so two segments with the same
     * segmentId share an item id.
     */
    override fun getItemId(position: Int): Long = items[position].first.segmentId.toLong()
    /**
     * Replacing items does not refresh the list by itself; the adapter must be notified.
     */
    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ApsisSegmentViewHolder {
        return ApsisSegmentViewHolder(
            ApsisDebugOptionItemBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            onSegmentToggle,
        )
    }

    override fun onBindViewHolder(holder: ApsisSegmentViewHolder, position: Int) {
        val (segment, isEnabled) = items[position]
        holder.setData(segment, isEnabled)
    }
}
