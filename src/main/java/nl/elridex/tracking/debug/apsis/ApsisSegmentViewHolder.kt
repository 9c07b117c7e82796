package nl.elridex.tracking.debug.apsis

import android.widget.CompoundButton
import androidx.recyclerview.widget.RecyclerView
import nl.elridex.app.tracking.apsis.ApsisSegment
import nl.elridex.tracking.databinding.ApsisDebugOptionItemBinding

class ApsisSegmentViewHolder(
    private val viewBinding: ApsisDebugOptionItemBinding,
    private val onToggle: (ApsisSegment, Boolean) -> Unit,
) : RecyclerView.ViewHolder(viewBinding.root) {
    /**
     * Rebinding replaces the listener, so a recycled holder reports toggles for the segment it
     * currently shows.
     */
    fun setData(segment: ApsisSegment, isEnabled: Boolean) = itemView.apply {
        viewBinding.apsisDebugOptionItemSwitch.text = segment.name
        viewBinding.apsisDebugOptionItemSwitch.setOnCheckedChangeListener(null)
        viewBinding.apsisDebugOptionItemSwitch.isChecked = isEnabled

        viewBinding.apsisDebugOptionItemSwitch.setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
            override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
                // The listener captures the isEnabled value from this bind, so a toggle fires only
                // when the switch differs from the bound state; setting isChecked above runs with
                // no listener attached.
                if (isEnabled != isChecked) onToggle(segment, isChecked)
            }
        })
    }
}
