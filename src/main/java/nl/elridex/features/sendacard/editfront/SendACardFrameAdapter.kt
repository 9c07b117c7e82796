/*
 * Feeds a list of frame choices to a RecyclerView. Each row is inflated from the frame picker item
 * layout into a SendACardFrameViewHolder, which gets the adapter's click callback. Binding passes
 * the row's frame, selected flag and frame size to that holder. Because items is public and can be
 * reassigned, whoever replaces it must notify the adapter itself.
 */
package nl.elridex.features.sendacard.editfront

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import nl.elridex.coreui.extensions.inflate
import nl.elridex.services.services.sendacard.SendACardFrame
import nl.tpp.mobile.android.features.R

class SendACardFrameAdapter(
    var items: List<SendACardFrameSelection>,
    private val itemClickListener: (SendACardFrame) -> Unit
) : RecyclerView.Adapter<SendACardFrameViewHolder>() {

    init {
        setHasStableIds(true)
    }

    override fun getItemCount(): Int = items.size

    /**
     * Stable ids come from the hash of the frame's image URL, so rows keep their identity across
     * notifyDataSetChanged; frames with equal URLs share an id.
     */
    override fun getItemId(position: Int): Long = items[position].sendACardFrame.imageUrl.hashCode().toLong()

    override fun onBindViewHolder(holder: SendACardFrameViewHolder, position: Int) {
        val data: SendACardFrameSelection = items[position]
        holder.setData(data.sendACardFrame, data.selected, data.frameWidth, data.frameHeight)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SendACardFrameViewHolder =
        SendACardFrameViewHolder(
            parent.inflate(R.layout.component_card_frame_picker_item),
            itemClickListener
        )
}
